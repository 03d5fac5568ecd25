/*
 * Fills GalleryActivity's shared grid screen for gallery 14885 with GalleryAdapter and
 * GalleryItemClickListener, and supplies a WallpaperReceiver for wallpaper changes.
 */
package com.mivorio.dev58263.app226774;

import android.content.BroadcastReceiver;
import android.os.Bundle;

/**
 * The thumbnail grid of gallery 14885.
 */
public final class Gallery14885 extends GalleryActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		showGrid(new GalleryAdapter(this, this), new GalleryItemClickListener(this));
	}

	@Override
	protected BroadcastReceiver createWallpaperReceiver()
	{
		// A new receiver is made on each onResume, registered then and unregistered again in
		// onPause.
		return new WallpaperReceiver(this);
	}
}
