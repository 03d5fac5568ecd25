package com.mivorio.dev58263.app226774;

/**
 * Holds no state; SentinelHolder keeps the one shared instance.
 */
public final class Sentinel {
    Sentinel() {
    }
}
