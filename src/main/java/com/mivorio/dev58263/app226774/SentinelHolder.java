/*
 * Holds one shared Sentinel, created when this class is initialized.
 */
package com.mivorio.dev58263.app226774;

final class SentinelHolder {
    public static final Sentinel INSTANCE = new Sentinel();
}
