/*
 * Contract for caching drawables by integer list position, as the icon loader uses it.
 */
package com.mivorio.dev58263.app226774;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    boolean contains(int position);

    Drawable get(int position);

    void put(int position, Drawable drawable);
}
