/*
 * Final class with no members.
 */
package com.mivorio.dev58263.app226774;

public final class Placeholder2 {
}
