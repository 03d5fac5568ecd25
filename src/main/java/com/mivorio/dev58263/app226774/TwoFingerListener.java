/*
 * Called on each two-finger step; returning true makes that step the new baseline.
 */
package com.mivorio.dev58263.app226774;

public interface TwoFingerListener {
    boolean onGesture(TwoFingerGestureDetector detector);
}
