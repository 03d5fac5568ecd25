/*
 * Supplies the pages of a swipeable photo viewer, one page per entry of the Gallery14850 file-name
 * array. getItem builds a PhotoViewerFragment from the same position in three parallel arrays
 * (files, titles, captions) plus the content activity's visible flag and viewer option.
 * instantiateItem records each live page in a weak-reference map keyed by position, destroyItem
 * clears that entry, and getCachedFragment lets the activity reach the current fragment for a
 * position without keeping it in memory.
 */
package com.mivorio.dev58263.app226774;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class Gallery14850ContentPagerAdapter extends FragmentStatePagerAdapter
{
	final Gallery14850_Content content;
	/**
	 * Weak references leave fragment lifetime to the fragment manager; an entry whose fragment was
	 * collected or cleared makes getCachedFragment return null.
	 */
	private Map<Integer, WeakReference<Fragment>> fragmentCache = new HashMap<>();
	
	public Gallery14850ContentPagerAdapter(Gallery14850_Content content, FragmentManager fm)
	{
		super(fm);
		this.content = content;
	}
	
	public final Fragment getCachedFragment(int pos)
	{
		Fragment f = null;
		WeakReference<Fragment> ref = fragmentCache.get(pos);
		if (ref != null)
		{
			f = ref.get();
		}
		return f;
	}
	
	public final void destroyItem(ViewGroup container, int position, Object object)
	{
		super.destroyItem(container, position, object);
		WeakReference<Fragment> ref = fragmentCache.get(position);
		if (ref != null)
		{
			ref.clear();
		}
	}
	
	public final int getCount()
	{
		// The count comes from the file-name array alone, so the titles and captions arrays need
		// at least as many entries, since getItem indexes all three with the same position.
		return content.getResources().getStringArray(R.array.Gallery14850_photo_files).length;
	}

	public final Fragment getItem(int position)
	{
		String photoFileName = null, photoTitle = null, photoCaption = null;
		Resources resources = content.getResources();
		if (resources != null)
		{
			String[] fileNames = resources.getStringArray(R.array.Gallery14850_photo_files);
			String[] photoTitles = resources.getStringArray(R.array.Gallery14850_photo_titles);
			String[] photoCaptions = resources.getStringArray(R.array.Gallery14850_photo_captions);
			
			if (fileNames != null && photoTitles != null && photoCaptions != null)
			{
				// Entries are paths relative to this base, e.g. an entry "a.jpg" becomes
				// "Gallery14850/gallery_226774_58263_14850/a.jpg".
				String basePath = "Gallery14850/gallery_226774_58263_14850/";
				photoFileName = basePath + fileNames[position];
				photoTitle = photoTitles[position];
				photoCaption = photoCaptions[position];
				return PhotoViewerFragment.newInstance(photoFileName, photoTitle, photoCaption, content.visible, content.viewerOption);
			}
		}
		
		return null;
	}
		
	public final Object instantiateItem(ViewGroup container, int position)
	{
		Object o = super.instantiateItem(container, position);
		if (o != null)
		{
			PhotoViewerFragment f = (PhotoViewerFragment)o;
			WeakReference<Fragment> ref = fragmentCache.get(position);
			// A reference left from an earlier page at this position is cleared before being
			// replaced, so no stale handle stays reachable.
			if (ref != null)
			{
				ref.clear();
			}
			fragmentCache.put(position, new WeakReference<>(f));
		}
		return o;
	}
}
