package com.mivorio.dev58263.app226774;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Holds bitmaps softly, so entries can be cleared under memory pressure while their keys remain.
 */
public final class SoftBitmapCache implements BitmapCache {
    private final HashMap<String, SoftReference<Bitmap>> bitmaps = new HashMap<>();

    @Override
    public final Bitmap get(String str) {
        // The key must be present, so check contains first. A cleared entry returns null.
        return this.bitmaps.get(str).get();
    }

    @Override
    public final void put(String str, Bitmap bitmap) {
        this.bitmaps.put(str, new SoftReference<>(bitmap));
    }

    @Override
    public final boolean contains(String str) {
        return this.bitmaps.containsKey(str);
    }
}
