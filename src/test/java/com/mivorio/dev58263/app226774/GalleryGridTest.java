/*
 * Checks the four gallery screens as a user reaches them. Screens.galleryIntent starts the
 * dashboard, accepts the agreement, taps entry g and returns the started intent, so each screen is
 * built from a real navigation intent. Thumbnails arrive from loader threads, so assertions wait
 * through Screens.waitFor before reading drawables. The other tests cover the action-bar dropdown,
 * the home button and the About menu item.
 */
package com.mivorio.dev58263.app226774;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryGridTest {

    @Test
    public void eachGalleryShowsItsThumbnailsFromAssets() throws Exception {
        // The two arrays run in parallel: index g is the dashboard entry tapped, the expected
        // dropdown index and the expected colour of that gallery's first thumbnail.
        Class<?>[] galleries = {Gallery14850.class, Gallery14882.class, Gallery14884.class, Gallery14885.class};
        int[] firstColours = {0xFFC62828, 0xFF2E7D32, 0xFF1565C0, 0xFFD4A05A};
        for (int g = 0; g < galleries.length; g++) {
            GalleryActivity gallery = Robolectric.buildActivity(galleries[g].asSubclass(GalleryActivity.class), Screens.galleryIntent(g)).setup().visible().get();
            GridView grid = (GridView) gallery.findViewById(R.id.gallery_grid);
            // The test waits until all three cells exist and every thumbnail has a drawable,
            // because cells are laid out before their bitmaps are delivered.
            Screens.waitFor(() -> grid.getChildCount() == 3 && thumbnail(grid, 2).getDrawable() != null
                    && thumbnail(grid, 0).getDrawable() != null && thumbnail(grid, 1).getDrawable() != null);
            BitmapDrawable first = (BitmapDrawable) thumbnail(grid, 0).getDrawable();
            assertEquals(120, first.getBitmap().getWidth());
            assertEquals(firstColours[g], first.getBitmap().getPixel(5, 5));
            // Each cell's ImageView takes its width from the activity's thumbnailSize rather than
            // from the bitmap's own 120 pixels.
            assertEquals(gallery.thumbnailSize, thumbnail(grid, 0).getLayoutParams().width);
            assertEquals(g, gallery.getSupportActionBar().getSelectedNavigationIndex());
        }
    }

    /**
     * Indexes visible child views, which match adapter positions here because all three cells fit
     * on screen.
     */
    static ImageView thumbnail(GridView grid, int i) {
        return (ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail);
    }

    @Test
    public void dropdownSwitchesGallery() throws Exception {
        Gallery14882 gallery = Robolectric.buildActivity(Gallery14882.class, Screens.galleryIntent(1)).setup().visible().get();
        Screens.idle();
        // Setting up the dropdown with the screen's own entry must not start any activity.
        assertEquals(null, shadowOf(gallery).getNextStartedActivity());
        gallery.getSupportActionBar().setSelectedNavigationItem(3);
        Screens.idle();
        assertEquals(Gallery14885.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        // Back on this screen, the dropdown shows its own entry again.
        assertEquals(1, gallery.getSupportActionBar().getSelectedNavigationIndex());
        assertEquals(null, shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void homeAndAboutOnAGallery() throws Exception {
        Gallery14885 gallery = Robolectric.buildActivity(Gallery14885.class, Screens.galleryIntent(3)).setup().visible().get();
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(gallery).clickMenuItem(android.R.id.home));
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(MivorioDashboardActivity.class.getName(), started.getComponent().getClassName());
        // CLEAR_TOP lets the dashboard already in the back stack be reused rather than stacked
        // again.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(shadowOf(gallery).clickMenuItem(R.id.about));
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }
}
