/*
 * Holder kept in a grid cell's tag so reuse skips the view lookup.
 */
package com.mivorio.dev58263.app226774;

import android.widget.ImageView;

final class Gallery14850ThumbnailHolder
{
	ImageView thumbnail = null;
}
