/*
 * Drives the launcher screen under Robolectric, from the launcher intent through the agreement
 * dialog, the about item and a stop and restart. It checks the grid's titles and icons and the
 * stored acceptance. Conditions on the grid or the preferences are awaited with Screens.waitFor
 * instead of being asserted at once.
 */
package com.mivorio.dev58263.app226774;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    static MivorioDashboardActivity startDashboard() {
        // visible attaches the window, so the grid is laid out before the tests read it.
        return Robolectric.buildActivity(MivorioDashboardActivity.class).setup().visible().get();
    }

    /** The README's start command runs this: it starts the app as a launcher would and prints its screen. */
    @Test
    public void launcherIntentStartsDashboardWithTitlesAndIcons() throws Exception {
        // Resolving the launcher intent within this package tests the manifest too: exactly one
        // activity must answer it.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, found.size());
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        // The class is taken from the resolved name, so the test follows whatever the manifest
        // marks as launcher.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity dashboard = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        final GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
        // Waits for four cells that each have a drawable, not merely for four cells.
        Screens.waitFor(() -> grid.getChildCount() == 4 && iconsShown(grid));
        StringBuilder screen = new StringBuilder("Screen of " + dashboard.getClass().getSimpleName() + ":");
        for (int i = 0; i < grid.getChildCount(); i++) {
            screen.append("\n  [icon] ").append(((TextView) grid.getChildAt(i).findViewById(R.id.dashboard_title)).getText());
        }
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        screen.append("\nDialog on top: ").append(shadowOf(dialog).getTitle());
        System.out.println(screen);
        // Checks that the four titles appear in this order, one per line, as the loop built them.
        assertTrue(screen.toString().contains("[icon] Coast\n  [icon] Forest\n  [icon] Sky\n  [icon] Desert"));
    }

    /**
     * An empty grid also returns true, which is why callers check the child count as well.
     */
    static boolean iconsShown(GridView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.dashboard_thumbnail)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void acceptingStoresAgreementAndDecliningFinishes() throws Exception {
        MivorioDashboardActivity dashboard = startDashboard();
        Screens.acceptAgreement();
        // Waits for accepted_eula to be written before checking that the activity stays open.
        Screens.waitFor(() -> PreferenceManager.getDefaultSharedPreferences(dashboard).getBoolean("accepted_eula", false));
        assertFalse(dashboard.isFinishing());
        // Once accepted, the next start shows no agreement.
        ShadowAlertDialog.reset();
        startDashboard();
        // After the reset, a null latest dialog means onCreate opened none.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // Clearing the preferences brings the agreement back on the next start.
        PreferenceManager.getDefaultSharedPreferences(dashboard).edit().clear().commit();
        MivorioDashboardActivity declined = startDashboard();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertTrue(declined.isFinishing());
    }

    @Test
    public void entryOpensItsGallery() throws Exception {
        // Position 2 is expected to start Gallery14884.
        assertEquals(Gallery14884.class.getName(), Screens.galleryIntent(2).getComponent().getClassName());
    }

    @Test
    public void aboutOpensItsDialog() {
        MivorioDashboardActivity dashboard = startDashboard();
        // Accepting first clears the agreement dialog that a fresh start opens.
        Screens.acceptAgreement();
        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.about));
        AlertDialog about = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals(dashboard.getString(R.string.about), shadowOf(about).getTitle());
    }

    @Test
    public void iconsComeBackAfterStopAndRestart() throws Exception {
        // stop releases the factory's resources and restart reloads them; the icons must still
        // show afterwards.
        MivorioDashboardActivity dashboard = Robolectric.buildActivity(MivorioDashboardActivity.class).setup().visible()
                .stop().restart().start().resume().get();
        Screens.acceptAgreement();
        final GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
        Screens.waitFor(() -> grid.getChildCount() == 4 && iconsShown(grid));
        assertNotNull(grid.getAdapter());
    }
}
