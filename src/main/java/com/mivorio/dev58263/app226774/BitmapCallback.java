/*
 * Receives the drawable when an asynchronous bitmap load completes.
 */
package com.mivorio.dev58263.app226774;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapCallback {
    void onBitmapLoaded(BitmapDrawable bitmapDrawable);
}
