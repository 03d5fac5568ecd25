/*
 * Abstract base type with no members, which PlaceholderItem extends.
 */
package com.mivorio.dev58263.app226774;

public abstract class ContentItem {

}
