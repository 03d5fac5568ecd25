/*
 * Applies pinch steps to an ImageViewTouch multiplicatively from currentScaleFactor, clamped to
 * 0.9 up to max zoom. It zooms around the focus point, and sets the scaling flag and touchMode 1.
 */
package com.mivorio.dev58263.app226774;

final class ScaleListener implements ScaleGestureListener {

	final ImageViewTouch view;
	
	ScaleListener(ImageViewTouch view) {
		this.view = view;
	}
	
	@Override
	public final boolean onScale(float scaleFactor, float focusX, float focusY) {
		view.scaling = true;
		// For example, a stored factor of 1.5 and a pinch step of 1.2 give 1.8, before clamping.
		float targetScale = view.currentScaleFactor * scaleFactor;
		float minScale = 0.9f;

		targetScale = Math.min(view.getMaxZoom(), Math.max(targetScale, minScale));
		view.zoomTo(targetScale, focusX, focusY);

		view.currentScaleFactor = Math.min(view.getMaxZoom(), Math.max(targetScale, minScale));
		view.touchMode = 1;
		view.invalidate();
		return true;
	}

}
