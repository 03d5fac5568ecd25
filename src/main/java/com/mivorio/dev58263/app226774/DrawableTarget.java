/*
 * Receiver to which an icon loader hands a finished drawable.
 */
package com.mivorio.dev58263.app226774;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void accept(Drawable drawable);
}
