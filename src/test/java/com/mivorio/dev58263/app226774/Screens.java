package com.mivorio.dev58263.app226774;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

/** What the tests share: waiting for the app's loader threads, and starting behind the agreement. */
final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the condition holds, as loader threads deliver to it. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !condition.call(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets a second pass on the main looper, so that pending taps and page scrolls finish. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Starts the app as a user does, behind its agreement: the dashboard, Accept, then a tap on
     * entry i. Returns the intent that the tap started.
     */
    static Intent galleryIntent(int entry) throws Exception {
        MivorioDashboardActivity dashboard = Robolectric.buildActivity(MivorioDashboardActivity.class).setup().visible().get();
        acceptAgreement();
        GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
        waitFor(() -> grid.getChildCount() == 4);
        grid.performItemClick(grid.getChildAt(entry), entry, entry);
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /** Taps Accept on the licence agreement that the dashboard shows. */
    static void acceptAgreement() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
