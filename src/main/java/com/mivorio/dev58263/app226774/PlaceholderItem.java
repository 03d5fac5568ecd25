/*
 * Final ContentItem subclass with no members of its own.
 */
package com.mivorio.dev58263.app226774;

public final class PlaceholderItem extends ContentItem {
}
