package com.mivorio.dev58263.app226774;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The photo viewer's pager.
 */
public final class PhotoViewPager extends ViewPager
{
	public PhotoViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Turns from the page that shows imageView to the next or the previous one; the first and the
	 * last page stay where they are.
	 */
	public final void navigate(ImageView imageView, boolean next)
	{
		setCurrentItem(getCurrentItem() + (next ? 1 : -1));
	}
}
