/*
 * Receiver for the gallery grid screen: a broadcast shows a success toast and closes the progress
 * indicator only while settingWallpaper is set.
 */
package com.mivorio.dev58263.app226774;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery14850WallpaperReceiver extends BroadcastReceiver
{
	final Gallery14850 gallery;

	Gallery14850WallpaperReceiver(Gallery14850 gallery)
	{
		this.gallery = gallery;
	}

	public final void onReceive(Context context, Intent intent)
	{
		if (gallery.settingWallpaper)
		{
			gallery.shortToast("Wallpaper set successfully.");
			gallery.dismissProgress();
		}
	}
}
