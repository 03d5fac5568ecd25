/*
 * Fills GalleryActivity's shared grid screen with gallery 14884's own adapter and click listener,
 * and supplies its receiver for wallpaper changes.
 */
package com.mivorio.dev58263.app226774;

import android.content.BroadcastReceiver;
import android.os.Bundle;

/**
 * The thumbnail grid of gallery 14884.
 */
public final class Gallery14884 extends GalleryActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		showGrid(new Gallery14884GridAdapter(this, this), new Gallery14884ItemClickListener(this));
	}

	@Override
	protected BroadcastReceiver createWallpaperReceiver()
	{
		// A new receiver is made on each onResume, registered then and unregistered again in
		// onPause.
		return new Gallery14884WallpaperReceiver(this);
	}
}
