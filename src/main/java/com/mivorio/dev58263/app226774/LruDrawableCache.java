/*
 * Stores drawables as bitmaps in Picasso's in-memory LruCache, keyed by the position's decimal
 * string, so position 7 uses the key "7". put turns any drawable into a bitmap. get wraps the
 * stored bitmap in a new BitmapDrawable built with the context's resources. The context is held
 * weakly, so get returns null once it is gone, even while contains is true.
 */
package com.mivorio.dev58263.app226774;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
    private final LruCache memoryCache;
    private WeakReference<Context> contextRef;

    public LruDrawableCache(Context context) {
        this.memoryCache = new LruCache(context);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final Drawable get(int position) {
        Bitmap bitmap = this.memoryCache.get(Integer.toString(position));
        Resources resources = null;
        if (this.contextRef != null) {
            Context context = this.contextRef.get();
            resources = context == null ? null : context.getResources();
        }
        if (bitmap == null || resources == null) {
            return null;
        }
        return new BitmapDrawable(resources, bitmap);
    }

    @Override
    public final void put(int position, Drawable drawable) {
        Bitmap bitmap;
        // A BitmapDrawable gives its own bitmap, so the cache shares that bitmap with the
        // drawable.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Render non-bitmap drawables into a bitmap of at least 1x1
            int intrinsicWidth = drawable.getIntrinsicWidth();
            // A size that is not positive becomes 1, so a drawable reporting -1 is drawn 1 px
            // wide.
            if (intrinsicWidth <= 0) {
                intrinsicWidth = 1;
            }
            int intrinsicHeight = drawable.getIntrinsicHeight();
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight > 0 ? intrinsicHeight : 1, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A drawable paints within its bounds, so they are set to the whole bitmap before
            // drawing.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        // A BitmapDrawable holding no bitmap leaves the cache unchanged.
        if (bitmap != null) {
            this.memoryCache.set(Integer.toString(position), bitmap);
        }
    }

    @Override
    public final boolean contains(int position) {
        // This is a full lookup, so the entry can still be evicted before a following get.
        return this.memoryCache.get(Integer.toString(position)) != null;
    }
}
