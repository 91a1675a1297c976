/*
 * Robolectric tests for the changelog and about screens, driven through the application's default
 * SharedPreferences. On its first setup, changelogv24 rewrites stored calibration floats and
 * location names. It marks that repair done at once, but writes the version only when the screen
 * is stopped. Both screens open links only after a confirmation dialog. The about page also starts
 * the changelog and sensor-results screens and shares the store text through a chooser.
 */
package com.obdevik.camperlevelerfreeedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Runs on the JVM under Robolectric, so activities, dialogs, looper tasks and preferences behave
 * as on a device without one.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangelogAndAboutTest {

    /**
     * Returns the same default preferences the activities read, so anything committed here is
     * visible to activities built afterwards.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void changelogRepairsLostLocationsOnceAndRecordsTheVersion() {
        // Uses commit() so the writes finish before the activity is built. The seed holds a full
        // "null" set (1, 2, 3), a zeroed Table90 set, a "null90" set with only x (4), two text
        // location names and intlocation 3.
        prefs().edit()
                .putFloat("prefx_null", 1f).putFloat("prefy_null", 2f).putFloat("prefz_null", 3f)
                .putFloat("prefx_Table90", 0f).putFloat("prefy_Table90", 0f).putFloat("prefz_Table90", 0f)
                .putFloat("prefx_null90", 4f)
                .putString("txtTable", "Table").putString("txtChair", "My chair")
                .putInt("intlocation", 3).commit();

        // setup() runs create, start and resume, so the repair must already be done when the
        // asserts below read the preferences.
        ActivityController<changelogv24> controller = Robolectric.buildActivity(changelogv24.class).setup();

        // The Table set is copied from the full "null" set: x 1 and z 3.
        assertEquals(1f, prefs().getFloat("prefx_Table", 999), 0f);
        assertEquals(3f, prefs().getFloat("prefz_Table", 999), 0f);
        // A zeroed set is restored from whatever "null" entries exist; absent ones read as 0.
        assertEquals(4f, prefs().getFloat("prefx_Table90", 999), 0f);
        assertEquals(0f, prefs().getFloat("prefy_Table90", 999), 0f);
        // A partial "null" set is never copied over a missing one.
        assertEquals(999f, prefs().getFloat("prefx_Table180", 999), 0f);
        // After the repair, "Table" is the stored location and txtTable is gone, while txtChair
        // keeps its text. intlocation is removed.
        assertEquals("Table", prefs().getString("location", null));
        assertFalse(prefs().contains("txtTable"));
        assertEquals("My chair", prefs().getString("txtChair", null));
        assertFalse(prefs().contains("intlocation"));
        // The completion flag is written during setup, but the version is not.
        assertTrue(prefs().getBoolean("v36_bugfix_completed", false));
        assertFalse(prefs().contains("version"));

        // "v51" only appears after pause and stop, so the version is recorded on leaving the
        // screen, not on opening it.
        controller.pause().stop();
        assertEquals("v51", prefs().getString("version", null));

        // Once done, the repair does not run again.
        prefs().edit().remove("prefx_Table").putString("txtFloor", "Floor").commit();
        // With the flag set, a second build leaves the removed prefx_Table absent and the new
        // txtFloor untouched, so neither the copy nor the rename runs again.
        Robolectric.buildActivity(changelogv24.class).setup();
        assertFalse(prefs().contains("prefx_Table"));
        assertEquals("Floor", prefs().getString("txtFloor", null));
    }

    @Test
    public void changelogLinksAskFirst() {
        changelogv24 activity = Robolectric.buildActivity(changelogv24.class).setup().get();

        // The handler is called with a null view, so it must not read its argument.
        activity.clickprivacy(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs whatever the button click posted to the main looper before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://vendor.example/privacy-policy-2/", opened.getDataString());
        // Confirming the link also finishes the changelog.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutPageOpensItsScreensAndLinks() {
        aboutpageActivityv24 activity = Robolectric.buildActivity(aboutpageActivityv24.class).setup().get();
        assertEquals(activity.getString(R.string.thanksforfeedback), activity.thanksview.getText().toString());
        // Exactly one of the two banner slots is shown.
        boolean top = activity.findViewById(R.id.adContainerView).getVisibility() == View.VISIBLE;
        boolean bottom = activity.findViewById(R.id.adContainerView2).getVisibility() == View.VISIBLE;
        // Exclusive-or requires exactly one of the two banner containers to be visible. Which one
        // is left open.
        assertTrue(top ^ bottom);

        activity.findViewById(R.id.changebutton).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the launch
        // its own click caused.
        assertEquals(changelogv24.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.sensorbutton).performClick();
        assertEquals(sensorresultsv24.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.clickelandsmall(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's message shows the address before anything is opened.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("https://www.vendor.example"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.vendor.example", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        activity.clickShare(null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the real share intent in EXTRA_INTENT, and its text is the
        // strplaystore resource.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.strplaystore), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
