/*
 * Builds one viewer page from its arguments: newInstance packs the asset path, title, caption,
 * control visibility and viewer option into a Bundle, and onCreateView reads them back to show the
 * photo and to wire its handlers. The host must be a GalleryActivity whose showPhotos has run,
 * since the page uses that activity's photoLoader and pager. A tap on the photo calls
 * toggleControls, which calls showControls back on each live page.
 */
package com.mivorio.dev58263.app226774;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of the photo viewer: the zoomable photo with its title, caption, previous and next
 * over it. The page's values live in its arguments.
 */
public final class PhotoViewerFragment extends Fragment implements View.OnClickListener
{
	static final String PATH = "path";
	static final String TITLE = "title";
	static final String CAPTION = "caption";
	static final String VISIBLE = "visible";
	static final String VIEWER_OPTION = "viewer_option";

	private View controls;
	private PhotoPagerNavigator navigator;

	public static PhotoViewerFragment newInstance(String assetPath, String title, String caption, boolean visible, int viewerOption)
	{
		Bundle args = new Bundle();
		args.putString(PATH, assetPath);
		args.putString(TITLE, title);
		args.putString(CAPTION, caption);
		args.putBoolean(VISIBLE, visible);
		args.putInt(VIEWER_OPTION, viewerOption);
		PhotoViewerFragment fragment = new PhotoViewerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Bundle args = getArguments();
		GalleryActivity gallery = (GalleryActivity) getActivity();
		View page = inflater.inflate(R.layout.photo_page, container, false);
		PhotoPagerImageView image = (PhotoPagerImageView) page.findViewById(R.id.photo);
		String path = args.getString(PATH);
		// As in the grid adapters, the tag names the photo the view waits for.
		image.setTag(path);
		// A non-null drawable is shown at once and the tag cleared, since nothing is left to wait
		// for.
		BitmapDrawable drawable = gallery.photoLoader.get(path, new PhotoPagerImageLoader(image, path));
		if (drawable != null)
		{
			image.setImageBitmapAndReset(drawable.getBitmap());
			image.setTag(null);
		}
		image.setOnClickListener(this);
		// A long press on the photo opens the activity's context menu, whose set-wallpaper item
		// uses the current page's path.
		gallery.registerForContextMenu(image);
		navigator = new PhotoPagerNavigator(gallery.pager);
		navigator.setImageView(image);
		page.findViewById(R.id.previous).setOnClickListener(this);
		page.findViewById(R.id.next).setOnClickListener(this);
		((TextView) page.findViewById(R.id.title)).setText(args.getString(TITLE));
		((TextView) page.findViewById(R.id.caption)).setText(args.getString(CAPTION));
		controls = page.findViewById(R.id.controls);
		// Uses the visibility stored in the arguments, which toggleControls may have changed since
		// newInstance.
		showControls(args.getBoolean(VISIBLE));
		return page;
	}

	public void onClick(View view)
	{
		// Only the photo, previous and next share this listener, so a click from neither button
		// came from the photo and toggles the controls.
		if (view.getId() == R.id.previous)
		{
			navigator.goToPrevious();
		}
		else if (view.getId() == R.id.next)
		{
			navigator.goToNext();
		}
		else
		{
			((GalleryActivity) getActivity()).toggleControls();
		}
	}

	void showControls(boolean visible)
	{
		// Kept in the arguments too, so a page made again from its saved state matches.
		getArguments().putBoolean(VISIBLE, visible);
		// Null before onCreateView; the arguments are still updated, so the view is built in the
		// new state.
		if (controls != null)
		{
			controls.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}
}
