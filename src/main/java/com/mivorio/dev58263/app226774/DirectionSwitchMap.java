package com.mivorio.dev58263.app226774;

/**
 * Maps each AdConfig ordinal to a case number. A constant missing at runtime throws
 * NoSuchFieldError, which leaves that slot at 0.
 */
final class DirectionSwitchMap {
    static final int[] $SwitchMap$com$mivorio$dev58263$app226774$AdConfig = new int[AdConfig.values().length];

    static {
        try {
            $SwitchMap$com$mivorio$dev58263$app226774$AdConfig[AdConfig.DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mivorio$dev58263$app226774$AdConfig[AdConfig.UP.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$com$mivorio$dev58263$app226774$AdConfig[AdConfig.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
