/*
 * Runs on the icon loader's handler thread and passes the target the drawable the worker loaded,
 * without reading the cache again.
 */
package com.mivorio.dev58263.app226774;

import android.graphics.drawable.Drawable;

final class DeliverDrawableTask implements Runnable {
    final LoaderTask task;
    final LoadRequest request;
    final Drawable drawable;

    DeliverDrawableTask(LoaderTask loaderTask, LoadRequest request, Drawable drawable) {
        this.task = loaderTask;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (this.request.target != null) {
            this.request.target.accept(this.drawable);
        }
    }
}
