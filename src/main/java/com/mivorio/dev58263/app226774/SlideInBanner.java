/*
 * Inflates a banner view whose layout a subclass defines and adds it to a container. For UP or
 * DOWN placement it schedules a 500 ms accelerating slide off-screen 20 seconds later. Subclasses
 * supply the layout id, decide whether the banner may show, and set up the view. The delayed start
 * goes through a DelayedAnimationStarter, which holds the banner weakly and skips it once the
 * banner is GONE.
 */
package com.mivorio.dev58263.app226774;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class SlideInBanner {
    BannerHost host;
    boolean active = false;

    protected abstract boolean canShow();

    protected abstract int getLayoutId();

    protected abstract boolean setupView(View view);

    public SlideInBanner() {
    }

    public View inflateView(LayoutInflater layoutInflater) {
        int layoutId = getLayoutId();
        // With no parent given, the root view's XML layout params are not applied; setupView's
        // result is ignored.
        View view = (!canShow() || layoutInflater == null) ? null : layoutInflater.inflate(layoutId, null);
        if (view != null) {
            setupView(view);
        }
        return view;
    }

    public boolean show(Activity activity, ViewGroup viewGroup, AdConfig adConfig) {
        View banner;
        // False means nothing was added; once the view is added, the method returns true on every
        // path that follows.
        if (activity == null || viewGroup == null || (banner = inflateView(activity.getLayoutInflater())) == null) {
            return false;
        }
        viewGroup.addView(banner);
        // Slide the banner out of view after 20 seconds
        switch (adConfig) {
            case UP:
                // When the policy rules out animation, the banner stays in place with nothing
                // scheduled.
                if (!AnimationPolicy.shouldAnimate(activity)) {
                    return true;
                }
                // The view moves up by its own full height.
                TranslateAnimation slideUp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                slideUp.setDuration(500);
                slideUp.setInterpolator(new AccelerateInterpolator(1.0f));
                slideUp.setAnimationListener(new HideOnAnimationEnd(banner));
                // A new Handler binds to the calling thread's looper, so show must run on a thread
                // that has one, such as the UI thread.
                new Handler().postDelayed(new DelayedAnimationStarter(banner, slideUp), 20000);
                break;
            case DOWN:
                if (!AnimationPolicy.shouldAnimate(activity)) {
                    return true;
                }
                // Same as UP, but toward +1, so the banner drops by its own full height.
                TranslateAnimation slideDown = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                slideDown.setDuration(500);
                slideDown.setInterpolator(new AccelerateInterpolator(1.0f));
                slideDown.setAnimationListener(new HideOnAnimationEnd(banner));
                new Handler().postDelayed(new DelayedAnimationStarter(banner, slideDown), 20000);
                break;
        }
        // NONE and any other placement add the banner with no slide scheduled.
        return true;
    }
}
