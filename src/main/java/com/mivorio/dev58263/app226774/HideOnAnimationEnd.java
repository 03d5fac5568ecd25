/*
 * Animation listener that sets a view to GONE when the animation ends. It holds the view weakly so
 * the listener does not keep it alive. Start and repeat events are ignored.
 */
package com.mivorio.dev58263.app226774;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEnd implements Animation.AnimationListener {
    final WeakReference<View> viewRef;
	/**
	 * The visibility applied when the animation ends, set to {@link android.view.View#GONE}.
	 */
    final int visibility;
    
    public HideOnAnimationEnd(View view) {
    	viewRef = new WeakReference<>(view);
    	visibility = View.GONE;
    }

	@Override
	public final void onAnimationEnd(Animation animation) {
		View view = viewRef.get();
		
		// If the view has already been collected, nothing happens.
		if (view != null) {
			view.setVisibility(visibility);
		}
		
	}

	
	@Override
	public final void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		
	}
}
