/*
 * Tracks a two-finger gesture from MotionEvents and measures it against a baseline event. It
 * measures the finger span, the ratio of spans, the midpoint between the fingers, the summed
 * pressure and the elapsed time. onTouchEvent keeps private copies of the baseline and the latest
 * event, and updateState recomputes the raw finger differences on each step. The span and scale
 * getters then compute lazily from those differences. The listener's answer to onGesture decides
 * whether the baseline moves to the latest event. reset recycles both copies when the gesture
 * ends.
 */
package com.mivorio.dev58263.app226774;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TwoFingerGestureDetector {
    TwoFingerListener listener;
    /**
     * Scaled edge slop from the device's ViewConfiguration, in pixels.
     */
    float edgeSlop;
    boolean gestureInProgress;
    boolean sloppyGesture;
    Context context;
    float focusX;
    float focusY;
    MotionEvent previousEvent;
    float scaleFactor;
    float currentPressure;
    float previousPressure;
    /**
     * Milliseconds between the baseline and the latest event; it grows across steps the listener
     * declined.
     */
    long timeDelta;
    float edgeLimitX;
    float edgeLimitY;
    private MotionEvent currentEvent;
    private float prevFingerDiffX;
    private float prevFingerDiffY;
    private float currFingerDiffX;
    private float currFingerDiffY;
    private float currentSpan;
    private float previousSpan;

    public TwoFingerGestureDetector(Context context, TwoFingerListener listener) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;
        this.edgeSlop = viewConfiguration.getScaledEdgeSlop();
    }

    // Raw X of the second pointer
    static float getSecondPointerRawX(MotionEvent motionEvent) {
        // Shifts pointer 1's view-local X by pointer 0's raw-minus-local offset: with raw 110,
        // local 10 and pointer 1 at 50, the result is 150.
        return (motionEvent.getRawX() - motionEvent.getX()) + motionEvent.getX(1);
    }

    // Raw Y of the second pointer
    static float getSecondPointerRawY(MotionEvent motionEvent) {
        // Same shift on Y, using pointer 0's raw-minus-local offset.
        return (motionEvent.getRawY() - motionEvent.getY()) + motionEvent.getY(1);
    }

    final void reset() {
        if (this.previousEvent != null) {
            this.previousEvent.recycle();
            this.previousEvent = null;
        }
        if (this.currentEvent != null) {
            this.currentEvent.recycle();
            this.currentEvent = null;
        }
        this.sloppyGesture = false;
        this.gestureInProgress = false;
    }

    /**
     * A second pointer going down starts a gesture, each move while both stay is a step reported to
     * the listener, and a pointer going up ends it.
     */
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (!this.gestureInProgress) {
            // Only the change to exactly two pointers starts a gesture; a third finger added later
            // is not tracked.
            if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
                reset();
                // MotionEvent.obtain makes a copy, since the framework may reuse the event it
                // passed in after dispatch.
                this.previousEvent = MotionEvent.obtain(event);
                updateState(event);
                this.gestureInProgress = true;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            updateState(event);
            // The previous event moves on only when the listener took the step, so that steps it
            // passes over add up.
            if (this.listener.onGesture(this)) {
                this.previousEvent.recycle();
                this.previousEvent = MotionEvent.obtain(event);
            }
        } else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Lifting any finger ends the gesture, which keeps pointers 0 and 1 present for every
            // updateState call.
            reset();
        }
        // Every event is reported as handled, whether or not a gesture is in progress.
        return true;
    }

    public final boolean isInProgress() {
        return this.gestureInProgress;
    }

    /**
     * The current span over the previous one: above 1 when the fingers spread apart.
     */
    public final float getScaleFactor() {
        // -1 marks a value not yet computed, and updateState resets it. Fingers 50 px apart at the
        // baseline and 100 px apart now give 2.0.
        if (this.scaleFactor == -1.0f) {
            this.scaleFactor = getCurrentSpan() / getPreviousSpan();
        }
        return this.scaleFactor;
    }

    public final float getCurrentSpan() {
        if (this.currentSpan == -1.0f) {
            float dx = this.currFingerDiffX;
            float dy = this.currFingerDiffY;
            // Straight-line distance between the fingers: differences of 60 and 80 give 100.
            this.currentSpan = (float) Math.sqrt((dx * dx) + (dy * dy));
        }
        return this.currentSpan;
    }

    public final float getPreviousSpan() {
        if (this.previousSpan == -1.0f) {
            float dx = this.prevFingerDiffX;
            float dy = this.prevFingerDiffY;
            this.previousSpan = (float) Math.sqrt((dx * dx) + (dy * dy));
        }
        return this.previousSpan;
    }

    final void updateState(MotionEvent motionEvent) {
        if (this.currentEvent != null) {
            this.currentEvent.recycle();
        }
        this.currentEvent = MotionEvent.obtain(motionEvent);
        this.currentSpan = -1.0f;
        this.previousSpan = -1.0f;
        this.scaleFactor = -1.0f;
        // Pointers are read at indices 0 and 1 of both events, so both events must hold at least
        // two pointers.
        MotionEvent previous = this.previousEvent;
        float prevX0 = previous.getX(0);
        float prevY0 = previous.getY(0);
        float prevX1 = previous.getX(1);
        float prevY1 = previous.getY(1);
        float x0 = motionEvent.getX(0);
        float y0 = motionEvent.getY(0);
        float x1 = motionEvent.getX(1);
        float y1 = motionEvent.getY(1);
        float dx = x1 - x0;
        float dy = y1 - y0;
        this.prevFingerDiffX = prevX1 - prevX0;
        this.prevFingerDiffY = prevY1 - prevY0;
        this.currFingerDiffX = dx;
        this.currFingerDiffY = dy;
        // Midpoint between the fingers: pointer 0 at 10 and pointer 1 at 50 give a focus of 30.
        this.focusX = (dx * 0.5f) + x0;
        this.focusY = (dy * 0.5f) + y0;
        this.timeDelta = motionEvent.getEventTime() - previous.getEventTime();
        this.currentPressure = motionEvent.getPressure(0) + motionEvent.getPressure(1);
        this.previousPressure = previous.getPressure(1) + previous.getPressure(0);
    }
}
