/*
 * Fills GalleryActivity's photo pager for gallery 14885 through a PhotoPagerAdapter and keeps it
 * so the shared code can reach the live page at a position for toggleControls and set-wallpaper.
 */
package com.mivorio.dev58263.app226774;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * The photo viewer of gallery 14885.
 */
public final class Gallery14885_Content extends GalleryActivity
{
	private PhotoPagerAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		adapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
		showPhotos(adapter);
	}

	@Override
	protected BroadcastReceiver createWallpaperReceiver()
	{
		return new WallpaperContentReceiver(this);
	}

	@Override
	Fragment getLivePage(int position)
	{
		// Null when the adapter holds no page there; both callers then skip that position.
		return adapter.getFragment(position);
	}
}
