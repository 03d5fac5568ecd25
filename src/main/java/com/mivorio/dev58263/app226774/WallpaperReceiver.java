/*
 * Receiver for the gallery screen. While its settingWallpaper flag is set, it shows a success
 * toast and closes the progress dialog. Otherwise it does nothing.
 */
package com.mivorio.dev58263.app226774;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class WallpaperReceiver extends BroadcastReceiver {
	final Gallery14885 gallery;
	
	WallpaperReceiver(Gallery14885 gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (gallery.settingWallpaper) {
			gallery.shortToast("Wallpaper set successfully.");
			gallery.dismissProgress();
		}
	}
}
