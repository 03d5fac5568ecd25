/*
 * Holds the current ImageView weakly and asks the PhotoViewPager to navigate from it: true for
 * next, false for previous. Either call does nothing when the view is unset or collected, or the
 * pager is null.
 */
package com.mivorio.dev58263.app226774;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class PhotoPagerNavigator {
    private WeakReference<ImageView> viewRef = null;
    PhotoViewPager pager = null;

	
	public PhotoPagerNavigator(PhotoViewPager container) {
		pager = container;
		// Wrapping null here means viewRef is never null after construction, only possibly empty.
		setImageView(null);
	}
	
	private ImageView getImageView() {
		return viewRef != null ? viewRef.get() : null;
	}
	
	public final void goToNext() {
		ImageView imageView = getImageView();
		
		if (imageView != null) {
			if (pager != null) {
				pager.navigate(imageView, true);
			}
		}
	}
	
	public final void setImageView(ImageView imageView) {
		viewRef = new WeakReference<>(imageView);
	}
	
	public final void goToPrevious() {
		ImageView imageView = getImageView();
		
		if (imageView != null) {
			if (pager != null) {
				pager.navigate(imageView, false);
			}
		}
	}
}
