package com.mivorio.dev58263.app226774;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads bitmaps from app assets by path on a background thread and reports them through a
 * callback.
 */
public class BitmapLoader {
    final BitmapCache cache;
    final ArrayList<BitmapRequest> queue;
    WeakReference<Context> contextRef;
    final Handler handler;
    static final String TAG = BitmapLoader.class.getName();
    private final BitmapLoaderTask task;
    Thread thread;

    private BitmapLoader(BitmapCache bitmapCache, Context context) {
        // Binds to the creating thread's looper, which is where callbacks run.
        this.handler = new Handler();
        this.task = new BitmapLoaderTask(this);
        this.contextRef = null;
        this.thread = new Thread(this.task);
        this.cache = bitmapCache;
        this.queue = new ArrayList<>();
        this.contextRef = new WeakReference<>(context);
    }

    public static BitmapLoader create(Context context) {
        return new BitmapLoader(new SoftBitmapCache(), context);
    }

    /**
     * Returns a drawable at once on a cache hit. Otherwise it queues the load, returns null, and
     * reports later through the callback.
     */
    public final BitmapDrawable get(String path, BitmapCallback callback) {
        if (this.cache.contains(path)) {
            Bitmap bitmap = this.cache.get(path);
            if (bitmap != null) {
                return new BitmapDrawable(bitmap);
            }
        }
        BitmapRequest request = new BitmapRequest(this);
        request.path = path;
        request.callback = callback;
        // A Thread can be started only once, so a finished one is replaced rather than restarted:
        // next() leaves a new one when it finds the queue empty.
        synchronized (this.queue) {
            this.queue.add(request);
            if (this.thread.getState() == Thread.State.NEW) {
                this.thread.start();
            }
        }
        return null;
    }

    /**
     * The next queued request, or null when the queue is empty. The check and the new thread are
     * under the queue's lock, so a request added as the loader finishes still gets a thread.
     */
    final BitmapRequest next() {
        synchronized (this.queue) {
            if (this.queue.isEmpty()) {
                this.thread = new Thread(this.task);
                return null;
            }
            return this.queue.remove(0);
        }
    }
}
