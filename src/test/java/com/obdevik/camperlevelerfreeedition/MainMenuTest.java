/*
 * These Robolectric tests drive the main menu activity CamperLevelerActivityv24 on the simulated
 * main looper and check which screens, dialogs and preference values its click handlers produce.
 * prefs() reads the default shared preferences that the activity also uses. start() builds and
 * resumes the activity, and next() pops the next started intent and reduces it to one comparable
 * string. Because the shadow queues every started intent, a test must consume intents it does not
 * care about (such as the changelog on a fresh start) before it checks a later click. Preferences
 * written with commit() within a test are seen by the next start().
 */
package com.obdevik.camperlevelerfreeedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * setup() runs the create, start and resume steps, and idle() then runs everything posted to
     * the main looper during them, so startup work is finished before any assertion.
     */
    private static CamperLevelerActivityv24 start() {
        CamperLevelerActivityv24 activity = Robolectric.buildActivity(CamperLevelerActivityv24.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns null when nothing was started. An explicit intent yields its target class name, and
     * an implicit one, such as a link opened after a confirmation dialog, yields its data string,
     * so one assertEquals covers both kinds.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    /**
     * Idling after the positive click lets whatever the click handler posts, such as starting a
     * link intent or finishing, run before the caller checks it.
     */
    private static void yes(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuOpensAndShowsTheChangelogOnlyForANewVersion() {
        // With empty preferences the first start initialises consent, seeds "soundscore" with 999
        // and queues the changelog screen.
        CamperLevelerActivityv24 activity = start();
        assertTrue(activity.consentInfo.initialized);
        assertEquals(999, prefs().getInt("soundscore", 0));
        assertEquals(changelogv24.class.getName(), next(activity));

        // commit() writes synchronously, so the second start already finds "v51" stored and starts
        // nothing.
        prefs().edit().putString("version", "v51").commit();
        activity = start();
        assertNull(next(activity));
    }

    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        // The version is stored first so that startup queues no changelog; otherwise the first
        // next() in the loop would return the changelog instead of the first button's target.
        prefs().edit().putString("version", "v51").commit();
        CamperLevelerActivityv24 activity = start();
        // Each row pairs the name of a public click handler with the activity class it must start.
        Object[][] buttons = {
                {"btnnerdv5", levelerallpageActivityv24.class}, {"btncompass", compassv32.class},
                {"btnchecklistv31", checklistv31.class}, {"btntraffic", trafficv30.class},
                {"clickborder", settings2pageActivityv24.class}, {"clicksizing", settingspageActivityv24.class},
                {"clickhelp", helppageActivityv24.class}, {"clickwizard", wizardmainActivity.class},
                {"clickbtntoptip", toptipv33.class}, {"clickinfo", aboutpageActivityv24.class},
                {"clickimgNotes", notesActivityv24.class}, {"clickmemory", memory.class},
                {"clickreleasenotes", changelogv24.class}};
        for (Object[] button : buttons) {
            // The handler is called by reflection with a null view, as a layout onClick would call
            // it, so a handler that dereferences its view argument fails here.
            CamperLevelerActivityv24.class.getMethod((String) button[0], View.class).invoke(activity, (View) null);
            // The handler name is the failure message, so a broken row names its button.
            assertEquals((String) button[0], ((Class<?>) button[1]).getName(), next(activity));
        }
        assertEquals(View.VISIBLE, activity.progress.getVisibility());
    }

    @Test
    public void menuDialogSwitchesTheSound() {
        CamperLevelerActivityv24 activity = start();
        activity.clickmenu(null);
        ImageView sound = activity.dialog.findViewById(R.id.imgsound);
        TextView text = activity.dialog.findViewById(R.id.txtsound2);
        // On fresh preferences sound starts disabled.
        assertEquals(activity.getString(R.string.strsounddisabled), text.getText().toString());

        // Each tap flips the "enablesound" preference and the label, so two taps return to the
        // starting state.
        sound.performClick();
        assertTrue(prefs().getBoolean("enablesound", false));
        assertEquals(activity.getString(R.string.strsoundenabled), text.getText().toString());
        sound.performClick();
        assertFalse(prefs().getBoolean("enablesound", true));

        activity.clickback(null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shareLinksAndExitAskFirst() {
        CamperLevelerActivityv24 activity = start();
        // Discards the changelog intent that a start on empty preferences queues.
        next(activity);

        activity.clickShare(null);
        // clickShare starts a chooser, and the actual share intent with the store text sits inside
        // it as EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.strplaystore), share.getStringExtra(Intent.EXTRA_TEXT));

        // A link button first shows a confirmation dialog, and only its positive button starts the
        // view intent whose data string next() returns.
        activity.clickelandsmall(null);
        yes(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("https://www.vendor.example", next(activity));

        activity.clickspreadshirt(null);
        AlertDialog shop = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button dismisses the confirmation without starting anything.
        shop.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shop.isShowing());
        assertNull(next(activity));

        activity.clickimgGopro(null);
        yes(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.camperlevelerproedition", next(activity));

        // Back shows an exit confirmation, and declining keeps the activity running; clickimgBack
        // shows one too, and confirming it finishes the activity.
        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.clickimgBack(null);
        yes(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
    }
}
