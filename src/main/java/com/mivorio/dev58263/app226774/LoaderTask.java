/*
 * Drains IconLoader's request queue on its worker thread, turning list positions into icon
 * drawables from the loader's typed array. A cache hit is posted as a DeliverCachedTask. A miss is
 * read from the array, stored in the cache and posted as a DeliverDrawableTask. Both go through
 * the loader's handler, so targets are called on that handler's thread. The loop ends when next()
 * finds the queue empty, which leaves a fresh unstarted thread behind.
 */
package com.mivorio.dev58263.app226774;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoaderTask implements Runnable {
    final IconLoader loader;

    LoaderTask(IconLoader iconLoader) {
        this.loader = iconLoader;
    }

    @Override
    public final void run() {
        // Threads share this one task, so the lock makes a replacement thread wait until the
        // finishing one has left the loop.
        synchronized (this) {
            LoadRequest request;
            while ((request = this.loader.next()) != null) {
                if (request != null) {
                    if (this.loader.cache.contains(request.position) && this.loader.cache.get(request.position) != null) {
                        this.loader.handler.post(new DeliverCachedTask(this, request));
                    } else {
                        Context context = this.loader.contextRef == null ? null : this.loader.contextRef.get();
                        TypedArray typedArray = this.loader.iconsRef == null ? null : this.loader.iconsRef.get();
                        // The array is held only weakly; if it has been collected, it is fetched
                        // again from the context's resources.
                        if (typedArray == null && context != null) {
                            this.loader.reloadIcons(context.getResources());
                            typedArray = this.loader.iconsRef == null ? null : this.loader.iconsRef.get();
                        }
                        // A position out of range, a lost context or array, or a missing resource
                        // drops the request, and its target is never called.
                        if (context != null && typedArray != null && request.position >= 0 && request.position < 16777215 && request.position < typedArray.length()) {
                            try {
                                Drawable drawable = typedArray.getDrawable(request.position);
                                if (drawable != null) {
                                    this.loader.cache.put(request.position, drawable);
                                    this.loader.handler.post(new DeliverDrawableTask(this, request, drawable));
                                }
                            } catch (Resources.NotFoundException e) {
                            }
                        }
                    }
                }
            }
        }
    }
}
