package com.mivorio.dev58263.app226774;

/**
 * Which way a shown banner slides off the screen after its delay. NONE leaves it in place.
 */
public enum AdConfig {
    UP, DOWN, NONE
}
