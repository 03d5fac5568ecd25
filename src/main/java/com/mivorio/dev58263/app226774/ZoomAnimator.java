/*
 * Animates zoom linearly from startZoom around a fixed center point. Each run sets the zoom for
 * the elapsed time and reposts itself through the view's handler until the duration has passed.
 */
package com.mivorio.dev58263.app226774;

final class ZoomAnimator implements Runnable {
	final ImageViewTouchBase view;
	final float durationMs;
    final long startTime;
    final float startZoom;
    final float zoomDelta;
    final float centerX;
    final float centerY;
    

	ZoomAnimator(ImageViewTouchBase view, float durationMs, long startTime, float startZoom, float zoomDelta, float centerX, float centerY) {
		this.view = view;
		this.durationMs = durationMs;
		this.startTime = startTime;
		this.startZoom = startZoom;
		this.zoomDelta = zoomDelta;
		this.centerX = centerX;
		this.centerY = centerY;
	}
	
    @Override
	public final void run() {
        long now = System.currentTimeMillis();
        float currentMs = Math.min(durationMs, (float) (now - startTime));
        // zoomDelta is a change per millisecond. With a start of 1, a delta of 0.005 and 200 ms,
        // the zoom is 1.5 at 100 ms and 2.0 at the end.
        float targetZoom = startZoom + zoomDelta * currentMs;
        
        view.zoomTo(targetZoom, centerX, centerY);
        
        if (currentMs < durationMs) {
        	view.handler.post(this);
        }
    }
}
