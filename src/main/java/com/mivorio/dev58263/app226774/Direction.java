/*
 * Two-value enum for a move to the previous or next item.
 */
package com.mivorio.dev58263.app226774;

enum Direction {
    TO_PREVIOUS, TO_NEXT
}
