/*
 * Runnable that passes the stored ImageInfo's bitmap, its rotation modulo 360 and the stored
 * animate flag to the view's setRotatedBitmap when it runs.
 */
package com.mivorio.dev58263.app226774;

final class DeferredBitmapSetter implements Runnable {

	final ImageViewTouchBase base;
	final ImageInfo info;
	final boolean animate;
	
	DeferredBitmapSetter(ImageViewTouchBase base, ImageInfo info, boolean animate) {
		this.base = base;
		this.info = info;
		this.animate = animate;
	}
	
	@Override
	public final void run() {
		base.setRotatedBitmap(info.bitmap, info.getRotation(), animate);
	}

}
