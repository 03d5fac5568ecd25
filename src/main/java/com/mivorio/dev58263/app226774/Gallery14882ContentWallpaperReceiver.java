/*
 * Broadcast receiver for the photo content screen: only while that screen's settingWallpaper flag
 * is set does a broadcast show a success toast and dismiss the progress indicator; any other
 * broadcast is ignored.
 */
package com.mivorio.dev58263.app226774;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery14882ContentWallpaperReceiver extends BroadcastReceiver
{
	final Gallery14882_Content content;

	Gallery14882ContentWallpaperReceiver(Gallery14882_Content gallery)
	{
		this.content = gallery;
	}

	public final void onReceive(Context context, Intent intent)
	{
		if (content.settingWallpaper)
		{
			content.shortToast("Wallpaper set successfully.");
			content.dismissProgress();
		}
	}
}
