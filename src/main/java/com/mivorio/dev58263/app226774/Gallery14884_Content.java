/*
 * Fills GalleryActivity's photo pager with gallery 14884's pages and keeps the adapter so the
 * shared code can reach the live page at a position, which toggleControls and the set-wallpaper
 * menu item both use.
 */
package com.mivorio.dev58263.app226774;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * The photo viewer of gallery 14884.
 */
public final class Gallery14884_Content extends GalleryActivity
{
	private Gallery14884ContentPagerAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		adapter = new Gallery14884ContentPagerAdapter(this, getSupportFragmentManager());
		showPhotos(adapter);
	}

	@Override
	protected BroadcastReceiver createWallpaperReceiver()
	{
		return new Gallery14884ContentWallpaperReceiver(this);
	}

	@Override
	Fragment getLivePage(int position)
	{
		// Null when the adapter holds no page at this position; both callers then skip it.
		return adapter.getCachedFragment(position);
	}
}
