/*
 * Turns gesture-detector callbacks into zoom, pan, fling and click actions on an ImageViewTouch.
 * Scroll and fling ignore events with more than one pointer and anything that arrives while the
 * view's scale detector is active. Double tap and pinch share currentScaleFactor, so a later pinch
 * scales from the double-tap result.
 */
package com.mivorio.dev58263.app226774;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Handles gestures for an {@link ImageViewTouch}.
 */
final class GestureListener extends GestureDetector.SimpleOnGestureListener {
     
	final ImageViewTouch touchView;
	
	GestureListener(ImageViewTouch touch) {
		touchView = touch;
	}
	
	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		float scale = touchView.getScale();

		float minScale = 0.9f;
		float targetScale = touchView.nextDoubleTapScale(scale, touchView.getMaxZoom());
		// The target is clamped to 0.9 up to max zoom. With a max of 2.5, a suggested 3.0 becomes
		// 2.5 and 0.5 becomes 0.9.
		targetScale = Math.min(touchView.getMaxZoom(), Math.max(targetScale, minScale));

		touchView.currentScaleFactor = targetScale;

		// The zoom is animated over 200 ms around the tap point.
		touchView.animateZoomTo(targetScale, e.getX(), e.getY(), 200.0f);
		touchView.invalidate();
		return super.onDoubleTap(e);
	}
     
	@Override
	public final boolean onFling(MotionEvent e1,
			MotionEvent e2, float velocityX,
			float velocityY) {
		if ( e1 == null || e1.getPointerCount() > 1 || e2.getPointerCount() > 1 ) return false;
		if ( touchView.scaleDetector.isInProgress() ) return false;
     
     
		// Fling velocity is scaled down to a third, so 900 px/s becomes a fling of 300.
		touchView.flingBy(velocityX / 3.0f, velocityY / 3.0f);
		touchView.invalidate();
     
     
		return super.onFling(e1, e2, velocityX, velocityY);
	}
	
	@Override
	public final void onLongPress(MotionEvent e) {
		super.onLongPress(e);
		
		// A long press is ignored while the scaling flag, which ScaleListener sets during a pinch,
		// is on.
		if (!touchView.scaling) {
			touchView.performLongClick();
			ImageViewTouch.notifyLongPress();
		}
	}
	
          
     @Override
     public final boolean onScroll(MotionEvent e1,
    		 MotionEvent e2, float distanceX,
    		 float distanceY) {
          if ( e1 == null || e2 == null ) return false;
          if ( e1.getPointerCount() > 1 || e2.getPointerCount() > 1 ) return false;
          if ( touchView.scaleDetector.isInProgress() ) {
        	  return false;
          }
          
          // At a scale of exactly 1, scrolling is left to the caller.
          if ( touchView.getScale() == 1f ) return false;
     
          // The distances are negated because the detector reports the previous position minus the
          // current one, so this makes the image follow the finger.
          touchView.scrollBy( -distanceX, -distanceY);
          touchView.invalidate();
          return super.onScroll(e1, e2, distanceX, distanceY);
     }
     
     @Override
     public final boolean onSingleTapConfirmed(MotionEvent e) {
    	 // The tap is consumed when the view has a click listener that handled it; otherwise the
    	 // default result applies.
    	 return touchView.performClick() || super.onSingleTapConfirmed(e);
     }
          
}
