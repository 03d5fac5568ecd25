/*
 * Store enum with a numeric code per constant. detect checks the constants in declaration order
 * and returns the first whose code is 0, falling back to GOOGLE_PLAY.
 */
package com.mivorio.dev58263.app226774;

public enum StoreType {
    GOOGLE_PLAY(0), AMAZON_APP_STORE(1);

    private final int storeCode;

    private StoreType(int storeCodeArg) {
        this.storeCode = storeCodeArg;
    }

    public static StoreType detect() {
        if (GOOGLE_PLAY.storeCode == 0) {
            return GOOGLE_PLAY;
        } else if (AMAZON_APP_STORE.storeCode == 0) {
            return AMAZON_APP_STORE;
        } else {
            return GOOGLE_PLAY;
        }
    }
}
