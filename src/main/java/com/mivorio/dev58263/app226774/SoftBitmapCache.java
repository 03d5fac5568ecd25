/*
 * Keeps bitmaps by path behind soft references, so the collector may clear them under memory
 * pressure while the path stays mapped.
 */
package com.mivorio.dev58263.app226774;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class SoftBitmapCache implements BitmapCache {
    private final HashMap<String, SoftReference<Bitmap>> bitmaps = new HashMap<>();

    @Override
    public final Bitmap get(String path) {
        return this.bitmaps.get(path).get();
    }

    @Override
    public final void put(String path, Bitmap bitmap) {
        this.bitmaps.put(path, new SoftReference<>(bitmap));
    }

    /**
     * True for any path ever put, even after its bitmap has been cleared, so callers also check
     * get for null.
     */
    @Override
    public final boolean contains(String path) {
        return this.bitmaps.containsKey(path);
    }
}
