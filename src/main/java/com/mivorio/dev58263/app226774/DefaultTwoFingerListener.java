/*
 * Accepts every step, so the detector's baseline advances on each move.
 */
package com.mivorio.dev58263.app226774;

public class DefaultTwoFingerListener implements TwoFingerListener {
    @Override
    public boolean onGesture(TwoFingerGestureDetector detector) {
        return true;
    }
}
