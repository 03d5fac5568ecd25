/*
 * Applies a loaded drawable to an ImageView only if the view's tag still equals the position the
 * drawable was requested for. The view is held softly, so a collected view drops the delivery.
 */
package com.mivorio.dev58263.app226774;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class TaggedImageTarget implements DrawableTarget {
    private final SoftReference<ImageView> imageRef;
    private final int position;

    public TaggedImageTarget(ImageView imageView, int position) {
        this.imageRef = new SoftReference<>(imageView);
        this.position = position;
    }

    @Override
    public final void accept(Drawable drawable) {
        ImageView imageView = this.imageRef.get();
        if (imageView != null) {
            Object tag = imageView.getTag();
            // Only apply the image if the view still shows the same position
            if (tag instanceof Integer) {
                Integer num = (Integer) tag;
                if (num.intValue() == this.position) {
                    // Clearing the tag means that once one drawable is applied, a later delivery
                    // for the same position is ignored.
                    imageView.setTag(null);
                    imageView.setImageDrawable(drawable);
                }
            }
        }
    }
}
