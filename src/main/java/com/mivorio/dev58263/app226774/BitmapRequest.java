/*
 * One queued bitmap load: the asset path and the callback to notify.
 */
package com.mivorio.dev58263.app226774;

final class BitmapRequest {
    final BitmapLoader loader;
    public String path;
    public BitmapCallback callback;

    BitmapRequest(BitmapLoader bitmapLoader) {
        this.loader = bitmapLoader;
    }
}
