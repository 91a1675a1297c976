/*
 * Robolectric tests for the settings screens: camper size and unit, tilt limits, sound, and wizard
 * options. Each screen is reached the way a user reaches it, by clicking in a parent screen and
 * then building the screen from the intent that click queued. Dialog answers go through answer,
 * which idles the main looper so the button handler's effects are visible before the assertions.
 * Every check reads the default shared preferences, because that is where the screens keep their
 * state.
 */
package com.obdevik.camperlevelerfreeedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Starts the screen that the caller just asked for, with the caller's intent. */
    private static <T extends Activity> T opened(Activity caller, Class<T> screen) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static CamperLevelerActivityv24 mainMenu() {
        // Stores version v51 before the menu is set up. The idle then runs tasks the menu posted
        // while starting.
        prefs().edit().putString("version", "v51").commit();
        CamperLevelerActivityv24 menu = Robolectric.buildActivity(CamperLevelerActivityv24.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    private static void answer(int button) {
        // Clicks a button on the most recently shown dialog, so it must come after the call that
        // showed it. The idle runs the work the click handler posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sizingStoresUnitMmAndCamperSize() {
        CamperLevelerActivityv24 menu = mainMenu();
        menu.clicksizing(null);
        // Defaults are centimetres, and the labels show 400.0 cm and 200.0 cm.
        settingspageActivityv24 activity = opened(menu, settingspageActivityv24.class);
        assertTrue(activity.radioCm.isChecked());
        assertEquals("400.0 cm", text(activity, R.id.textView1));
        assertEquals("200.0 cm", text(activity, R.id.textView2));

        activity.mmCheckBox.performClick();
        assertEquals(1, prefs().getInt("prefshowmm", 0));
        ((SeekBar) activity.findViewById(R.id.seekBar1)).setProgress(500);
        ((SeekBar) activity.findViewById(R.id.seekBar2)).setProgress(150);
        assertEquals(500, prefs().getInt("preflength", 0));
        assertEquals(150, prefs().getInt("prefwidth", 0));
        // The labels show seek-bar progress plus 100. Length 500 shows as 600.0 cm, just as the
        // default 300 showed as 400.0 cm.
        assertEquals("600.0 cm", text(activity, R.id.textView1));

        // Inches store the factor 0.3937008 (1/2.54) and the unit text. 600 cm shows as 236.2
        // inch, and width 150 + 100 = 250 cm shows as 98.4 inch. The mm box is disabled while
        // inches are chosen.
        activity.radioInch.performClick();
        assertEquals(0.3937008f, prefs().getFloat("cm_or_inch", 1f), 0f);
        assertEquals(" inch", prefs().getString("str_cm_or_inch", ""));
        assertEquals("236.2 inch", text(activity, R.id.textView1));
        assertEquals("98.4 inch", text(activity, R.id.textView2));
        assertFalse(activity.mmCheckBox.isEnabled());

        // Revert stores length 300 and width 100, and 400 cm converts to 157.5 inch.
        activity.click_revert(null);
        assertEquals(300, prefs().getInt("preflength", 0));
        assertEquals(100, prefs().getInt("prefwidth", 0));
        assertEquals("157.5 inch", text(activity, R.id.textView1));

        activity.clickimgNotes(null);
        assertEquals(notesActivityv24.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The website link asks first, and yes starts a browser intent.
        activity.clickelandsmall(null);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://www.developer.example", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.click_ok(null);
        assertTrue(activity.isFinishing());

        // Opened again, the screen shows the stored unit.
        menu.clicksizing(null);
        activity = opened(menu, settingspageActivityv24.class);
        assertTrue(activity.radioInch.isChecked());
        assertTrue(activity.mmCheckBox.isChecked());
    }

    @Test
    public void limitsAreCorrectedOnFocusLossAndStored() {
        // Inches are stored before the screen opens, so each limit field shows its converted value
        // beside it.
        prefs().edit().putString("str_cm_or_inch", " inch").putFloat("cm_or_inch", 0.3937008f).commit();
        CamperLevelerActivityv24 menu = mainMenu();
        menu.clickborder(null);
        settings2pageActivityv24 activity = opened(menu, settings2pageActivityv24.class);
        EditText redLf = activity.findViewById(R.id.txt_red_lf);
        EditText orangeLf = activity.findViewById(R.id.txt_orange_lf);
        EditText redRr = activity.findViewById(R.id.txt_red_rr);
        TextView redLfInch = activity.findViewById(R.id.inch_txt_red_lf);
        // Defaults are -10 for red and -5 for orange, and -10 cm shows as -3.94 inch.
        assertEquals(-10, prefs().getInt("pref_txt_red_lf", 0));
        assertEquals(-5, prefs().getInt("pref_txt_orange_rr", 0));
        assertEquals(View.VISIBLE, redLfInch.getVisibility());
        assertEquals("-3.94 inch", redLfInch.getText().toString());

        // Out of range: red 80 becomes -50; the watcher shows the typed value converted.
        redLf.requestFocus();
        redLf.setText("80");
        assertEquals("31.50 inch", redLfInch.getText().toString());
        // Moving focus away corrects 80 to -50, stores it and updates the converted label to
        // -19.69 inch.
        orangeLf.requestFocus();
        assertEquals("-50", redLf.getText().toString());
        assertEquals("-19.69 inch", redLfInch.getText().toString());
        assertEquals(-50, prefs().getInt("pref_txt_red_lf", 0));
        assertEquals(-5, prefs().getInt("pref_txt_orange_lf", 0));

        // Orange 60 is capped at -49, just above the red -50.
        orangeLf.setText("60");
        redRr.requestFocus();
        assertEquals("-49", orangeLf.getText().toString());
        assertEquals(-49, prefs().getInt("pref_txt_orange_lf", 0));
        assertEquals(-50, prefs().getInt("pref_txt_red_lf", 0));

        // An emptied orange falls back to -1 and the red beside it is kept.
        orangeLf.requestFocus();
        // An empty orange becomes -1 when focus leaves, and red -50 is left as it was.
        orangeLf.setText("");
        redRr.requestFocus();
        assertEquals("-1", orangeLf.getText().toString());
        assertEquals(-50, prefs().getInt("pref_txt_red_lf", 0));

        // OK stores the field being edited; a red above its orange moves orange between it and zero.
        redRr.setText("3");
        activity.click_ok(null);
        assertEquals(-3, prefs().getInt("pref_txt_red_rr", 0));
        assertEquals(-2, prefs().getInt("pref_txt_orange_rr", 0));
        assertTrue(activity.isFinishing());

        // Revert writes the defaults -10 and -5 back to the fields and the preferences, even after
        // OK.
        activity.click_revert(null);
        assertEquals("-10", redLf.getText().toString());
        assertEquals(-10, prefs().getInt("pref_txt_red_lf", 0));
        assertEquals(-5, prefs().getInt("pref_txt_orange_lf", 0));
        assertEquals(-10, prefs().getInt("pref_txt_red_rr", 0));
    }

    private static settings3pageActivityv27 soundSettings() {
        // The sound screen is opened from the leveler's options menu, not from the main menu.
        levelerallpageActivityv24 leveler = Robolectric.buildActivity(levelerallpageActivityv24.class).setup().get();
        shadowOf(leveler).clickMenuItem(R.id.menuothersettings);
        return opened(leveler, settings3pageActivityv27.class);
    }

    @Test
    public void soundSettingsKeepOrRestoreWhatWasChanged() {
        settings3pageActivityv27 activity = soundSettings();
        // Defaults are minute-spinner position 2 and sound off.
        assertEquals(2, activity.minSpinner.getSelectedItemPosition());
        assertEquals(activity.getString(R.string.strsounddisabled), activity.txtstatus.getText().toString());

        // Each change is stored as soon as it is made, and the idle delivers the spinners'
        // selection callbacks. Minute position 3 stores 720 seconds, and the second spinner at
        // position 2 stores t3.
        activity.clicksound(null);
        activity.minSpinner.setSelection(3);
        activity.secSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().getBoolean("enablesound", false));
        assertEquals(R.drawable.ic_soundon_v24, drawableOf(activity.imgsound));
        assertEquals(activity.getString(R.string.strsoundenabled), activity.txtstatus.getText().toString());
        assertEquals(720, prefs().getInt("maxseconde", 0));
        assertEquals("t3", prefs().getString("whichsound", ""));

        // Left unsaved, No restores what the screen opened with.
        activity.onBackPressed();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertFalse(prefs().getBoolean("enablesound", true));
        assertEquals(480, prefs().getInt("maxseconde", 0));
        assertEquals(2, prefs().getInt("maxsecondepos", 0));
        assertEquals(0, prefs().getInt("whichsoundpos", -1));
        assertEquals("t1", prefs().getString("whichsound", ""));

        // Yes keeps the changes.
        activity = soundSettings();
        activity.clicksound(null);
        activity.minSpinner.setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();
        activity.clickimgBack(null);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertTrue(prefs().getBoolean("enablesound", false));
        assertEquals(1200, prefs().getInt("maxseconde", 0));

        // Undo restores and stays; with nothing changed, back closes at once.
        activity = soundSettings();
        activity.clicksound(null);
        activity.clickundo(null);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(prefs().getBoolean("enablesound", false));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static wizard_settings wizardSettings() {
        // prefx_Floor is set to 1 before the wizard starts, and the settings screen is then opened
        // from the wizard's menu.
        prefs().edit().putFloat("prefx_Floor", 1f).commit();
        wizardmainActivity wizard = Robolectric.buildActivity(wizardmainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(wizard).clickMenuItem(R.id.mnu_wizard_settings);
        return opened(wizard, wizard_settings.class);
    }

    @Test
    public void wizardTogglesAreStoredOnlyWhenSaved() {
        wizard_settings activity = wizardSettings();
        // Defaults are sensitivity 2 and mm off.
        assertEquals(2, activity.sensitivityBar.getProgress());
        assertEquals(R.drawable.ic_nok_v24, drawableOf(activity.mmIcon));

        // Toggles change only the icons and fields, not the preferences. Undo restores block on,
        // mm off and sensitivity 2.
        activity.clickshowblock(null);
        activity.clickshowmm(null);
        activity.sensitivityBar.setProgress(4);
        assertEquals(R.drawable.ic_nok_v24, drawableOf(activity.blockIcon));
        assertEquals(R.drawable.ic_ok_green_v24, drawableOf(activity.mmIcon));
        activity.clickundo(null);
        assertEquals(R.drawable.ic_ok_green_v24, drawableOf(activity.blockIcon));
        assertEquals(R.drawable.ic_nok_v24, drawableOf(activity.mmIcon));
        assertEquals(2, (int) activity.sensitivityLevel);

        // Left unsaved, No drops the change.
        activity.clickshowintro(null);
        activity.onBackPressed();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertTrue(prefs().getBoolean("chk_show_intro", true));

        // Yes saves it.
        activity = wizardSettings();
        // Yes on leaving stores the surface toggle as false, and the screen reopened below shows
        // its icon off.
        activity.clickshowsurface(null);
        activity.clickimgBack(null);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertFalse(prefs().getBoolean("wizard_showsurface", true));

        activity = wizardSettings();
        assertEquals(R.drawable.ic_nok_v24, drawableOf(activity.surfaceIcon));
        activity.clickshowblock(null);
        activity.clickshowmm(null);
        activity.clickshowintro(null);
        activity.sensitivityBar.setProgress(0);
        // Save writes every pending change at once and closes the screen: block off, intro off, mm
        // 1 and sensitivity 0.
        activity.clicksave(null);
        assertTrue(activity.isFinishing());
        assertFalse(prefs().getBoolean("wizard_showblock", true));
        assertFalse(prefs().getBoolean("chk_show_intro", true));
        assertEquals(1, prefs().getInt("prefshowmm", 0));
        assertEquals(0, prefs().getInt("preflevelsensitivy", 2));

        activity = wizardSettings();
        // The website link needs a yes before it opens. With nothing changed, back then finishes
        // at once.
        activity.clickelandsmall(null);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://www.camper-tools.example", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
