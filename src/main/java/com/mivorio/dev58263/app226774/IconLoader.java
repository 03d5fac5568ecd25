package com.mivorio.dev58263.app226774;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads dashboard icons from the activity_icons typed array on a background thread and posts the
 * results back through the handler.
 */
public final class IconLoader {
    final DrawableCache cache;
    final ArrayList<LoadRequest> queue;
    final LoaderTask task;
    final Handler handler;
    WeakReference<Context> contextRef;
    WeakReference<TypedArray> iconsRef;
    Thread thread;
    private int iconsArrayId;

    IconLoader(DrawableCache drawableCache, Context context) {
        // A Handler created here binds to the constructing thread's looper, so all deliveries run
        // on that thread.
        this.handler = new Handler();
        this.task = new LoaderTask(this);
        this.contextRef = null;
        this.iconsRef = null;
        this.iconsArrayId = 0;
        // Created but not started. Callers start it on the first enqueue, and next() replaces it
        // when the queue runs empty.
        this.thread = new Thread(this.task);
        this.cache = drawableCache;
        this.queue = new ArrayList<>();
        this.iconsArrayId = R.array.activity_icons;
        this.contextRef = new WeakReference<>(context);
        Resources resources = context.getResources();
        if (resources != null) {
            this.iconsRef = new WeakReference<>(resources.obtainTypedArray(this.iconsArrayId));
        }
    }

    /**
     * The next queued request, or null when the queue is empty. The check and the new thread are
     * under the queue's lock, so a request added as the loader finishes still gets a thread.
     */
    final LoadRequest next() {
        synchronized (this.queue) {
            if (this.queue.isEmpty()) {
                this.thread = new Thread(this.task);
                return null;
            }
            return this.queue.remove(0);
        }
    }

    /**
     * Recycles the typed array only if it is still reachable, and lets go of it: a recycled array
     * must not be recycled again or read.
     */
    public final void recycleIcons() {
        TypedArray typedArray;
        if (this.iconsRef != null && (typedArray = this.iconsRef.get()) != null) {
            typedArray.recycle();
        }
        this.iconsRef = null;
    }

    /**
     * The old array is recycled before a fresh one is obtained.
     */
    public final void reloadIcons(Resources resources) {
        recycleIcons();
        if (resources != null) {
            this.iconsRef = new WeakReference<>(resources.obtainTypedArray(this.iconsArrayId));
        }
    }
}
