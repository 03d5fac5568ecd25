/*
 * One queued icon load: the list position and the target that receives the drawable.
 */
package com.mivorio.dev58263.app226774;

final class LoadRequest {
    final IconLoader loader;
    public int position;
    public DrawableTarget target;

    LoadRequest(IconLoader iconLoader) {
        this.loader = iconLoader;
    }
}
