/*
 * Receiver for the content screen. It shows a success toast and dismisses the progress dialog, but
 * only while that screen's settingWallpaper flag is set. Otherwise the broadcast is ignored.
 */
package com.mivorio.dev58263.app226774;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class WallpaperContentReceiver extends BroadcastReceiver {
	final Gallery14885_Content content;
	
	WallpaperContentReceiver(Gallery14885_Content gallery) {
		this.content = gallery;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (content.settingWallpaper) {
			content.shortToast("Wallpaper set successfully.");
			content.dismissProgress();
		}
	}
}
