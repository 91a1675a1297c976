/*
 * Robolectric tests for the block features, driven through default SharedPreferences. They cover
 * the default-block popups that store missing dimensions, the chooser's list, favourites,
 * selection and edit link, the edit screen's unit conversion, validation, rename, undo and save
 * prompts, and the result screen's placement of blocks from four corner readings. The helpers seed
 * preferences with block(), answer dialogs with answer() and read started intents with next().
 * Preferences must be committed before an activity is built, because the asserted screens already
 * show the stored values once setup has run.
 */
package com.obdevik.camperlevelerfreeedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BlocksTest {

    /**
     * The text colour that the screens give to invalid or over-limit values, compared against
     * getCurrentTextColor.
     */
    private static final int RED = Color.parseColor("#FF0000");

    /**
     * This is the same default preference store that the app code writes to, so the tests can both
     * seed it and read back what the screens saved.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs the tasks queued on the main looper, such as dialog callbacks and posted results, so
     * their effects are visible before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call gives the next
     * started intent or null.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Gives the resource id the drawable was created from, so it can be compared with R.drawable
     * ids; it applies when the image was set from a resource.
     */
    private static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * dims holds name and value pairs: block("spec1_01", "a1", "40") stores 40f under
     * flt_a1_spec1_01 and selects spec1_01. With no dims, only the selection is written. An odd
     * number of dims throws ArrayIndexOutOfBoundsException when dims[i + 1] is read.
     */
    private static void block(String id, String... dims) {
        SharedPreferences.Editor editor = prefs().edit();
        for (int i = 0; i < dims.length; i += 2) {
            editor.putFloat("flt_" + dims[i] + "_" + id, Float.parseFloat(dims[i + 1]));
        }
        editor.putString("strSelectedblockid", id).commit();
    }

    /**
     * Clicks the given button of the most recent dialog, then idles so the button's handler has
     * finished before the test asserts.
     */
    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    /** The default-blocks popup as the app starts it, with its SpecWriterTask run to the end. */
    private static <T extends Activity> T store(Class<T> popup, Intent intent) {
        // The paused executor holds the AsyncTask's background work until runAll, so setup ends
        // first and then the task runs in full.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        T activity = Robolectric.buildActivity(popup, intent).setup().get();
        background.runAll();
        // Idle delivers the task's main-thread completion, which the asserts on the progress bar
        // and on finishing depend on.
        idle();
        return activity;
    }

    @Test
    public void levelerAndWizardStartTheDefaultBlocksWhichFillOnlyMissingDimensions() {
        // A value stored ahead of time for spec1_02, so the test can check that the popup keeps it
        // (50) while it fills in the missing a1 of spec1_01 (40).
        prefs().edit().putFloat("flt_a1_spec1_02", 50f).commit();
        wizardmainActivity wizard = Robolectric.buildActivity(wizardmainActivity.class).setup().get();
        // The wizard opens the v37 popup while creating itself, with no click.
        assertEquals(storeblockvaluesv37.class.getName(), next(wizard).getComponent().getClassName());
        levelerallpageActivityv24 leveler = Robolectric.buildActivity(levelerallpageActivityv24.class).setup().get();
        leveler.clickblocksupport(null);
        Intent intent = next(leveler);
        assertEquals(storeblockvaluesv37.class.getName(), intent.getComponent().getClassName());

        storeblockvaluesv37 popup = store(storeblockvaluesv37.class, intent);
        assertEquals(40f, prefs().getFloat("flt_a1_spec1_01", 0), 0);
        assertEquals(50f, prefs().getFloat("flt_a1_spec1_02", 0), 0);
        assertEquals(9f, prefs().getFloat("flt_b1_spec1_02", 0), 0);
        assertEquals(18f, prefs().getFloat("flt_c2_spec3curve_01", 0), 0);
        assertEquals(2.54f, prefs().getFloat("flt_h1_spec1lego_04", 0), 0);
        // The default of -1 shows that the key was really written with 0, not just missing.
        assertEquals(0f, prefs().getFloat("flt_h1_spec1lego_102", -1), 0);
        // The version string is what keeps the leveler from opening the popup again, as checked at
        // the end of this test.
        assertEquals("v37", prefs().getString("strstoreblockvalue_version", ""));
        assertEquals(R.drawable.ic_block_spec1lego_v28, drawableOf(popup.typeImage));
        assertEquals("", text(popup.nameText));
        // Progress at its max and the activity finishing show that the popup ran to the end and
        // closed itself.
        assertEquals(popup.progressBar.getMax(), popup.progressBar.getProgress());
        assertTrue(popup.isFinishing());

        // Once stored, the leveler no longer starts it.
        leveler = Robolectric.buildActivity(levelerallpageActivityv24.class).setup().get();
        leveler.clickblocksupport(null);
        assertEquals(null, next(leveler));
    }

    @Test
    public void olderDefaultBlocksStoreTheirOwnListAndVersion() {
        // The older popup is started with no intent, writes a different key set without the lego
        // blocks, and records "v32".
        storeblockvaluesv28 popup = store(storeblockvaluesv28.class, null);
        assertEquals(22f, prefs().getFloat("flt_c2_spec2_01", 0), 0);
        assertEquals(18f, prefs().getFloat("flt_h4_spec4curve_01", 0), 0);
        assertFalse(prefs().contains("flt_h1_spec1lego_01"));
        assertEquals("v32", prefs().getString("strstoreblockvalue_version", ""));
        assertEquals(R.drawable.ic_block_spec4curve_v28, drawableOf(popup.typeImage));
        assertTrue(popup.isFinishing());
    }

    /**
     * Gathers every view with a tag, depth first, starting from the given view.
     */
    private static void collect(View view, List<View> tagged) {
        if (view.getTag() != null) tagged.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), tagged);
        }
    }

    private static ActivityController<selectblockActivityv28> chooser() {
        // spec1_01 gets all three of a1, b1 and c1. spec2_01 has c2 set to 0, which makes its edit
        // icon red in the test below. spec3_01 only gets a custom name.
        block("spec1_01", "a1", "40", "b1", "9", "c1", "43");
        block("spec2_01", "h1", "6", "h2", "11", "c1", "17", "c2", "0");
        prefs().edit().putString("strBlockname_spec3_01", "Blue steps").commit();
        return Robolectric.buildActivity(selectblockActivityv28.class).setup();
    }

    @Test
    public void chooseListsTheBlocksWithNamesFavouritesAndIncompleteEditIcons() {
        selectblockActivityv28 activity = chooser().get();
        List<View> tagged = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), tagged);
        int names = 0;
        for (View view : tagged) {
            if (view instanceof TextView) {
                names++;
                assertFalse(text((TextView) view).isEmpty());
            }
        }
        // Every tagged TextView shows a non-empty name; there are 32 of them among 96 tagged views
        // in all.
        assertEquals(32, names);
        assertEquals(96, tagged.size());
        // A stored strBlockname_ value replaces the name from the string resource, which
        // spec3curve_01 still shows.
        assertEquals("Blue steps", text(activity.spec3_01Name));
        assertEquals(activity.getString(R.string.spec3curve_01_name), text(activity.spec3curve_01Name));

        // spec1_01 and spec1lego_01 show as favourites with no stored flag, while spec1_02 does
        // not and its name is drawn in the dimmer colour.
        assertEquals(R.drawable.ic_favorite_yes_v28, drawableOf(activity.spec1_01Favorite));
        assertEquals(R.drawable.ic_favorite_yes_v28, drawableOf(activity.spec1lego_01Favorite));
        assertEquals(R.drawable.ic_favorite_no_v28, drawableOf(activity.spec1_02Favorite));
        assertEquals(Color.parseColor("#505050"), activity.spec1_02Name.getCurrentTextColor());

        // A block with all its dimensions shows the plain edit icon; spec2_01, with c2 at 0, and
        // spec1lego_101, with no values, show the red one.
        assertEquals(R.drawable.ic_edit_v24, drawableOf(activity.spec1_01Edit));
        assertEquals(R.drawable.ic_edit_red_v28, drawableOf(activity.spec2_01Edit));
        assertEquals(R.drawable.ic_edit_red_v28, drawableOf(activity.spec1lego_101Edit));

        activity.spec1_02Favorite.performClick();
        assertTrue(prefs().getBoolean("strBlockfavorite_spec1_02", false));
        assertEquals(R.drawable.ic_favorite_yes_v28, drawableOf(activity.spec1_02Favorite));
        // Marking a favourite also gives its name back the normal text colour.
        assertEquals(activity.defaultTextColor.intValue(), activity.spec1_02Name.getCurrentTextColor());
        activity.spec1_02Favorite.performClick();
        assertEquals(R.drawable.ic_favorite_no_v28, drawableOf(activity.spec1_02Favorite));

        // A favourite by default turns off on its first tap.
        activity.spec1lego_01Favorite.performClick();
        // The default of true proves that false was actually stored, not merely missing.
        assertFalse(prefs().getBoolean("strBlockfavorite_spec1lego_01", true));
        assertEquals(R.drawable.ic_favorite_no_v28, drawableOf(activity.spec1lego_01Favorite));
    }

    @Test
    public void chooseSelectsABlockAndCloses() {
        selectblockActivityv28 activity = chooser().get();
        // Tapping a name selects the block, stores the name on display, marks it as a favourite
        // and closes the chooser.
        activity.spec3_01Name.performClick();
        assertEquals("spec3_01", prefs().getString("strSelectedblockid", ""));
        assertEquals("Blue steps", prefs().getString("strBlockname_spec3_01", ""));
        assertTrue(prefs().getBoolean("strBlockfavorite_spec3_01", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chooseOpensTheEditScreenOnce() {
        ActivityController<selectblockActivityv28> controller = chooser();
        selectblockActivityv28 activity = controller.get();
        activity.spec2_01Edit.performClick();
        assertEquals(settingblockActivityv28.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("spec2_01", prefs().getString("strSelectedblockid", ""));
        assertTrue(prefs().getBoolean("strBlockfavorite_spec2_01", false));
        // The edit icon stays disabled until the activity resumes, so a second tap cannot open
        // another edit screen.
        assertFalse(activity.spec2_01Edit.isEnabled());
        controller.pause().resume();
        assertTrue(activity.spec2_01Edit.isEnabled());
    }

    /** The edit screen for a 3-step block of the user's, shown in inch: c3 is 0 and h2 is below h1. */
    private static settingblockActivityv28 editor() {
        // A stored factor and suffix switch the screens to inches; a value in cm times 0.3937008
        // gives the shown value, so 10 cm shows as 3.94.
        prefs().edit().putFloat("cm_or_inch", 0.3937008f).putString("str_cm_or_inch", " inch").commit();
        // A c3 of 0 and an h2 lower than h1 are the two values the edit screen should show in red.
        block("spec3_101", "c1", "10", "c2", "20", "c3", "0", "h1", "5", "h2", "4", "h3", "12");
        return Robolectric.buildActivity(settingblockActivityv28.class).setup().get();
    }

    @Test
    public void editShowsTheFamilysFieldsInTheChosenUnitWithBadValuesRed() {
        settingblockActivityv28 activity = editor();
        assertEquals(activity.getString(R.string.spec3_101_name), text(activity.blockNameText));
        assertEquals(R.drawable.ic_block_spec3_v28, drawableOf(activity.blockSpecImage));
        assertEquals("c1 :", text(activity.labelAc1));
        assertEquals("h3 :", text(activity.labelHh3));
        // 20 cm x 0.3937008 = 7.874, shown as "7.87"; 12 cm gives 4.724, shown as "4.72".
        assertEquals("3.94", text(activity.inputAc1));
        assertEquals("7.87", text(activity.inputBc2));
        assertEquals("4.72", text(activity.inputHh3));
        // A three-step family hides the fourth c and h inputs and keeps the c row.
        assertEquals(View.GONE, activity.inputDc4.getVisibility());
        assertEquals(View.GONE, activity.inputHh4.getVisibility());
        assertEquals(View.VISIBLE, activity.llcLayout.getVisibility());

        // c3 is red because it is 0 and h2 because 4 is below h1's 5; h1 and h3 keep the normal
        // colour.
        assertEquals(RED, activity.inputCc3.getCurrentTextColor());
        assertEquals(RED, activity.inputHh2.getCurrentTextColor());
        assertEquals(activity.normalTextColor.intValue(), activity.inputHh1.getCurrentTextColor());
        assertEquals(activity.normalTextColor.intValue(), activity.inputHh3.getCurrentTextColor());
        assertEquals(R.drawable.ic_favorite_no_v28, drawableOf(activity.favoriteImage));

        block("spec1lego_02", "h1", "2.54");
        activity = Robolectric.buildActivity(settingblockActivityv28.class).setup().get();
        assertEquals(View.GONE, activity.llcLayout.getVisibility());
        // The plate family hides the c row and every h input after the first. Its 2.54 cm shows as
        // "1.0", with one decimal.
        assertEquals("1.0", text(activity.inputHh1));
        assertEquals(View.GONE, activity.inputHh2.getVisibility());
    }

    @Test
    public void editRenamesTheBlockInItsDialog() {
        settingblockActivityv28 activity = editor();
        activity.click_block(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog title is the page_editblock string followed by ": ".
        assertEquals(activity.getString(R.string.page_editblock) + ": ", text(dialog.findViewById(R.id.blockpopuptitle)));
        ((EditText) dialog.findViewById(R.id.editblock)).setText("Wedge");
        dialog.findViewById(R.id.blockokbutton).performClick();
        assertEquals("Wedge", prefs().getString("strBlockname_spec3_101", ""));
        assertEquals("Wedge", text(activity.blockNameText));
        assertFalse(dialog.isShowing());

        activity.click_block(null);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The reopened dialog starts from the stored name. The back button closes it without
        // saving "Other".
        assertEquals("Wedge", text(dialog.findViewById(R.id.editblock)));
        ((EditText) dialog.findViewById(R.id.editblock)).setText("Other");
        dialog.findViewById(R.id.blockbackbutton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Wedge", prefs().getString("strBlockname_spec3_101", ""));
    }

    @Test
    public void editTogglesTheFavourite() {
        settingblockActivityv28 activity = editor();
        activity.click_favorite(null);
        assertTrue(prefs().getBoolean("strBlockfavorite_spec3_101", false));
        assertEquals(R.drawable.ic_favorite_yes_v28, drawableOf(activity.favoriteImage));
        activity.click_favorite(null);
        assertFalse(prefs().getBoolean("strBlockfavorite_spec3_101", true));

        // Ramp 1 is a favourite until it is turned off, as in the chooser.
        block("spec1_01");
        activity = Robolectric.buildActivity(settingblockActivityv28.class).setup().get();
        assertEquals(R.drawable.ic_favorite_yes_v28, drawableOf(activity.favoriteImage));
        activity.click_favorite(null);
        assertFalse(prefs().getBoolean("strBlockfavorite_spec1_01", true));
        assertEquals(R.drawable.ic_favorite_no_v28, drawableOf(activity.favoriteImage));
    }

    @Test
    public void editUndoReloadsTheStoredValues() {
        settingblockActivityv28 activity = editor();
        activity.inputCc3.setText("2");
        activity.clickundo(null);
        // "No" keeps the typed "2"; "yes" reloads the stored 0, shown as "0.0" and red again.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("2", text(activity.inputCc3));
        activity.clickundo(null);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("0.0", text(activity.inputCc3));
        assertEquals(RED, activity.inputCc3.getCurrentTextColor());
    }

    @Test
    public void editSavesAfterThePromptAndAsksBeforeLeaving() {
        settingblockActivityv28 activity = editor();
        // No prompt appears while c3 is 0 and h2 is below h1.
        activity.clicksave(null);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        // Nor while an input is empty.
        activity.inputHh2.setText("");
        activity.clicksave(null);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // 11.81 / 0.3937008 ≈ 30 cm and 3.94 / 0.3937008 ≈ 10.01 cm. With these, h2 is above h1's
        // 5, so saving is allowed and h2 turns back to the normal colour.
        activity.inputCc3.setText("11.81");
        activity.inputHh2.setText("3.94");
        activity.clicksave(null);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(30f, prefs().getFloat("flt_c3_spec3_101", 0), 0.01);
        assertEquals(10.01f, prefs().getFloat("flt_h2_spec3_101", 0), 0.01);
        assertEquals(activity.normalTextColor.intValue(), activity.inputHh2.getCurrentTextColor());
        // After the save there is nothing unsaved, so back finishes without a prompt.
        activity.clickimgBack(null);
        assertTrue(activity.isFinishing());

        // Leaving with an unsaved change asks first; "no" leaves without saving.
        activity = editor();
        activity.inputAc1.setText("1");
        activity.clickimgBack(null);
        assertFalse(activity.isFinishing());
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        // c1 keeps its stored 10 cm because "no" discards the typed "1".
        assertEquals(10f, prefs().getFloat("flt_c1_spec3_101", 0), 0);

        // The system back key with "yes" saves, then leaves.
        activity = editor();
        activity.inputAc1.setText("1.97");
        activity.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        // 1.97 inch / 0.3937008 ≈ 5.00 cm, stored before the screen finishes.
        assertEquals(5f, prefs().getFloat("flt_c1_spec3_101", 0), 0.01);
    }

    /** The result screen opened as the leveler opens it, with the corner label texts. */
    private static ActivityController<blocksupport2Activityv28> opened(String lv, String la, String rv, String ra) {
        // The four extras carry the corner label texts the way the leveler sends them, for example
        // "-6 cm".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), blocksupport2Activityv28.class)
                .putExtra("linksvoor", lv).putExtra("linksachter", la)
                .putExtra("rechtsvoor", rv).putExtra("rechtsachter", ra);
        return Robolectric.buildActivity(blocksupport2Activityv28.class, intent).setup();
    }

    private static blocksupport2Activityv28 result(String lv, String la, String rv, String ra) {
        return opened(lv, la, rv, ra).get();
    }

    @Test
    public void levelerOpensTheResultWithTheFourCornerReadings() {
        // With the version already stored, clickblocksupport goes to the result screen instead of
        // the default-blocks popup.
        prefs().edit().putString("strstoreblockvalue_version", "v37").commit();
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(sensor);
        levelerallpageActivityv24 leveler = Robolectric.buildActivity(levelerallpageActivityv24.class).setup().get();
        leveler.clickblocksupport(null);
        // Ten identical accelerometer readings are sent; the test then expects the result intent
        // to have been started.
        for (int i = 0; i < 10; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensor).setValues(new float[] {0.5f, -0.25f, 9.75f}).build());
        }
        Intent intent = next(leveler);
        assertEquals(blocksupport2Activityv28.class.getName(), intent.getComponent().getClassName());
        // The extras carry the leveler's own label texts, in the default " cm" unit.
        assertEquals(text(leveler.frontLeftLabel), intent.getStringExtra("linksvoor"));
        assertTrue(intent.getStringExtra("rechtsachter").endsWith(" cm"));
        blocksupport2Activityv28 activity = Robolectric.buildActivity(blocksupport2Activityv28.class, intent).setup().get();
        String lv = intent.getStringExtra("linksvoor");
        // The height label is the first word negated and rounded: "-6 cm" gives "h: 6 cm".
        assertEquals("h: " + Math.round(-Double.parseDouble(lv.split(" ")[0])) + " cm", text(activity.leftFrontHeightLabel));
    }

    @Test
    public void rampShowsTheRunPerCornerForTheHighestCorners() {
        block("spec1_01", "a1", "40", "b1", "9", "c1", "43");
        // The readings give lifts of 6, 3, 2 and 0, so RA needs the least, then RV, then LA, as
        // the three side fields show.
        blocksupport2Activityv28 activity = result("-6 cm", "-3 cm", "-2 cm", "0 cm");
        assertEquals("h: 6 cm", text(activity.leftFrontHeightLabel));
        assertEquals("h: 2 cm", text(activity.resultView2));
        assertEquals("h: 3 cm", text(activity.laLabel));
        assertEquals("h: 0 cm", text(activity.raLabel));
        assertEquals("RA", activity.lowestSide);
        assertEquals("RV", activity.middleSide);
        assertEquals("LA", activity.tertiarySide);
        assertEquals(activity.getString(R.string.spec1_01_name), text(activity.errorText));
        assertEquals(R.drawable.ic_edit_v24, drawableOf(activity.editIcon));

        // Two blocks: under the two corners that need the most lift.
        assertEquals(R.drawable.ic_spec1_left_small_v28, drawableOf(activity.leftFrontImage));
        // With the default of two blocks, blocks are placed at the two corners needing the most
        // lift, LV and LA. The other two show the "none" image and empty x labels.
        assertEquals("x: 0 cm", text(activity.leftFrontValueLabel));
        assertEquals(R.drawable.ic_spec1_left_large_v28, drawableOf(activity.laImage));
        assertEquals("x: 14 cm", text(activity.laText));
        assertEquals(R.drawable.ic_spec1_right_none_v28, drawableOf(activity.rightFrontImage));
        assertEquals("", text(activity.rightFrontValueLabel));
        assertEquals(R.drawable.ic_spec1_right_none_v28, drawableOf(activity.raImage));
        assertEquals(View.INVISIBLE, activity.maxContainer.getVisibility());

        // Over the ramp's top (about 8.1 cm): a warning.
        activity = result("-9 cm", "-3 cm", "-2 cm", "0 cm");
        // A lift of 9 exceeds the ramp's top, so the label turns red, the corner highlight shows
        // and the max height line appears.
        assertEquals(RED, activity.leftFrontHeightLabel.getCurrentTextColor());
        assertEquals(R.drawable.ic_h_left_red_v28, drawableOf(activity.leftFrontHighlight));
        assertEquals(View.VISIBLE, activity.maxContainer.getVisibility());
        assertEquals("max. h = 8", text(activity.maxHeightText));

        // A locale that writes other digits gives the same heights.
        Locale locale = Locale.getDefault();
        // With the default locale switched to one that writes other digits, the x label still
        // reads "x: 14 cm". The finally block restores the locale so later tests are not affected.
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            activity = result("-6 cm", "-3 cm", "-2 cm", "0 cm");
            assertEquals("x: 14 cm", text(activity.laText));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void blocksToPlaceCycleOneThreeTwo() {
        block("spec1_01", "a1", "40", "b1", "9", "c1", "43");
        blocksupport2Activityv28 activity = result("-6 cm", "-3 cm", "-2 cm", "0 cm");
        // Each tap stores the next count and redraws: from 2 to 1, which clears LA, then to 3,
        // which adds an extra large block at RV with x: 19, then back to 2.
        activity.clickblockamount(null);
        assertEquals(1, prefs().getInt("intblockamount", 0));
        assertEquals(R.drawable.ic_blockone_v34, drawableOf(activity.blockAmountIcon));
        assertEquals(R.drawable.ic_spec1_left_none_v28, drawableOf(activity.laImage));
        assertEquals("", text(activity.laText));
        assertEquals("x: 0 cm", text(activity.leftFrontValueLabel));

        activity.clickblockamount(null);
        assertEquals(3, prefs().getInt("intblockamount", 0));
        assertEquals(R.drawable.ic_blockthree_v34, drawableOf(activity.blockAmountIcon));
        assertEquals(R.drawable.ic_spec1_right_extra_large_v28, drawableOf(activity.rightFrontImage));
        assertEquals("x: 19 cm", text(activity.rightFrontValueLabel));
        assertEquals(R.drawable.ic_spec1_right_none_v28, drawableOf(activity.raImage));

        activity.clickblockamount(null);
        assertEquals(2, prefs().getInt("intblockamount", 0));
        assertEquals(R.drawable.ic_blocktwo_v34, drawableOf(activity.blockAmountIcon));
    }

    @Test
    public void steppedBlockPlacesEachCornerOnItsNearestStep() {
        block("spec3curve_01", "c1", "17", "c2", "18", "c3", "21", "h1", "7", "h2", "13", "h3", "17");
        // Three blocks for the lifts LV 20, LA 4, RV 10 and RA 0, against the steps h1 7, h2 13
        // and h3 17.
        prefs().edit().putInt("intblockamount", 3).commit();
        blocksupport2Activityv28 activity = result("-20 cm", "-4 cm", "-10 cm", "0 cm");
        // LV shows the trede3 image, RV the trede2 image and LA the trede1 image, with x labels of
        // 0, 21 and 39 and no unit here. RA gets none.
        assertEquals(R.drawable.ic_spec3curve_left_small_trede3_v28, drawableOf(activity.leftFrontImage));
        assertEquals("x: 0", text(activity.leftFrontValueLabel));
        assertEquals(R.drawable.ic_spec3curve_right_large_trede2_v28, drawableOf(activity.rightFrontImage));
        assertEquals("x: 21", text(activity.rightFrontValueLabel));
        assertEquals(R.drawable.ic_spec3curve_left_extra_large_trede1_v28, drawableOf(activity.laImage));
        assertEquals("x: 39", text(activity.laText));
        assertEquals(R.drawable.ic_spec3curve_right_none_v28, drawableOf(activity.raImage));
        assertEquals("", text(activity.raText));
        // LV's 20 is above the top step's 17, so it alone is red.
        assertEquals(RED, activity.leftFrontHeightLabel.getCurrentTextColor());
        assertEquals(activity.defaultTextColor.intValue(), activity.resultView2.getCurrentTextColor());
        assertEquals("max. h = 17", text(activity.maxHeightText));
    }

    @Test
    public void platesShowHowManyToStack() {
        block("spec1lego_01", "h1", "2.54");
        blocksupport2Activityv28 activity = result("-8 cm", "-20 cm", "-2 cm", "-5 cm");
        // The plate counts agree with whole plates of 2.54 cm rounded down: 8 gives 3 (3.15), 20
        // gives 7 (7.87), 5 gives 1 (1.97) and 2 gives none (0.79).
        assertEquals(R.drawable.ic_spec1lego_left_3, drawableOf(activity.leftFrontImage));
        assertEquals("h: 8 cm = 3 x", text(activity.leftFrontHeightLabel));
        assertEquals(R.drawable.ic_spec1lego_right_none, drawableOf(activity.rightFrontImage));
        assertEquals("h: 2 cm", text(activity.resultView2));
        assertEquals(R.drawable.ic_spec1lego_right_1, drawableOf(activity.raImage));
        assertEquals(R.drawable.ic_spec1lego_left_7, drawableOf(activity.laImage));
        // LA's 20 is over the shown max of 12, so its label is red.
        assertEquals(RED, activity.laLabel.getCurrentTextColor());
        assertEquals("max. h = 12", text(activity.maxHeightText));

        // Plates with no height yet: the edit icon is red.
        block("spec1lego_02", "h1", "0");
        // A selected plate block whose h1 is 0 counts as incomplete.
        assertEquals(R.drawable.ic_edit_red_v28, drawableOf(result("-8 cm", "-20 cm", "-2 cm", "-5 cm").editIcon));
    }

    @Test
    public void rulerFollowsTheUnit() {
        blocksupport2Activityv28 activity = result("-6 cm", "-3 cm", "-2 cm", "0 cm");
        // In cm the ruler has 101 labels, 0 to 100, and 202 lines; in inches there are 51 labels
        // but the same 202 lines.
        assertEquals(101, activity.scaleTextLayout.getChildCount());
        assertEquals(202, activity.scaleLinesLayout.getChildCount());
        assertEquals("100", text((TextView) activity.scaleTextLayout.getChildAt(100)));

        prefs().edit().putFloat("cm_or_inch", 0.3937008f).putString("str_cm_or_inch", " inch").commit();
        activity = result("-2.1 inch", "-1.0 inch", "-1.0 inch", "0.0 inch");
        assertEquals(51, activity.scaleTextLayout.getChildCount());
        assertEquals(202, activity.scaleLinesLayout.getChildCount());
        // The height label keeps the one decimal of the inch reading.
        assertEquals("h: 2.1 inch", text(activity.leftFrontHeightLabel));
    }

    @Test
    public void resultChangesAndEditsTheBlockAndGoesBack() {
        block("spec1_01", "a1", "40", "b1", "9", "c1", "43");
        block("spec3curve_01", "c1", "17", "c2", "18", "c3", "0", "h1", "7", "h2", "13", "h3", "17");
        prefs().edit().putString("strSelectedblockid", "spec1_01").commit();
        ActivityController<blocksupport2Activityv28> controller = opened("-9 cm", "-3 cm", "-2 cm", "0 cm");
        blocksupport2Activityv28 activity = controller.get();
        assertEquals(View.VISIBLE, activity.maxContainer.getVisibility());

        activity.clickselectblock(null);
        assertEquals(selectblockActivityv28.class.getName(), next(activity).getComponent().getClassName());
        // clickmyblock also opens the chooser, and its intent is used to build the chooser that
        // picks spec3curve_01, whose c3 of 0 makes it incomplete.
        activity.clickmyblock(null);
        selectblockActivityv28 chooser = Robolectric.buildActivity(selectblockActivityv28.class, next(activity)).setup().get();
        chooser.spec3curve_01Name.performClick();
        // Pause and resume make the screen reload the new selection: a red name, the red edit icon
        // and no max line.
        controller.pause().resume();
        assertEquals(activity.getString(R.string.spec3curve_01_name), text(activity.errorText));
        assertEquals(RED, activity.errorText.getCurrentTextColor());
        assertEquals(R.drawable.ic_edit_red_v28, drawableOf(activity.editIcon));
        assertEquals(View.INVISIBLE, activity.maxContainer.getVisibility());

        // The stored selection is set to spec1_01 again, yet the edit icon selects spec3curve_01,
        // the block the screen is showing.
        prefs().edit().putString("strSelectedblockid", "spec1_01").commit();
        activity.editIcon.performClick();
        assertEquals(settingblockActivityv28.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("spec3curve_01", prefs().getString("strSelectedblockid", ""));
        // As in the chooser, the edit icon is disabled after opening the edit screen.
        assertFalse(activity.editIcon.isEnabled());

        activity.clickimgBack(null);
        // Back opens the leveler and finishes the result screen.
        assertEquals(levelerallpageActivityv24.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void websiteAsksFirstOnTheBlockScreens() {
        Activity[] screens = {chooser().get(), editor(), result("-6 cm", "-3 cm", "-2 cm", "0 cm")};
        for (Activity screen : screens) {
            // Clears an intent that setup may have started, so the null check below only sees what
            // the click starts.
            shadowOf(screen).getNextStartedActivity();
            // Called by reflection with a null view; the same steps run on each of the three
            // screens.
            ReflectionHelpers.callInstanceMethod(screen, "clickelandsmall", ReflectionHelpers.ClassParameter.from(View.class, null));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            answer(AlertDialog.BUTTON_NEGATIVE);
            assertFalse(dialog.isShowing());
            // "No" closes the dialog and starts nothing.
            assertEquals(null, next(screen));
            ReflectionHelpers.callInstanceMethod(screen, "clickelandsmall", ReflectionHelpers.ClassParameter.from(View.class, null));
            answer(AlertDialog.BUTTON_POSITIVE);
            // "Yes" starts an intent whose data is the website address.
            assertEquals("https://www.vendor.example", next(screen).getDataString());
        }
    }
}
