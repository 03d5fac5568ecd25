/*
 * Sizes the dashboard grid once its first layout pass gives it a width. It picks a cell size and a
 * column count and passes the cell size to the activity's adapter. It then unregisters itself and
 * sets the column count and the adapter on the grid.
 */
package com.mivorio.dev58263.app226774;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.GridView;

final class GalleryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MivorioDashboardActivity activity;

    GalleryLayoutListener(MivorioDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        GridView gridView = (GridView) this.activity.findViewById(R.id.gridview);
        if (gridView != null) {
            // The padding is 3dp rounded to pixels, then doubled: at density 2.0 that is (int) 6.5
            // = 6, so 12 px.
            int padding = ((int) (this.activity.getResources().getDisplayMetrics().density * 3.0f + 0.5f)) * 2;
            int width = gridView.getWidth() - padding;
            // In landscape the cell is also capped so that three rows fit the
            // display height.
            if (this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Display defaultDisplay = ((WindowManager) this.activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                this.activity.cellSize = Math.min(width / 3, (defaultDisplay.getHeight() - padding) / 3);
            } else {
                this.activity.cellSize = width / 3;
            }
            // Example in landscape with a 1920 px grid, a 1080 px display and 12 px of padding:
            // width is 1908, the cell is min(636, 356) = 356, and 1908/356 gives 5 columns. The
            // ratio 5.36 is not above 5.5, so 5 columns stay, and the cell becomes 1920/5 = 384.
            this.activity.numColumns = width / this.activity.cellSize;
            // Round the column count up when more than half a cell is left over
            if (this.activity.numColumns + 0.5d < ((double) width) / this.activity.cellSize) {
                ++this.activity.numColumns;
            }
            this.activity.cellSize = gridView.getWidth() / this.activity.numColumns;
            if (this.activity.adapter != null) {
                this.activity.adapter.setSelectorSize(this.activity.cellSize);
            }
            // The listener is removed before the grid changes, so the relayout that setNumColumns
            // and setAdapter cause does not run it again.
            gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            gridView.setNumColumns(this.activity.numColumns);
            gridView.setAdapter(this.activity.adapter);
        }
    }
}
