/*
 * Pans an ImageViewTouchBase by an eased offset over a fixed 500 ms, one frame per run, then
 * scrolls the view by any remaining center offset. Each frame pans only by the change since the
 * previous frame, tracked in lastX and lastY.
 */
package com.mivorio.dev58263.app226774;

import android.graphics.RectF;

final class CenterAnimator implements Runnable {

	final ImageViewTouchBase view;
	final float durationMs;
    final long startTime;
    final float startX;
    final float startY;
    float lastX;
    float lastY;

    CenterAnimator(ImageViewTouchBase view, long startTime, float startX, float startY) {
    	this.view = view;
    	this.durationMs = 500.0f;
    	this.startTime = startTime;
    	this.startX = startX;
    	this.startY = startY;
    	this.lastX = 0.0f;
    	this.lastY = 0.0f;
    }
    
	@Override
	public final void run() {
        long now = System.currentTimeMillis();
        // Elapsed time is capped at the duration, so the last frame reaches exactly 500 and then
        // stops reposting.
        float currentMs = Math.min(durationMs, (float) ( now - startTime));
        float dx = Easing.easeOutCubic(currentMs, startX, durationMs);
        float dy = Easing.easeOutCubic(currentMs, startY, durationMs);

        // The easing gives a running total, so subtracting the previous total keeps the pan from
        // adding up twice. For example, totals of 10 then 25 pan by 10 and then 15.
        float diffX = dx-lastX;
        float diffY = dy-lastY;
        
        view.panBy(diffX, diffY);

        lastX = dx;
        lastY = dy;
        
        if (currentMs < durationMs) {
        	view.handler.post( this);
        } else {
            // After the last frame, the view is scrolled by its reported center offset only when
            // that offset is nonzero.
            RectF centerRect = view.getCenterOffset();
            if (centerRect.left != 0.0f || centerRect.top != 0.0f) {
            	view.scrollBy(centerRect.left, centerRect.top);
            }
        }
        
	}
}
