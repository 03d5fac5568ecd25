/*
 * Drains BitmapLoader's request queue on its worker thread and loads each path as an asset through
 * the loader's context. A cached bitmap is posted as a DeliverBitmapTask. Otherwise the asset is
 * decoded, its bitmap cached and the drawable posted as a DeliverBitmapDrawableTask; both go
 * through the loader's handler.
 */
package com.mivorio.dev58263.app226774;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class BitmapLoaderTask implements Runnable {
    final BitmapLoader loader;

    BitmapLoaderTask(BitmapLoader bitmapLoader) {
        this.loader = bitmapLoader;
    }

    @Override
    public final void run() {
        // Threads share this one task, so the lock keeps a replacement thread out of the loop
        // until the finishing one has left it.
        synchronized (this) {
            BitmapRequest request;
            while ((request = this.loader.next()) != null) {
                // Both checks are needed because the soft cache keeps a path after its bitmap has
                // been cleared.
                if (this.loader.cache.contains(request.path) && this.loader.cache.get(request.path) != null) {
                    this.loader.handler.post(new DeliverBitmapTask(this, request));
                } else {
                    Context context = this.loader.contextRef == null ? null : this.loader.contextRef.get();
                    // A lost context or a failed open drops the request, and its callback is never
                    // called.
                    if (context != null) {
                        try {
                            InputStream stream = context.getResources().getAssets().open(request.path);
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), stream);
                            stream.close();
                            this.loader.cache.put(request.path, bitmapDrawable.getBitmap());
                            this.loader.handler.post(new DeliverBitmapDrawableTask(this, request, bitmapDrawable));
                        } catch (IOException e) {
                        }
                    }
                }
            }
        }
    }
}
