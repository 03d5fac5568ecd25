/*
 * Runs on the loader's handler thread and reads the bitmap from the cache again at delivery time.
 * It wraps the bitmap in a new drawable for the callback, and skips delivery if the bitmap has
 * been cleared.
 */
package com.mivorio.dev58263.app226774;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class DeliverBitmapTask implements Runnable {
    final BitmapLoaderTask task;
    final BitmapRequest request;

    DeliverBitmapTask(BitmapLoaderTask bitmapLoaderTask, BitmapRequest request) {
        this.task = bitmapLoaderTask;
        this.request = request;
    }

    @Override
    public final void run() {
        if (this.request.callback != null) {
            Bitmap bitmap = this.task.loader.cache.get(this.request.path);
            if (bitmap != null) {
                this.request.callback.onBitmapLoaded(new BitmapDrawable(bitmap));
            }
        }
    }
}
