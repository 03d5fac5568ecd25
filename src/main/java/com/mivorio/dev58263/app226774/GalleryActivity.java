package com.mivorio.dev58263.app226774;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

/**
 * What every gallery screen shares: the thumbnail grids (showGrid) and the photo viewer's content
 * screens (showPhotos). Each GalleryN class hands it only its own adapter, listener and receiver.
 */
public abstract class GalleryActivity extends SherlockFragmentActivity
{
	int thumbnailSize;
	boolean settingWallpaper = false;
	/** Whether the viewer's controls show; pages made later start in this state. */
	boolean visible = true;
	int viewerOption = 0;
	PhotoViewPager pager;
	BitmapLoader photoLoader;
	private FragmentStatePagerAdapter pagerAdapter;
	private BroadcastReceiver wallpaperReceiver;
	private ProgressDialog progress;

	/** The receiver registered for ACTION_WALLPAPER_CHANGED while the screen is resumed. */
	protected abstract BroadcastReceiver createWallpaperReceiver();

	/** The viewer's live page at a position, from its adapter's cache; null when there is none. */
	Fragment getLivePage(int position)
	{
		return null;
	}

	static Dialog createAboutDialog(Activity activity)
	{
		return new AlertDialog.Builder(activity).setTitle(R.string.about).setMessage(R.string.about_text).create();
	}

	/** Lays out a thumbnail grid whose square cells share the screen's width. */
	final void showGrid(ListAdapter adapter, AdapterView.OnItemClickListener listener)
	{
		setContentView(R.layout.gallery_grid);
		thumbnailSize = getResources().getDisplayMetrics().widthPixels / getResources().getInteger(R.integer.gallery_columns);
		GridView grid = (GridView) findViewById(R.id.gallery_grid);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(listener);
		int index = NavigationHelper.getActivityIndex(this);
		ActionBar actionBar = getSupportActionBar();
		NavigationHelper.configureActionBar(actionBar, false);
		NavigationHelper.addNavigationDropdown(actionBar, index);
		NavigationHelper.selectNavigationItem(actionBar, index);
		showBanner();
	}

	/** Lays out the photo pager at the photo the extra index_position names. */
	final void showPhotos(FragmentStatePagerAdapter adapter)
	{
		setContentView(R.layout.gallery_content);
		pagerAdapter = adapter;
		photoLoader = BitmapLoader.create(this);
		pager = (PhotoViewPager) findViewById(R.id.pager);
		pager.setAdapter(adapter);
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
		{
			@Override
			public void onPageSelected(int position)
			{
				showTitle(position);
			}
		});
		NavigationHelper.configureActionBar(getSupportActionBar(), true);
		showTitle(pager.getCurrentItem());
		showBanner();
	}

	private void showTitle(int position)
	{
		String title = pagerAdapter.getItem(position).getArguments().getString(PhotoViewerFragment.TITLE);
		NavigationHelper.setActionBarTitle(getSupportActionBar(), title);
	}

	private void showBanner()
	{
		new NullBannerAd().show(this, (ViewGroup) findViewById(R.id.banner_holder), AdConfig.NONE);
	}

	/** Shows or hides the controls on every live page and on the pages made later. */
	final void toggleControls()
	{
		visible = !visible;
		// getCount reads the photo array each time, so it is read once here.
		for (int i = 0, count = pagerAdapter.getCount(); i < count; i++)
		{
			PhotoViewerFragment page = (PhotoViewerFragment) getLivePage(i);
			if (page != null)
			{
				page.showControls(visible);
			}
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		wallpaperReceiver = createWallpaperReceiver();
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	@Override
	protected void onPause()
	{
		unregisterReceiver(wallpaperReceiver);
		super.onPause();
	}

	void shortToast(String message)
	{
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	/** Ends a wallpaper change: closes its progress dialog and clears settingWallpaper. */
	void dismissProgress()
	{
		if (progress != null)
		{
			progress.dismiss();
			progress = null;
		}
		settingWallpaper = false;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo)
	{
		getMenuInflater().inflate(R.menu.photo_context, menu);
	}

	@Override
	public boolean onContextItemSelected(android.view.MenuItem item)
	{
		if (item.getItemId() != R.id.set_wallpaper)
		{
			return super.onContextItemSelected(item);
		}
		Fragment page = getLivePage(pager.getCurrentItem());
		if (page != null)
		{
			setWallpaper(page.getArguments().getString(PhotoViewerFragment.PATH));
		}
		return true;
	}

	/**
	 * Hands the asset to WallpaperManager off the main thread. The system's ACTION_WALLPAPER_CHANGED
	 * broadcast then reaches the screen's receiver, which ends the change.
	 */
	private void setWallpaper(final String assetPath)
	{
		settingWallpaper = true;
		progress = ProgressDialog.show(this, null, getString(R.string.setting_wallpaper), true);
		new Thread()
		{
			@Override
			public void run()
			{
				try
				{
					InputStream stream = getAssets().open(assetPath);
					try
					{
						WallpaperManager.getInstance(GalleryActivity.this).setStream(stream);
					}
					finally
					{
						stream.close();
					}
				}
				catch (IOException e)
				{
					runOnUiThread(new Runnable()
					{
						public void run()
						{
							shortToast(getString(R.string.wallpaper_failed));
							dismissProgress();
						}
					});
				}
			}
		}.start();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getSupportMenuInflater().inflate(R.menu.options, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return NavigationHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		return createAboutDialog(this);
	}
}
