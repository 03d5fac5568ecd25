package com.mivorio.dev58263.app226774;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Starts an animation later, but only if the view is still reachable and not GONE.
 */
final class DelayedAnimationStarter implements Runnable {
    /**
     * Weak, so a pending post does not keep the view reachable.
     */
    private final WeakReference<View> viewRef;
    private final Animation animation;

    public DelayedAnimationStarter(View view, Animation animation) {
        this.viewRef = new WeakReference<>(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        View view = this.viewRef.get();
        Animation animation = this.animation;
        if (view != null && animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(animation);
        }
    }
}
