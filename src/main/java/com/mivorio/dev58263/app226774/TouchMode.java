package com.mivorio.dev58263.app226774;

/**
 * Enum for containing the touch mode.
 */
public enum TouchMode {
	/**
	 * Constant order fixes the ordinal values. Reordering changes ordinal().
	 */
	Center, Move, Zoom, Layout, Reset;
}
