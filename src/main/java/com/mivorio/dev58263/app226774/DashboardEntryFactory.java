package com.mivorio.dev58263.app226774;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Factory for creating {@link android.view.View}s for proper display in
 * dashboards.
 */
public final class DashboardEntryFactory extends DashboardAdapter {
  /**
   * Zero keeps the layout's own sizes. Any other value forces the selector, and the thumbnail in
   * grid rows, to a square of that size.
   */
  private int mSelectorSize = 0;

  public DashboardEntryFactory(Context context) {
    super(context);
  }

  @Override
  public View createView(ViewGroup parent) {
    View view = inflater.inflate(rowLayoutId, parent, false);
    if (view != null) {
      ViewHolder holder = new ViewHolder();
      holder.title = (TextView) view.findViewById(titleId);
      holder.subtitle = (TextView) view.findViewById(subtitleId);
      holder.icon = (ImageView) view.findViewById(thumbnailId);

      if (mSelectorSize != 0) {
        // Need to resize the selector view and the thumbnail view to match.
        if (holder.icon != null) {
          // Must be a grid view config, so resize the thumbnail and selector to
          // match.
          holder.icon.setLayoutParams(new FrameLayout.LayoutParams(mSelectorSize, mSelectorSize, Gravity.CENTER));
          ImageView selector = (ImageView) view.findViewById(R.id.dashboard_selector);
          if (selector != null) {
            selector.setLayoutParams(new FrameLayout.LayoutParams(mSelectorSize, mSelectorSize, Gravity.CENTER));
          }
        } else {
          // Must be a list view config, so resize the selector to match.
          LinearLayout layout = (LinearLayout) view.findViewById(R.id.dashboard_selector);
          if (layout != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mSelectorSize, mSelectorSize);
            params.gravity = Gravity.CENTER;
            layout.setLayoutParams(params);
          }
        }
      }

      view.setTag(holder);
    }
    return view;

  }

  /**
   * Only views created after this call use the new size. Existing views keep theirs.
   */
  public void setSelectorSize(int size) {
    mSelectorSize = size;
  }
}
