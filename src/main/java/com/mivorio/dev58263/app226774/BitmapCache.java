/*
 * Contract for caching bitmaps by path string, read and filled by the bitmap loader.
 */
package com.mivorio.dev58263.app226774;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap get(String path);

    void put(String path, Bitmap bitmap);

    boolean contains(String path);
}
