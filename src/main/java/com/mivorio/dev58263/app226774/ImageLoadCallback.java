/*
 * Delivers a drawable loaded in the background to an ImageView, but only if the view's tag still
 * equals the requested key, ignoring case. This stops a recycled view that now wants another image
 * from being overwritten. The view is held softly; if it has been collected, the result is
 * dropped.
 */
package com.mivorio.dev58263.app226774;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageLoadCallback implements BitmapCallback {

    private final SoftReference<ImageView> imageViewRef;
    private final String key;

    public ImageLoadCallback(ImageView view, String value) {
        imageViewRef = new SoftReference<>(view);
        key = value;
    }

    @Override
    public final void onBitmapLoaded(BitmapDrawable drawable) {
        ImageView view = imageViewRef.get();
        if (view != null) {
            Object obj = view.getTag();
            if (obj instanceof String) {
                String string = (String) obj;
                if (string.equalsIgnoreCase(key)) {
                    view.setImageDrawable(drawable);
                    // Clearing the tag marks the request as fulfilled, so a later duplicate
                    // callback is ignored.
                    view.setTag(null);
                }
            }
        }
    }
}
