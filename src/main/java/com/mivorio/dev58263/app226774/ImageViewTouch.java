package com.mivorio.dev58263.app226774;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * An ImageViewTouchBase that zooms by pinch and double tap, pans by drag and fling, and hands taps
 * and long presses on as clicks.
 */
public class ImageViewTouch extends ImageViewTouchBase implements TwoFingerListener
{
	static final String TAG = ImageViewTouch.class.getSimpleName();
	static final float MAX_ZOOM = 3.0f;

	final TwoFingerGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;
	private final ScaleListener scaleListener;
	/** The zoom that gestures multiply from; ahead of getScale() while a zoom animates. */
	float currentScaleFactor = 1.0f;
	/** Set by a pinch, so that the fingers held still are not taken for a long press. */
	boolean scaling = false;
	int touchMode = 0;

	public ImageViewTouch(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		scaleListener = new ScaleListener(this);
		scaleDetector = new TwoFingerGestureDetector(context, this);
		gestureDetector = new GestureDetector(context, new GestureListener(this));
	}

	static void notifyLongPress()
	{
		Log.d(TAG, "long press");
	}

	float getMaxZoom()
	{
		return MAX_ZOOM;
	}

	/**
	 * Each double tap zooms in one step more, 1 to 2 to 3, and the one at the maximum goes back to
	 * 1.
	 */
	float nextDoubleTapScale(float scale, float maxZoom)
	{
		return scale < maxZoom - 0.01f ? Math.min(maxZoom, scale + 1.0f) : 1.0f;
	}

	void animateZoomTo(float scale, float centerX, float centerY, float durationMs)
	{
		float startZoom = getScale();
		handler.post(new ZoomAnimator(this, durationMs, System.currentTimeMillis(), startZoom, (scale - startZoom) / durationMs,
				centerX, centerY));
	}

	void flingBy(float x, float y)
	{
		handler.post(new CenterAnimator(this, System.currentTimeMillis(), x, y));
	}

	public boolean onGesture(TwoFingerGestureDetector detector)
	{
		return scaleListener.onScale(detector.getScaleFactor(), detector.focusX, detector.focusY);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		if (scaleDetector.isInProgress() && getParent() != null)
		{
			// A pinch is not a page turn.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
		{
			scaling = false;
			touchMode = 0;
		}
		return true;
	}

	/**
	 * Tells the pager that a zoomed photo still has room to pan that way, so the pan comes before a
	 * page turn.
	 */
	@Override
	public boolean canScrollHorizontally(int direction)
	{
		RectF rect = getImageRect();
		return direction < 0 ? rect.left < -1.0f : rect.right > getWidth() + 1.0f;
	}
}
