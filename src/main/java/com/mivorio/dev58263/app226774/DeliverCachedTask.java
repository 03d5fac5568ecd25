/*
 * Runs on the icon loader's handler thread and reads the cache again at delivery. If the entry was
 * evicted or its context lost meanwhile, the target gets nothing.
 */
package com.mivorio.dev58263.app226774;

import android.graphics.drawable.Drawable;

final class DeliverCachedTask implements Runnable {
    final LoaderTask task;
    final LoadRequest request;

    DeliverCachedTask(LoaderTask loaderTask, LoadRequest request) {
        this.task = loaderTask;
        this.request = request;
    }

    @Override
    public final void run() {
        if (this.request.target != null) {
            Drawable drawable = this.task.loader.cache.get(this.request.position);
            if (drawable != null) {
                this.request.target.accept(drawable);
            }
        }
    }
}
