/*
 * Delivers a loaded bitmap to a PhotoPagerImageView only if the view's tag still equals the
 * requested key, ignoring case. It then calls setImageBitmapAndReset and clears the tag. The view
 * is held softly, so a collected view simply drops the result.
 */
package com.mivorio.dev58263.app226774;

import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.SoftReference;

public final class PhotoPagerImageLoader implements BitmapCallback {

    private final SoftReference<PhotoPagerImageView> viewRef;
    private final String key;

    public PhotoPagerImageLoader(PhotoPagerImageView imageView, String value) {
        viewRef = new SoftReference<>(imageView);
        key = value;
    }

    @Override
    public final void onBitmapLoaded(BitmapDrawable drawable) {
        PhotoPagerImageView imageView = viewRef.get();
        
        if (imageView != null) {
            Object obj = imageView.getTag();
            if (obj instanceof String) {
                String string = (String) obj;
                if (string.equalsIgnoreCase(key)) {
                	imageView.setImageBitmapAndReset(drawable.getBitmap());
                    imageView.setTag(null);
                }
            }
        }
    }
}
