/*
 * Drives the full-screen photo viewer of the first gallery. openViewer goes dashboard, gallery,
 * thumbnail tap, then builds Gallery14850_Content from the intent that the tap started and waits
 * for the photo to load. page, photo and shown read views from the pager's current live page, so
 * they follow page changes. touch builds multi-pointer MotionEvents from flat x,y pairs, and drag
 * and tap replay timed event sequences through it. The tests cover page turns, showing and hiding
 * the controls, pinch and double-tap zoom, panning, an event stream that starts without a down,
 * raw pointer positions and setting a wallpaper from a long press.
 */
package com.mivorio.dev58263.app226774;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {

    /**
     * position must be 0, 1 or 2, since the gallery grid holds three cells.
     */
    static Gallery14850_Content openViewer(int position) throws Exception {
        Gallery14850 gallery = Robolectric.buildActivity(Gallery14850.class, Screens.galleryIntent(0)).setup().visible().get();
        GridView grid = (GridView) gallery.findViewById(R.id.gallery_grid);
        Screens.waitFor(() -> grid.getChildCount() == 3);
        grid.performItemClick(grid.getChildAt(position), position, position);
        // Robolectric records the started intent without launching it, so the viewer is built from
        // that intent by hand.
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        Gallery14850_Content viewer = Robolectric.buildActivity(Gallery14850_Content.class, intent).setup().visible().get();
        Screens.waitFor(() -> photo(viewer).getDrawable() != null);
        return viewer;
    }

    /**
     * Valid only for pages the pager still holds live; getLivePage returns the page at that index.
     */
    static View page(GalleryActivity viewer) {
        return viewer.getLivePage(viewer.pager.getCurrentItem()).getView();
    }

    static PhotoPagerImageView photo(GalleryActivity viewer) {
        return (PhotoPagerImageView) page(viewer).findViewById(R.id.photo);
    }

    static String shown(GalleryActivity viewer, int id) {
        return ((TextView) page(viewer).findViewById(id)).getText().toString();
    }

    /**
     * xy holds x,y pairs, one per pointer, so count is half its length; for example (140, 200,
     * 180, 200) gives pointer 0 at (140, 200) and pointer 1 at (180, 200). Pointer ids run 0 to
     * count - 1.
     */
    static MotionEvent touch(long downTime, long time, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // The trailing arguments set meta and button state to 0, x and y precision to 1, and
        // device id, edge flags, source and flags to 0.
        return MotionEvent.obtain(downTime, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** One finger from (x1, y) to (x2, y) in steps, through the pager as the screen delivers it. */
    static void drag(View target, float x1, float x2, float y) {
        // Event times come from SystemClock, the clock that Robolectric's main looper also
        // advances, so gesture timeouts measure against the same time.
        long t = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, x1, y));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 10 ms apart, each a tenth of the way; dragging 300 to 20 steps by -28, so
            // the first move lands at 272.
            target.dispatchTouchEvent(touch(t, t + 10 * i, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y));
        }
        // The up comes 10 ms after the last move at the end point, so the pager sees the whole
        // gesture before settling.
        target.dispatchTouchEvent(touch(t, t + 110, MotionEvent.ACTION_UP, x2, y));
        Screens.idle();
    }

    /**
     * Both events share downTime t; callers pass t so two taps can be spaced to form a double tap.
     */
    static void tap(View target, long t) {
        target.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, 100, 100));
        target.dispatchTouchEvent(touch(t, t + 50, MotionEvent.ACTION_UP, 100, 100));
    }

    @Test
    public void thumbnailTapOpensViewerAtThatPhoto() throws Exception {
        Gallery14850_Content viewer = openViewer(1);
        assertEquals(1, viewer.pager.getCurrentItem());
        assertEquals("Coral Bay", viewer.getSupportActionBar().getTitle());
        assertEquals("Coral Bay", shown(viewer, R.id.title));
        assertEquals("Warm water over the reef.", shown(viewer, R.id.caption));
        assertEquals(0xFFEF6C00, photo(viewer).imageInfo.bitmap.getPixel(5, 5));
    }

    @Test
    public void nextPreviousAndSwipeChangePhotoAndTitle() throws Exception {
        Gallery14850_Content viewer = openViewer(0);
        // A right-to-left drag turns to the next page.
        drag(viewer.pager, 300, 20, 200);
        assertEquals(1, viewer.pager.getCurrentItem());
        assertEquals("Coral Bay", viewer.getSupportActionBar().getTitle());
        page(viewer).findViewById(R.id.next).performClick();
        // Idling lets the page scroll that the button started finish before the current item is
        // read.
        Screens.idle();
        assertEquals(2, viewer.pager.getCurrentItem());
        assertEquals("Harbour Light", viewer.getSupportActionBar().getTitle());
        assertEquals("Harbour Light", shown(viewer, R.id.title));
        page(viewer).findViewById(R.id.previous).performClick();
        Screens.idle();
        assertEquals("Coral Bay", viewer.getSupportActionBar().getTitle());
    }

    @Test
    public void tapHidesAndShowsControlsOnLivePages() throws Exception {
        Gallery14850_Content viewer = openViewer(1);
        tap(photo(viewer), SystemClock.uptimeMillis());
        Screens.idle();
        assertFalse(viewer.visible);
        // Pages 0 to 2 are all live, the current page 1 and its neighbours, and each must hide its
        // controls.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, viewer.getLivePage(i).getView().findViewById(R.id.controls).getVisibility());
        }
        tap(photo(viewer), SystemClock.uptimeMillis());
        Screens.idle();
        assertEquals(View.VISIBLE, page(viewer).findViewById(R.id.controls).getVisibility());
        assertEquals(View.VISIBLE, viewer.getLivePage(2).getView().findViewById(R.id.controls).getVisibility());
    }

    @Test
    public void pinchAndDoubleTapZoomAndDragPansWithoutTurningPage() throws Exception {
        Gallery14850_Content viewer = openViewer(1);
        PhotoPagerImageView photo = photo(viewer);
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, 140, 200));
        // OR-ing 1 << 8 puts pointer index 1 into the action's pointer-index bits, marking the
        // second finger as the one going down.
        photo.dispatchTouchEvent(touch(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 140, 200, 180, 200));
        // The fingers start 40 px apart (140 and 180) and move to 80 px apart (120 and 200), so
        // the span doubles and the scale ends at 2.0.
        photo.dispatchTouchEvent(touch(t, t + 20, MotionEvent.ACTION_MOVE, 120, 200, 200, 200));
        photo.dispatchTouchEvent(touch(t, t + 30, MotionEvent.ACTION_POINTER_UP | (1 << 8), 120, 200, 200, 200));
        photo.dispatchTouchEvent(touch(t, t + 40, MotionEvent.ACTION_UP, 120, 200));
        assertEquals(2.0f, photo.getScale(), 0.01f);

        // With the photo zoomed, a left-to-right drag pans the image instead of turning back a
        // page; panning stops when the image's left edge meets the view's left.
        drag(viewer.pager, 100, 250, 200);
        assertEquals(1, viewer.pager.getCurrentItem());
        assertEquals(0.0f, photo.getImageRect().left, 0.5f);

        // Resetting returns the scale to 1 so the double tap can be measured from there.
        photo.setImageBitmapAndReset(photo.imageInfo.bitmap);
        // Taps at t + 2000 and t + 2100 are well after the pinch's events and 100 ms apart, so
        // they form a double tap; from scale 1 it zooms to 2 over an animation, hence the wait.
        tap(photo, t + 2000);
        tap(photo, t + 2100);
        Screens.waitFor(() -> Math.abs(photo.getScale() - 2.0f) < 0.01f);
    }

    @Test
    public void flingWhoseDownWasNotDeliveredIsIgnored() throws Exception {
        Gallery14850_Content viewer = openViewer(1);
        PhotoPagerImageView photo = photo(viewer);
        long t = SystemClock.uptimeMillis();
        // Moves from x 100 to 340 in steps of 60 with no preceding down, then an up at 400; the
        // photo must keep scale 1.
        for (int i = 0; i < 5; i++) {
            photo.dispatchTouchEvent(touch(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100 + 60 * i, 200));
        }
        photo.dispatchTouchEvent(touch(t, t + 50, MotionEvent.ACTION_UP, 400, 200));
        assertEquals(1.0f, photo.getScale(), 0.01f);
    }

    @Test
    public void secondPointerRawPositionAddsTheViewOffset() {
        // Two pointers at (130, 250) and (170, 290); offsetLocation shifts both by (-100, -200),
        // so the second reads (70, 90) and its raw position must add the offset back: 70 + 100 =
        // 170 and 90 + 200 = 290.
        MotionEvent event = touch(0, 0, MotionEvent.ACTION_MOVE, 130, 250, 170, 290);
        event.offsetLocation(-100, -200);
        assertEquals(170f, TwoFingerGestureDetector.getSecondPointerRawX(event), 0.01f);
        assertEquals(290f, TwoFingerGestureDetector.getSecondPointerRawY(event), 0.01f);
    }

    @Test
    public void longPressSetAsWallpaperSetsItAndReportsSuccess() throws Exception {
        Gallery14850_Content viewer = openViewer(2);
        long t = SystemClock.uptimeMillis();
        photo(viewer).dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, 100, 100));
        // Advancing the looper by twice the long-press timeout while the finger is held down lets
        // the long press fire before the up arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * ViewConfiguration.getLongPressTimeout()));
        photo(viewer).dispatchTouchEvent(touch(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, 100));
        // The long press opens an AlertDialog whose list adapter holds MenuItems.
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Set as wallpaper", ((MenuItem) menu.getAdapter().getItem(0)).getTitle().toString());
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        // settingWallpaper stays true while the wallpaper is being written, and the progress
        // dialog is then the latest dialog.
        assertTrue(viewer.settingWallpaper);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        Screens.waitFor(() -> "Wallpaper set successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // The bitmap recorded by the shadowed WallpaperManager.setStream must carry the third
        // photo's colour.
        assertEquals(0xFFF9A825, WallpaperStandIn.wallpaper.getPixel(5, 5));
        assertFalse(progress.isShowing());
        assertFalse(viewer.settingWallpaper);
    }
}
