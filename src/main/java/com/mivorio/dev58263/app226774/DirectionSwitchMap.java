/*
 * Maps each AdConfig constant's ordinal to a case number: DOWN to 1, UP to 2 and NONE to 3, with
 * every other ordinal left at 0. A constant that does not exist leaves its slot at 0.
 */
package com.mivorio.dev58263.app226774;

final class DirectionSwitchMap {
    static final int[] CASE_BY_ORDINAL = new int[AdConfig.values().length];

    static {
        try {
            CASE_BY_ORDINAL[AdConfig.DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_BY_ORDINAL[AdConfig.UP.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            CASE_BY_ORDINAL[AdConfig.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
