package com.mivorio.dev58263.app226774;

import android.app.Activity;
import android.provider.Settings;

final class AnimationPolicy {
    private AnimationPolicy() {
    }

    /**
     * False when the user has turned animations off, that is the animator duration scale is 0.
     */
    static boolean shouldAnimate(Activity activity) {
        return Settings.Global.getFloat(activity.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f;
    }
}
