/*
 * Gives the photo pager one PhotoViewerFragment per entry in the photo file array. Each fragment
 * gets the asset path, the matching title and caption, and the content screen's visible and
 * viewerOption values. instantiateItem stores a weak reference per position so getFragment can
 * reach the live fragment for a page. destroyItem clears that reference. getCount reads the array
 * again on every call.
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

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter  {
    final Gallery14885_Content content;
	private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<>();

    public PhotoPagerAdapter(Gallery14885_Content c, FragmentManager fm) {
        super(fm);
        content = c;
    }
    
    public final Fragment getFragment(int position) {
    	// Returns null if the page was never created, has been destroyed, or its fragment has been
    	// collected.
    	WeakReference<Fragment> ref = fragmentRefs.get(position);
    	return ref != null ? ref.get() : null;
    }
    
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
    	super.destroyItem(container, position, object);
    	
    	WeakReference<Fragment> ref = fragmentRefs.get(position);
    	if (ref != null) {
    		// The map entry is kept but emptied, so a later getFragment for this position returns
    		// null.
    		ref.clear();
    	}
    }


    @Override
    public final int getCount() {
    	Resources res = content.getResources();
        return res.getStringArray(R.array.Gallery14885_photo_files).length;
    }

    
    @Override
    public final Fragment getItem(int i) {
        Fragment fragment = null;
        Resources res = content.getResources();
        
        if (res != null) {
        	String[] photos = res.getStringArray(R.array.Gallery14885_photo_files);
        	String[] photoTitles = res.getStringArray(R.array.Gallery14885_photo_titles);
        	String[] photoCaptions = res.getStringArray(R.array.Gallery14885_photo_captions);
        	
        	// If any array is missing, no fragment is made for this page.
        	if (photos == null || photoTitles == null || photoCaptions == null) return fragment;

        	// The title and caption arrays are read at the same index, so each must be at least as
        	// long as the file array.
        	fragment = PhotoViewerFragment.newInstance("Gallery14885/gallery_226774_58263_14885/" + photos[i], 
        			photoTitles[i], photoCaptions[i], content.visible, content.viewerOption);
        }
        
        return fragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
    	Object object = super.instantiateItem(container, position);
    	
    	if (object != null) {
    		// The cast relies on getItem producing a PhotoViewerFragment.
    		PhotoViewerFragment fragment = (PhotoViewerFragment) object;
    		WeakReference<Fragment> ref = fragmentRefs.get(position);
    		// Any earlier reference for this position is cleared before being replaced, so the map
    		// holds one reference per page.
    		if (ref != null){
    			ref.clear();
    		}
    		
    		ref = new WeakReference<>(fragment);
    		fragmentRefs.put(position, ref);
    	}
    	
    	return object;
    }

    
}
