package com.mivorio.dev58263.app226774;

/**
 * Lets callers check whether an object is ready before they use it.
 */
public interface Readiness {
    /**
     * @return true if the object is ready, false otherwise.
     */
    public boolean isReady();
}
