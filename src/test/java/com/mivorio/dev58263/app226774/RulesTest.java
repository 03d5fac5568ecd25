/*
 * Checks single rules of the app's helpers, each on objects built directly against the Robolectric
 * application. The tests cover how the drawable cache stores drawables, how the icon loader
 * handles out-of-range requests and a release and reload, how the dashboard fits columns to its
 * width, and how image targets drop late deliveries. They also cover the gallery index in
 * navigation, the two-finger detector's spans and its baseline, the bounds of rotated images,
 * double-tap steps and fitting a bitmap that was set before layout. Several expected values are
 * traced from input coordinates in the tests.
 */
package com.mivorio.dev58263.app226774;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * One application context shared by every test in the class.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void lruCacheStoresNonBitmapDrawableAsOnePixelBitmap() {
        LruDrawableCache cache = new LruDrawableCache(context);
        assertFalse(cache.contains(7));
        // A ColorDrawable is not a BitmapDrawable, so the cache stores it as a 1 by 1 bitmap
        // painted with its colour, which get then returns as a BitmapDrawable.
        cache.put(7, new ColorDrawable(Color.RED));
        assertTrue(cache.contains(7));
        Bitmap bitmap = ((BitmapDrawable) cache.get(7)).getBitmap();
        assertEquals(1, bitmap.getWidth());
        assertEquals(Color.RED, bitmap.getPixel(0, 0));
    }

    @Test
    public void iconLoaderDropsPositionsOutsideTheArrayAndCachesTheRest() {
        final List<Integer> delivered = new ArrayList<>();
        IconLoader loader = new IconLoader(new LruDrawableCache(context), context);
        // Positions -1 and 4 fall outside the loader's icon array and 3 falls inside; each
        // request's target records its position when it is delivered.
        for (final int position : new int[] {-1, 4, 3}) {
            LoadRequest request = new LoadRequest(loader);
            request.position = position;
            request.target = drawable -> delivered.add(position);
            loader.queue.add(request);
        }
        // The task runs on the test thread instead of a loader thread, and Screens.idle then runs
        // the deliveries it posted to the main looper.
        loader.task.run();
        Screens.idle();
        assertEquals(List.of(3), delivered);
        assertTrue(loader.cache.contains(3));
        // Released and reloaded, as the dashboard does when stopped and restarted, it still loads.
        loader.recycleIcons();
        loader.reloadIcons(context.getResources());
        assertTrue(loader.iconsRef.get() != null);
    }

    @Test
    public void layoutListenerFitsColumnsToTheGridWidth() {
        MivorioDashboardActivity portrait = Robolectric.buildActivity(MivorioDashboardActivity.class).setup().visible().get();
        GridView grid = (GridView) portrait.findViewById(R.id.gridview);
        // In portrait the grid keeps three columns, and cellSize is the grid width divided by
        // three, rounded down by integer division.
        assertEquals(3, portrait.numColumns);
        assertEquals(grid.getWidth() / 3, portrait.cellSize);
        assertSame(portrait.adapter, grid.getAdapter());

        // In landscape the cell is capped so three rows fit the height: 634 / 110 px is 5.76 cells,
        // rounded up to 6 columns.
        RuntimeEnvironment.setQualifiers("w640dp-h336dp-land");
        MivorioDashboardActivity landscape = Robolectric.buildActivity(MivorioDashboardActivity.class).setup().visible().get();
        int width = ((GridView) landscape.findViewById(R.id.gridview)).getWidth();
        assertEquals(6, landscape.numColumns);
        assertEquals(width / 6, landscape.cellSize);
    }

    @Test
    public void staleDeliveriesAreDropped() {
        ImageView view = new ImageView(context);
        Drawable icon = new ColorDrawable(Color.BLUE);
        // TaggedImageTarget delivers only when the view's tag equals its position: position 1
        // against tag 2 is dropped, while position 2 sets the drawable and clears the tag.
        view.setTag(2);
        new TaggedImageTarget(view, 1).accept(icon);
        assertNull(view.getDrawable());
        new TaggedImageTarget(view, 2).accept(icon);
        assertSame(icon, view.getDrawable());
        assertNull(view.getTag());

        BitmapDrawable photo = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        // ImageLoadCallback matches its path against the view's tag: b.png is dropped, and
        // "gallery14850/A.PNG" matches "Gallery14850/a.png", so the comparison ignores case.
        view.setTag("Gallery14850/a.png");
        new ImageLoadCallback(view, "Gallery14850/b.png").onBitmapLoaded(photo);
        assertSame(icon, view.getDrawable());
        new ImageLoadCallback(view, "gallery14850/A.PNG").onBitmapLoaded(photo);
        assertSame(photo, view.getDrawable());
        // Once filled, a late delivery for the same path changes nothing.
        new ImageLoadCallback(view, "Gallery14850/a.png").onBitmapLoaded(new BitmapDrawable(context.getResources(), photo.getBitmap()));
        assertSame(photo, view.getDrawable());
    }

    @Test
    public void activityIndexIsMinusOneForUnlistedScreens() {
        // The dashboard is not among the gallery screens and gets -1; Gallery14885 is the fourth
        // gallery, index 3.
        assertEquals(-1, NavigationHelper.getActivityIndex(Robolectric.buildActivity(MivorioDashboardActivity.class).get()));
        assertEquals(3, NavigationHelper.getActivityIndex(Robolectric.buildActivity(Gallery14885.class).get()));
    }

    @Test
    public void detectorReportsSpansAndScaleFactorAndAddsUpPassedSteps() {
        final List<Float> factors = new ArrayList<>();
        // The listener accepts a step only when the scale factor exceeds 1.3; a step it rejects
        // leaves the detector's previous span in place.
        TwoFingerGestureDetector detector = new TwoFingerGestureDetector(context, d -> {
            factors.add(d.getScaleFactor());
            return d.getScaleFactor() > 1.3f;
        });
        detector.onTouchEvent(PhotoViewerTest.touch(0, 0, MotionEvent.ACTION_DOWN, 100, 100));
        assertFalse(detector.isInProgress());
        // The pointers at (100, 100) and (130, 140) are 30 by 40 apart, a span of 50.
        detector.onTouchEvent(PhotoViewerTest.touch(0, 10, MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 100, 100, 130, 140));
        assertTrue(detector.isInProgress());
        // The second pointer moves to (136, 148), 36 by 48 away, a span of 60 and a factor of 1.2,
        // which is rejected; focusY is (100 + 148) / 2 = 124.
        detector.onTouchEvent(PhotoViewerTest.touch(0, 20, MotionEvent.ACTION_MOVE, 100, 100, 136, 148));
        assertEquals(60.0f, detector.getCurrentSpan(), 0.001f);
        assertEquals(50.0f, detector.getPreviousSpan(), 0.001f);
        assertEquals(124.0f, detector.focusY, 0.001f);
        // The first step was passed over, so the next is measured from the same start.
        detector.onTouchEvent(PhotoViewerTest.touch(0, 30, MotionEvent.ACTION_MOVE, 100, 100, 142, 156));
        // The step to (142, 156) gives a span of 70 and a factor of 70 / 50 = 1.4, which is
        // accepted, so the step to (148, 164), a span of 80, is measured from 70.
        detector.onTouchEvent(PhotoViewerTest.touch(0, 40, MotionEvent.ACTION_MOVE, 100, 100, 148, 164));
        assertEquals(1.2f, factors.get(0), 0.001f);
        assertEquals(1.4f, factors.get(1), 0.001f);
        assertEquals(80.0f / 70.0f, factors.get(2), 0.001f);
        // Lifting the second pointer leaves one finger, which ends the gesture.
        detector.onTouchEvent(PhotoViewerTest.touch(0, 50, MotionEvent.ACTION_POINTER_UP | (1 << 8), 100, 100, 148, 164));
        assertFalse(detector.isInProgress());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy Matrix maps only two corners of a rectangle
    public void imageInfoBoundsFollowRotation() {
        // A rotation of 450 degrees reduces to 90, which swaps the 400 by 300 bounds to 300 by
        // 400. At 45 degrees each side of the bounds is (400 + 300) times cos 45, about 494.97,
        // stored as 494.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        ImageInfo turned = new ImageInfo(bitmap, 450);
        assertEquals(90, turned.getRotation());
        assertEquals(300, turned.displayWidth);
        assertEquals(400, turned.displayHeight);
        ImageInfo slanted = new ImageInfo(bitmap, 45);
        assertEquals(494, slanted.displayWidth);
        assertEquals(494, slanted.displayHeight);
    }

    @Test
    public void doubleTapStepsUpToTheMaximumThenBack() {
        // nextDoubleTapScale steps from 1 to 2, caps 2.5 at the maximum of 3, and returns 2.999 to
        // 1 since it is already at the maximum.
        ImageViewTouch view = new ImageViewTouch(context, null);
        assertEquals(2.0f, view.nextDoubleTapScale(1.0f, 3.0f), 0.0f);
        assertEquals(3.0f, view.nextDoubleTapScale(2.5f, 3.0f), 0.0f);
        assertEquals(1.0f, view.nextDoubleTapScale(2.999f, 3.0f), 0.0f);
    }

    @Test
    public void bitmapSetBeforeLayoutIsFittedOnceTheViewHasASize() {
        // Set before layout, the bitmap waits for a size: no drawable is shown until the view is
        // laid out.
        PhotoPagerImageView view = new PhotoPagerImageView(context, null);
        view.setImageBitmapAndReset(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888));
        assertNull(view.getDrawable());
        // At 320 by 400 the 640 by 480 bitmap is fitted at scale 0.5 to 320 by 240 and centred
        // vertically, (400 - 240) / 2 = 80, giving top 80 and bottom 320.
        view.layout(0, 0, 320, 400);
        Screens.idle();
        RectF shown = view.getImageRect();
        assertEquals(new RectF(0, 80, 320, 320), shown);
        assertFalse(view.canScrollHorizontally(1));
        // Zooming to 2 about x = 0 keeps the left edge at 0 and makes the image 640 wide in a 320
        // view, so it can scroll right but not left.
        view.zoomTo(2.0f, 0, 200);
        assertEquals(0.0f, view.getImageRect().left, 0.001f);
        assertTrue(view.canScrollHorizontally(1));
        assertFalse(view.canScrollHorizontally(-1));
    }
}
