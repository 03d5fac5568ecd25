package com.mivorio.dev58263.app226774;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn through a matrix: a base matrix that fits the rotated bitmap in the view,
 * followed by the user's zoom and pan.
 */
public class ImageViewTouchBase extends ImageView
{
	final Handler handler = new Handler();
	ImageInfo imageInfo = new ImageInfo(null, 0);
	private final Matrix baseMatrix = new Matrix();
	private final Matrix userMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	private final float[] values = new float[9];
	private Runnable pendingBitmap;

	public ImageViewTouchBase(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	/**
	 * Shows the bitmap turned by rotation degrees and fitted to the view; resetZoom also drops the
	 * user's zoom and pan. Before the view has a size, the bitmap waits for its first layout.
	 */
	public void setRotatedBitmap(Bitmap bitmap, int rotation, boolean resetZoom)
	{
		if (getWidth() <= 0 || getHeight() <= 0)
		{
			pendingBitmap = new DeferredBitmapSetter(this, new ImageInfo(bitmap, rotation), resetZoom);
			return;
		}
		imageInfo = new ImageInfo(bitmap, rotation);
		super.setImageBitmap(bitmap);
		baseMatrix.reset();
		if (bitmap != null)
		{
			float scale = Math.min(getWidth() / (float) imageInfo.displayWidth, getHeight() / (float) imageInfo.displayHeight);
			baseMatrix.postTranslate(-imageInfo.bitmapWidth / 2.0f, -imageInfo.bitmapHeight / 2.0f);
			baseMatrix.postRotate(imageInfo.getRotation());
			baseMatrix.postScale(scale, scale);
			baseMatrix.postTranslate(getWidth() / 2.0f, getHeight() / 2.0f);
		}
		if (resetZoom)
		{
			userMatrix.reset();
		}
		setImageMatrix(getDisplayMatrix());
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		if (pendingBitmap != null && getWidth() > 0)
		{
			handler.post(pendingBitmap);
			pendingBitmap = null;
		}
	}

	private Matrix getDisplayMatrix()
	{
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(userMatrix);
		return displayMatrix;
	}

	/** The user's zoom: 1 is the fitted size. */
	public float getScale()
	{
		userMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/** Where the bitmap stands in the view now. */
	final RectF getImageRect()
	{
		RectF rect = new RectF(0, 0, imageInfo.bitmapWidth, imageInfo.bitmapHeight);
		getDisplayMatrix().mapRect(rect);
		return rect;
	}

	/**
	 * The move (left, top) that brings the image back inside the view: a side smaller than the
	 * view is centred, a larger one leaves no gap at its edges.
	 */
	public RectF getCenterOffset()
	{
		RectF offset = new RectF();
		if (imageInfo.bitmap != null)
		{
			RectF rect = getImageRect();
			offset.left = axisOffset(rect.left, rect.right, getWidth());
			offset.top = axisOffset(rect.top, rect.bottom, getHeight());
		}
		return offset;
	}

	private static float axisOffset(float start, float end, int size)
	{
		if (end - start < size)
		{
			return (size - (end - start)) / 2.0f - start;
		}
		if (start > 0)
		{
			return -start;
		}
		return end < size ? size - end : 0.0f;
	}

	/** Moves the image by (dx, dy) with no bounds. */
	public void panBy(float dx, float dy)
	{
		userMatrix.postTranslate(dx, dy);
		setImageMatrix(getDisplayMatrix());
	}

	/** Moves the image by (x, y), but not past its edges. */
	public void scrollBy(float x, float y)
	{
		userMatrix.postTranslate(x, y);
		center();
	}

	/** Zooms to scale about (centerX, centerY), then keeps the image inside the view. */
	public void zoomTo(float scale, float centerX, float centerY)
	{
		float delta = scale / getScale();
		userMatrix.postScale(delta, delta, centerX, centerY);
		center();
	}

	private void center()
	{
		RectF offset = getCenterOffset();
		panBy(offset.left, offset.top);
	}
}
