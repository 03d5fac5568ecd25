package com.mivorio.dev58263.app226774;

/**
 * Receives each step of a two-finger scale gesture: the step's factor and the focus between the
 * fingers.
 */
interface ScaleGestureListener {
	boolean onScale(float scaleFactor, float focusX, float focusY);
}
