/*
 * Per-cell holder, kept in the view tag, caching the thumbnail ImageView.
 */
package com.mivorio.dev58263.app226774;

import android.widget.ImageView;

final class ThumbnailHolder {
	ImageView thumbnail = null;
}
