package com.mivorio.dev58263.app226774;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The model for the image. It contains the actual bitmap, plus information for
 * the default display size and rotation.
 */
public final class ImageInfo {

    Bitmap bitmap; // The bitmap
    int rotation; // Rotation in degrees.
    int displayWidth; // The width of the bitmap's bounds after rotation.
    int displayHeight; // The height of the bitmap's bounds after rotation.
    int bitmapWidth; // The intrinsic width of the underlying bitmap.
    int bitmapHeight; // The intrinsic height of the underlying bitmap.

    /**
     * Construct an {@link com.mivorio.dev58263.app226774.ImageInfo} object.
     * 
     * @param bitmapArg The bitmap to store.
     * @param degrees The rotation to set.
     */
    public ImageInfo(Bitmap bitmapArg, int degrees) {
        // Java % keeps the sign, so -90 stays -90 and 450 becomes 90.
        rotation = (degrees % 360);
        setBitmap(bitmapArg);
    }

    /**
     * Get the rotation of the bitmap.
     * 
     * @return An int containing the modulo 360 of the rotation for displaying
     *         the bitmap.
     */
    public final int getRotation() {
        return rotation % 360;
    }

    /**
     * @param bmp The bitmap to set.
     */
    public final void setBitmap(Bitmap bmp) {
        bitmap = bmp;
        // A null bitmap leaves the previous sizes in place.
        if (bitmap != null) {
            bitmapWidth = bmp.getWidth();
            bitmapHeight = bmp.getHeight();
            computeBounds();
        }
    }
    
    /**
     * Rotates the bitmap's rectangle about its center and takes the bounding box as the display
     * size. For example, 400x300 at 90 degrees gives 300x400, and at 45 degrees the box is larger
     * than both sides.
     */
    final void computeBounds() {
        Matrix matrix = new Matrix();
        int width2 = bitmapWidth / 2;
        int height2 = bitmapHeight / 2;

        matrix.preTranslate(-width2, -height2);
        matrix.postRotate(rotation);
        matrix.postTranslate(width2, height2);
        RectF rect = new RectF(0, 0, bitmapWidth, bitmapHeight);
        matrix.mapRect(rect);
        displayWidth = (int) rect.width();
        displayHeight = (int) rect.height();
    }
}
