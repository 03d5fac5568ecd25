/*
 * Runs on the loader's handler thread and hands the freshly decoded drawable to the request's
 * callback. Nothing happens when the callback is null.
 */
package com.mivorio.dev58263.app226774;

import android.graphics.drawable.BitmapDrawable;

final class DeliverBitmapDrawableTask implements Runnable {
    final BitmapLoaderTask task;
    final BitmapRequest request;
    final BitmapDrawable drawable;

    DeliverBitmapDrawableTask(BitmapLoaderTask bitmapLoaderTask, BitmapRequest request, BitmapDrawable bitmapDrawable) {
        this.task = bitmapLoaderTask;
        this.request = request;
        this.drawable = bitmapDrawable;
    }

    @Override
    public final void run() {
        if (this.request.callback != null) {
            this.request.callback.onBitmapLoaded(this.drawable);
        }
    }
}
