/*
 * Caches a row's title, subtitle and icon views so rows avoid repeated view lookups.
 */
package com.mivorio.dev58263.app226774;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
    TextView title = null;
    TextView subtitle = null;
    ImageView icon = null;
    int index = 0;
}
