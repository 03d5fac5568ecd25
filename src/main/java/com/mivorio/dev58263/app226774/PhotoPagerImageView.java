package com.mivorio.dev58263.app226774;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

/**
 * The zoomable photo on each page of the viewer.
 */
public final class PhotoPagerImageView extends ImageViewTouch
{
	public PhotoPagerImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Shows the bitmap at its fitted, unzoomed scale.
	 */
	public final void setImageBitmapAndReset(Bitmap bitmap)
	{
		currentScaleFactor = 1.0f;
		setRotatedBitmap(bitmap, 0, true);
	}
}
