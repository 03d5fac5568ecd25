package com.mivorio.dev58263.app226774;

/**
 * Holds no state; the byte constructor only delegates to the private one.
 */
public final class Sentinel {
    private Sentinel() {
    }

    Sentinel(byte b) {
        this();
    }
}
