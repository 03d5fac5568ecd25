/*
 * Cubic ease-out curve: it gives 0 at time 0 and change at time equal to duration.
 */
package com.mivorio.dev58263.app226774;

public final class Easing {
    public static float easeOutCubic(float time, float change, float duration) {
        float progress = (time / duration) - 1.0f;
        return ((progress * progress * progress) + 1.0f) * change;
    }
}
