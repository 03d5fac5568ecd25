/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.mivorio.dev58263.app226774;

public final class Placeholder {
}
