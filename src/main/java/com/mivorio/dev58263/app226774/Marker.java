/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.mivorio.dev58263.app226774;

public interface Marker {
}
