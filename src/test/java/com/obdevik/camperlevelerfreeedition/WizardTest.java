/*
 * Robolectric tests drive the wizard activity page by page, with no device. Each test seeds the
 * default shared preferences, starts the activity, clicks views of the fragment shown in the
 * container and feeds accelerometer readings. It then checks the step name, the fragment class and
 * what was stored. The tests share the `wizard` and `accelerometer` fields, and posted work such
 * as fragment transactions runs only when a helper idles the main looper, so every click is
 * followed by an idle before the next page is inspected.
 */
package com.obdevik.camperlevelerfreeedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import app.wizard.AdjustMeasuresFragment;
import app.wizard.BlockAmountFragment;
import app.wizard.BlockSelectFragment;
import app.wizard.BlockSupportWizardFragment;
import app.wizard.BlockTypeFragment;
import app.wizard.CalibrationFragment;
import app.wizard.ConfirmBlockFragment;
import app.wizard.DoneCalibratingFragment;
import app.wizard.IntroWizardFragment;
import app.wizard.LevelFragment;
import app.wizard.MoveForwardWizardFragment;
import app.wizard.PutOnSurfaceFragment;
import app.wizard.PutOnTableFragment;
import app.wizard.SelectSurfaceFragment;
import app.wizard.WizardDoneFragment;
import app.wizard.WizardLevelNowFragment;
import app.wizard.WizardLevelResultFragment;
import app.wizard.WizardSetLengthFragment;
import app.wizard.WizardSetWidthFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric gives each test a fresh application and fresh preferences, so what one test stores
 * never reaches the next.
 */
@RunWith(RobolectricTestRunner.class)
public class WizardTest {
    /**
     * The activity under test. Each start() replaces it; closingAsksFirst starts twice to check a
     * second way of closing.
     */
    private wizardmainActivity wizard;
    /**
     * The shadow sensor added before each test; hold() addresses every reading to it, so it must
     * exist before any reading is sent.
     */
    private Sensor accelerometer;

    /**
     * The wizard reads and writes this default preference store, so tests seed state and check
     * results through it.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * The application's sensor manager; its shadow both registers the test sensor and delivers
     * readings to listeners.
     */
    private static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Runs before each test body, so the accelerometer is already registered when the test later
     * calls start().
     */
    @Before
    public void addAccelerometer() {
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors()).addSensor(accelerometer);
    }

    /** What an earlier run left: sizes, a measured spec2 block and the kitchen worktop calibrated. */
    private static void storeEarlierRun() {
        // commit() writes synchronously, so the values are in place before start() reads them. The
        // stored version key is why laterRunSkipsWhatIsStored starts no other activity, unlike the
        // first run. The Kitchen Worktop offsets of 0.2 and -0.1 are the readings that later tests
        // hold to mean level.
        prefs().edit().putString("strstoreblockvalue_version", "v37").putBoolean("chk_show_intro", false)
                .putInt("preflength", 300).putInt("prefwidth", 100).putString("strSelectedblockid", "spec2_02")
                .putFloat("flt_c1_spec2_02", 20).putFloat("flt_c2_spec2_02", 20)
                .putFloat("flt_h1_spec2_02", 5).putFloat("flt_h2_spec2_02", 10)
                .putString("location", "Kitchen Worktop")
                .putFloat("prefx_Kitchen Worktop", 0.2f).putFloat("prefy_Kitchen Worktop", -0.1f).commit();
    }

    /**
     * setup() takes the activity through create, start and resume. The idle then commits the first
     * page's fragment transaction, so page() finds it.
     */
    private void start() {
        wizard = Robolectric.buildActivity(wizardmainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the looper clock by the given time and runs what falls due. Calibration waits 5000
     * ms this way, and the nudge checks use it to step past their timers.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The fragment in the container is the current page; after a step change it is only replaced
     * once the looper is idled.
     */
    private Fragment page() {
        return wizard.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * The generic return type lets callers assign the view without a cast. It throws if the page
     * has no view.
     */
    private <T extends View> T view(int id) {
        return page().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Sets the text directly, with no key events, the same way a user's finished entry would
     * appear to the page.
     */
    private void type(int id, String value) {
        ((EditText) view(id)).setText(value);
    }

    /**
     * Gives the resource id the shown drawable was built from, so image checks compare against
     * R.drawable ids.
     */
    private static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Clicks a view of the page shown and lets the next page come up. */
    private void click(int id) {
        view(id).performClick();
        idle();
    }

    /**
     * Both checks are needed because several steps share one fragment class: wheel 1 and wheel 2
     * both use BlockSupportWizardFragment, for example.
     */
    private void assertPage(String step, Class<?> pageClass) {
        assertEquals(step, wizard.currentStep);
        assertEquals(pageClass, page().getClass());
    }

    /** Holds the phone still: the same accelerometer reading, times over. */
    private void hold(float x, float y, int times) {
        // Readings are sent back to back with no idle in between, each with 9.8 on z, as for a
        // phone lying flat; only x and y vary.
        for (int n = 0; n < times; n++) {
            shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {x, y, 9.8f}).build());
        }
    }

    /**
     * Acts on the most recently shown alert dialog and idles so the button's effect, such as a
     * page change, has taken place.
     */
    private void dialogButton(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        idle();
    }

    @Test
    public void firstRunGoesFromIntroToDone() {
        // No block-values version is stored on a first run, so the activity started first is
        // storeblockvaluesv37's.
        start();
        assertEquals(storeblockvaluesv37.class.getName(),
                shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        assertPage("wizard_intro", IntroWizardFragment.class);
        // Ticking the box before Next is what makes the stored chk_show_intro false.
        click(R.id.chk_show_intro);
        click(R.id.btnnext);
        assertFalse(prefs().getBoolean("chk_show_intro", true));

        assertPage("wizard_setlength", WizardSetLengthFragment.class);
        ((SeekBar) view(R.id.seekBar1)).setProgress(200);
        assertEquals("300.0 cm", text(R.id.number1));
        click(R.id.btnnext);
        assertEquals(200, prefs().getInt("preflength", 0));
        assertPage("wizard_setwidth", WizardSetWidthFragment.class);
        // Width is left untouched, and Next still stores the value shown, 100.
        click(R.id.btnnext);
        assertEquals(100, prefs().getInt("prefwidth", 0));

        assertPage("wizard_selectblocktype", BlockTypeFragment.class);
        // The second block type, then the second block of that type, whose id becomes spec2_02.
        click(R.id.imgblock2);
        click(R.id.btnnext);
        assertPage("wizard_selectblock", BlockSelectFragment.class);
        click(R.id.tvblock2);
        assertEquals("spec2_02", prefs().getString("strSelectedblockid", ""));
        click(R.id.btnnext);
        // The block has no measures yet: they are asked for, then the block page comes back.
        assertPage("wizard_adjustmeasures", AdjustMeasuresFragment.class);
        // The four fields map to the keys flt_c1, flt_c2, flt_h1 and flt_h2 of the selected block:
        // 20, 20, 5 and 10.
        type(R.id.txt_value_ac1, "20");
        type(R.id.txt_value_bc2, "20");
        type(R.id.txt_value_hh1, "5");
        type(R.id.txt_value_hh2, "10");
        click(R.id.btnnext);
        assertEquals(10f, prefs().getFloat("flt_h2_spec2_02", 0), 0);
        assertPage("wizard_selectblock", BlockSelectFragment.class);
        click(R.id.btnnext);

        assertPage("wizard_putontable", PutOnTableFragment.class);
        click(R.id.btnnext);
        assertEquals("Table", prefs().getString("location", ""));
        assertPage("wizard_calibrate", CalibrationFragment.class);
        // Forty readings at 0.2 and -0.1 and then 5 s of clock; the calibration of the Table
        // surface stores those same values within 1e-5.
        hold(0.2f, -0.1f, 40);
        idleFor(5000);
        assertEquals(0.2f, prefs().getFloat("prefx_Table", 0), 1e-5);
        assertEquals(-0.1f, prefs().getFloat("prefy_Table", 0), 1e-5);
        assertPage("wizard_levelnow", WizardLevelNowFragment.class);
        click(R.id.btnok);
        assertPage("wizard_putonsurface", PutOnSurfaceFragment.class);
        click(R.id.btnnext);

        // Tilted by 0.1 on both axes: 3 and 5 cm over width and length, 8 cm diagonally.
        assertPage("wizard_level_result1", WizardLevelResultFragment.class);
        WizardLevelResultFragment level = (WizardLevelResultFragment) page();
        // Against the Table offsets of 0.2 and -0.1, a reading of 0.3 and 0.0 is 0.1 off on each
        // axis.
        hold(0.3f, 0.0f, 40);
        // Forty readings are too few for the page to settle.
        assertFalse(level.finished);
        // Next waits for 31 steady readings in a row.
        click(R.id.btnnext);
        assertPage("wizard_level_result1", WizardLevelResultFragment.class);
        // Fifty more complete the steady run, the bar stops at 30 and the instructions turn to
        // clicking Next.
        hold(0.3f, 0.0f, 50);
        assertTrue(level.finished);
        assertEquals(30, ((ProgressBar) view(R.id.prg_line)).getProgress());
        assertEquals(wizard.getString(R.string.wizard_clicknext), text(R.id.txtinstructions2));
        // The rear-left figure is the 8 cm diagonal lift shown as negative, and Next copies it
        // into leftRearWheel.
        assertEquals("-8.0 cm", text(R.id.linksachter));
        click(R.id.btnnext);
        assertEquals(-8.0, wizard.leftRearWheel, 0);
        assertFalse(wizard.noBlocksNeeded);

        // Two blocks (the amount not asked yet): both steps under the highest rear left wheel,
        // one step under the rear right one, 20 cm (the first step) further.
        assertPage("wizard_blocksupport_wheel1", BlockSupportWizardFragment.class);
        // Arguments are distance, unit, wheel and mark: 0 cm for the first wheel, while the second
        // gets 20 cm and the mark "(x)".
        assertEquals(String.format(wizard.getString(R.string.wizard_blocksupport1), "0", "cm",
                wizard.getString(R.string.la), ""), text(R.id.txtinstructions));
        click(R.id.btnnext);
        assertPage("wizard_blocksupport_wheel2", BlockSupportWizardFragment.class);
        assertEquals(String.format(wizard.getString(R.string.wizard_blocksupport2), "20", "cm",
                wizard.getString(R.string.ra), "(x)"), text(R.id.txtinstructions));
        click(R.id.btnnext);
        assertPage("wizard_moveforward", MoveForwardWizardFragment.class);
        click(R.id.btnnext);

        assertPage("wizard_level_result2", LevelFragment.class);
        // The images match the plan: the second step under the left rear wheel, the first step
        // under the right rear wheel.
        assertEquals(R.drawable.ic_block_spec2_bare_left_trede2, drawableOf(view(R.id.block_LA)));
        assertEquals(R.drawable.ic_block_spec2_bare_right_trede1, drawableOf(view(R.id.block_RA)));
        // Holding the calibration values again reads as level, 0.0 cm.
        hold(0.2f, -0.1f, 40);
        assertEquals("0.0 cm", text(R.id.linksachter));
        click(R.id.btnnext);
        assertPage("wizard_done", WizardDoneFragment.class);
        assertEquals(R.drawable.ic_wizarddone, drawableOf(view(R.id.img_wizard_levelstart)));
        click(R.id.btnnext);
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void laterRunSkipsWhatIsStored() {
        storeEarlierRun();
        start();
        // The stored version key means no block-values activity is launched.
        assertNull(shadowOf(wizard).getNextStartedActivity());
        // No intro, sizes or block choice: the block is confirmed, then its amount asked.
        assertPage("wizard_confirmblock", ConfirmBlockFragment.class);
        click(R.id.btnnext);
        assertPage("wizard_confirmblockamount", BlockAmountFragment.class);
        // One press shows 3, so the amount page starts from 2; Next stores 3 under intblockamount.
        click(R.id.btnup);
        assertEquals("3", text(R.id.tvblockamount));
        click(R.id.btnnext);
        assertEquals(3, prefs().getInt("intblockamount", 0));

        // A surface not calibrated yet is calibrated first.
        assertPage("wizard_selectsurface", SelectSurfaceFragment.class);
        // The third surface has no stored offsets; only Kitchen Worktop does, so the page says it
        // is not calibrated.
        click(R.id.tvsurface3);
        assertEquals(wizard.getString(R.string.wizard_select_surface_notcalibrated), text(R.id.txtinstructions));
        click(R.id.btnnext);
        assertPage("wizard_putonsurface", PutOnSurfaceFragment.class);
        assertEquals(wizard.getString(R.string.wizard_putonsurface2), text(R.id.txtinstructions2));
        click(R.id.btnnext);
        assertPage("wizard_calibrate", CalibrationFragment.class);
        hold(0.2f, -0.1f, 40);
        idleFor(5000);
        assertPage("wizard_done_calibrating", DoneCalibratingFragment.class);
        // After calibrating, the adjust button returns to the surface list, which now reports the
        // surface as calibrated.
        click(R.id.btnadjust);
        assertPage("wizard_selectsurface", SelectSurfaceFragment.class);
        assertEquals(wizard.getString(R.string.wizard_select_surface_calibrated), text(R.id.txtinstructions));
        click(R.id.btnnext);
        assertPage("wizard_putonsurface", PutOnSurfaceFragment.class);
        click(R.id.btnnext);

        // Almost level: 3 cm over the width. Three blocks asked for, but the third wheel needs none.
        assertPage("wizard_level_result1", WizardLevelResultFragment.class);
        // Against the 0.2 and -0.1 just calibrated, 0.3 and -0.1 is 0.1 off on x only; ninety
        // readings are enough to settle.
        hold(0.3f, -0.1f, 90);
        assertEquals(wizard.getString(R.string.wizard_almost), text(R.id.txtinstructions));
        click(R.id.btnnext);
        assertPage("wizard_blocksupport_wheel1", BlockSupportWizardFragment.class);
        click(R.id.btnnext);
        assertPage("wizard_blocksupport_wheel2", BlockSupportWizardFragment.class);
        // Clicked without idling, so the step set for the third wheel can be seen before the
        // wizard moves on.
        view(R.id.btnnext).performClick();
        assertEquals("wizard_blocksupport_wheel3", wizard.currentStep);
        idle();
        assertPage("wizard_moveforward", MoveForwardWizardFragment.class);
        // The skipped wheel never enters the history, so Prev cannot lead back to it.
        assertFalse(wizard.history.contains("wizard_blocksupport_wheel3"));
    }

    @Test
    public void levelCamperNeedsNoBlocksAndTheLastPageOffersPro() {
        storeEarlierRun();
        // With both flags false, the block confirmation and surface choice are left out, and the
        // wizard opens on putting the phone on the surface.
        prefs().edit().putBoolean("wizard_showblock", false).putBoolean("wizard_showsurface", false).commit();
        start();
        assertPage("wizard_putonsurface", PutOnSurfaceFragment.class);
        click(R.id.btnnext);
        // The readings equal the stored Kitchen Worktop offsets, so no wheel needs lifting.
        hold(0.2f, -0.1f, 90);
        assertEquals(wizard.getString(R.string.wizard_no_blocks_needed), text(R.id.txtinstructions2));
        click(R.id.btnnext);
        assertTrue(wizard.noBlocksNeeded);
        assertPage("wizard_done", WizardDoneFragment.class);
        assertEquals(R.drawable.ic_wizard_noblocksneeded, drawableOf(view(R.id.img_wizard_levelstart)));

        // Declining the dialog starts nothing. Accepting opens a VIEW intent on the store page of
        // the app.
        click(R.id.imggopro_wizard);
        dialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(wizard).getNextStartedActivity());
        click(R.id.imggopro_wizard);
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(wizard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void prevGoesBackThroughTheHistoryAndThenCloses() {
        // With the intro off, the length page is the first page and the start of the history.
        prefs().edit().putBoolean("chk_show_intro", false).commit();
        start();
        assertPage("wizard_setlength", WizardSetLengthFragment.class);
        click(R.id.btnnext);
        click(R.id.btnnext);
        assertPage("wizard_selectblocktype", BlockTypeFragment.class);
        click(R.id.btnprev);
        assertPage("wizard_setwidth", WizardSetWidthFragment.class);
        click(R.id.btnprev);
        assertPage("wizard_setlength", WizardSetLengthFragment.class);
        assertFalse(wizard.isFinishing());
        // Prev on the first page has nothing to go back to and closes the activity.
        click(R.id.btnprev);
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void menuJumpsToThePages() {
        storeEarlierRun();
        start();
        // Each row is a menu id and the page class it must show; clickMenuItem returns true only
        // when the item was handled.
        Object[][] items = {{R.id.mnu_wizard_setlength, WizardSetLengthFragment.class},
                {R.id.mnu_wizard_setwidth, WizardSetWidthFragment.class},
                {R.id.mnu_wizard_selectblocktype, BlockTypeFragment.class},
                {R.id.mnu_wizard_selectblock, BlockSelectFragment.class},
                {R.id.mnu_wizard_selectsurface, SelectSurfaceFragment.class}};
        for (Object[] item : items) {
            assertTrue(shadowOf(wizard).clickMenuItem((Integer) item[0]));
            idle();
            assertEquals(item[1], page().getClass());
        }
        // The settings menu item and the settings click handler, called with a null view, both
        // open wizard_settings.
        shadowOf(wizard).clickMenuItem(R.id.mnu_wizard_settings);
        assertEquals(wizard_settings.class.getName(),
                shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        wizard.clickwizardsettings(null);
        assertEquals(wizard_settings.class.getName(),
                shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void undoingTheCalibrationStartsOverAndLocksTheMenu() {
        storeEarlierRun();
        prefs().edit().putBoolean("wizard_showblock", false).commit();
        start();
        // Declining the undo leaves the wizard marked complete.
        shadowOf(wizard).clickMenuItem(R.id.mnu_wizard_undocalibration);
        dialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(wizard.wizardIncomplete);

        shadowOf(wizard).clickMenuItem(R.id.mnu_wizard_undocalibration);
        // Accepting zeroes the Kitchen Worktop offset, drops the wizard_showblock flag, marks the
        // wizard incomplete and restarts at the length page.
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        idle();
        assertEquals(0f, prefs().getFloat("prefx_Kitchen Worktop", 0), 0);
        assertFalse(prefs().contains("wizard_showblock"));
        assertTrue(wizard.wizardIncomplete);
        assertPage("wizard_setlength", WizardSetLengthFragment.class);

        // While incomplete, menu jumps and settings are refused with this toast. Resetting between
        // checks makes each check see only its own toast.
        String refused = wizard.getString(R.string.wizard_complete_wizard_first);
        shadowOf(wizard).clickMenuItem(R.id.mnu_wizard_selectsurface);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        shadowOf(wizard).clickMenuItem(R.id.mnu_wizard_settings);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        wizard.clickwizardsettings(null);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        idle();
        // The refused jump left the page as it was and started no activity.
        assertPage("wizard_setlength", WizardSetLengthFragment.class);
        assertNull(shadowOf(wizard).getNextStartedActivity());
    }

    @Test
    public void textSizeCyclesAndRebuildsThePage() {
        start();
        // Kept so the check after the click can see that the page was rebuilt as a new fragment
        // instance.
        Fragment intro = page();
        wizard.clickwizardtextsize(null);
        idle();
        // One click moves the size from the starting size to 22; the page is rebuilt so the new
        // size shows.
        assertEquals(22f, prefs().getFloat("flttextsize", 0), 0);
        assertPage("wizard_intro", IntroWizardFragment.class);
        assertTrue(intro != page());
        float scaled = wizard.getResources().getDisplayMetrics().scaledDensity;
        // getTextSize is in pixels, so 22 sp is compared as 22 times scaledDensity.
        assertEquals(22f * scaled, ((TextView) view(R.id.txtinstructions)).getTextSize(), 0.01);
        // Four more clicks, without idling, step by 4 each: 26, 30, 34, then 38.
        for (int n = 0; n < 4; n++) {
            wizard.clickwizardtextsize(null);
        }
        assertEquals(38f, prefs().getFloat("flttextsize", 0), 0);
        // One click past 38 wraps to 18.
        wizard.clickwizardtextsize(null);
        idle();
        assertEquals(18f, prefs().getFloat("flttextsize", 0), 0);
        assertEquals(18f * scaled, ((TextView) view(R.id.txtinstructions)).getTextSize(), 0.01);
    }

    @Test
    public void closingAsksFirst() {
        start();
        // Both the back click handler and the system Back button ask first; declining either keeps
        // the activity open.
        wizard.clickwizardback(null);
        dialogButton(AlertDialog.BUTTON_NEGATIVE);
        wizard.onBackPressed();
        dialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(wizard.isFinishing());
        wizard.clickwizardback(null);
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        assertTrue(wizard.isFinishing());

        // A fresh activity, because the first one is finishing; this checks that accepting the
        // system Back dialog also closes.
        start();
        wizard.onBackPressed();
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void adjustMeasuresRefusesInvalidMeasuresAndRenamesTheBlock() {
        storeEarlierRun();
        // A 4-step block, so that all eight fields show.
        prefs().edit().putString("strSelectedblockid", "spec4_101").putFloat("flt_c1_spec4_101", 20)
                .putFloat("flt_c2_spec4_101", 14).putFloat("flt_c3_spec4_101", 16).putFloat("flt_c4_spec4_101", 30).putFloat("flt_h1_spec4_101", 5)
                .putFloat("flt_h2_spec4_101", 10).putFloat("flt_h3_spec4_101", 15).putFloat("flt_h4_spec4_101", 20).commit();
        start();
        // From the block confirmation page, the adjust button opens the measures of the stored
        // block, with h2 shown as 10.0.
        click(R.id.btnadjustmeasures);
        assertPage("wizard_adjustmeasures", AdjustMeasuresFragment.class);
        assertEquals("10.0", text(R.id.txt_value_hh2));
        // Each pair is c1 and h2: a second height of 4 below the first height of 5, an empty
        // height, a zero width and an empty width. Every pair is refused.
        String[][] invalid = {{"20", "4"}, {"20", ""}, {"0", "12"}, {"", "12"}};
        for (String[] values : invalid) {
            type(R.id.txt_value_ac1, values[0]);
            type(R.id.txt_value_hh2, values[1]);
            click(R.id.btnnext);
            assertPage("wizard_adjustmeasures", AdjustMeasuresFragment.class);
        }
        // A refused entry turns its field red, and the stored c1 and h2 stay 20 and 10.
        assertEquals(Color.RED, ((EditText) view(R.id.txt_value_ac1)).getCurrentTextColor());
        assertEquals(20f, prefs().getFloat("flt_c1_spec4_101", 0), 0);
        assertEquals(10f, prefs().getFloat("flt_h2_spec4_101", 0), 0);

        // Tapping the name opens a rename dialog; OK closes it, stores the name under strBlockname
        // plus the block id and shows it.
        click(R.id.txt_blockname);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.editblock)).setText("Yellow steps");
        rename.findViewById(R.id.blockokbutton).performClick();
        assertFalse(rename.isShowing());
        assertEquals("Yellow steps", prefs().getString("strBlockname_spec4_101", ""));
        assertEquals("Yellow steps", text(R.id.txt_blockname));

        // c1 and h2 are valid now, but the emptied fourth width alone still blocks Next and is
        // marked red.
        type(R.id.txt_value_ac1, "25");
        type(R.id.txt_value_hh2, "12");
        type(R.id.txt_value_dc4, "");
        click(R.id.btnnext);
        assertPage("wizard_adjustmeasures", AdjustMeasuresFragment.class);
        assertEquals(Color.RED, ((EditText) view(R.id.txt_value_dc4)).getCurrentTextColor());
        // Once all fields are valid, Next saves every field together and returns to confirmation,
        // which shows the new name.
        type(R.id.txt_value_dc4, "18");
        click(R.id.btnnext);
        assertEquals(18f, prefs().getFloat("flt_c4_spec4_101", 0), 0);
        assertEquals(25f, prefs().getFloat("flt_c1_spec4_101", 0), 0);
        assertEquals(12f, prefs().getFloat("flt_h2_spec4_101", 0), 0);
        assertPage("wizard_confirmblock", ConfirmBlockFragment.class);
        assertEquals("Yellow steps", text(R.id.tvblock1));
        click(R.id.btnselectother);
        assertPage("wizard_selectblocktype", BlockTypeFragment.class);
    }

    @Test
    public void chooseSurfaceRenamesASurfaceOnLongPress() {
        storeEarlierRun();
        start();
        // The menu jump idles here because clickMenuItem does not.
        shadowOf(wizard).clickMenuItem(R.id.mnu_wizard_selectsurface);
        idle();
        // The seventh surface is Kitchen Worktop, so its dialog is filled with that surface's
        // label.
        view(R.id.tvsurface7).performLongClick();
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = rename.findViewById(R.id.editlocation);
        assertEquals(wizard.getString(R.string.surfaceKitchenWorktop), name.getText().toString());
        name.setText("Sink");
        rename.findViewById(R.id.locationokbutton).performClick();
        assertFalse(rename.isShowing());
        // OK stores the new name under the key "txt" plus the surface id and shows it in the list.
        assertEquals("Sink", prefs().getString("txtKitchen Worktop", ""));
        assertEquals("Sink", text(R.id.tvsurface7));

        view(R.id.tvsurface1).performLongClick();
        rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.editlocation)).setText("Roof");
        // The back button closes the dialog without storing anything for the first surface,
        // Dashboard.
        rename.findViewById(R.id.locationbackbutton).performClick();
        assertFalse(rename.isShowing());
        assertFalse(prefs().contains("txtDashboard"));
    }

    /** The nudge: 5 s after a page comes up its button shakes, and again 2 s after each shake. */
    private void assertNudged(String step, View button) {
        // No shake before 5 s; 5100 ms passes the first one, and 2600 ms more passes the next,
        // each with some margin.
        assertEquals(step, 0, shadowOf(button).getAnimations().size());
        idleFor(5100);
        int shakes = shadowOf(button).getAnimations().size();
        assertTrue(step, shakes > 0);
        idleFor(2600);
        assertTrue(step, shadowOf(button).getAnimations().size() > shakes);
    }

    @Test
    public void everyPageNudgesTowardsItsButton() {
        storeEarlierRun();
        start();
        // Jumping straight to a step skips the pages that would set these, so the wheel heights,
        // block type and places are set by hand.
        wizard.leftFrontWheel = -8.0;
        wizard.rightFrontWheel = -3.0;
        wizard.leftRearWheel = -5.0;
        wizard.rightRearWheel = 0.0;
        wizard.blockType = "spec2";
        wizard.place1 = "LV";
        wizard.place2 = "LA";
        wizard.place3 = "RV";
        wizard.place4 = "RA";
        String[] steps = {"wizard_intro", "wizard_setlength", "wizard_setwidth", "wizard_selectblocktype",
                "wizard_selectblock", "wizard_confirmblock", "wizard_confirmblockamount", "wizard_selectsurface",
                "wizard_putontable", "wizard_putonsurface", "wizard_done_calibrating", "wizard_blocksupport_wheel1",
                "wizard_blocksupportsummary", "wizard_moveforward", "wizard_done"};
        for (String step : steps) {
            wizard.goToStep(step);
            idle();
            assertEquals(step, wizard.currentStep);
            // The move-forward page nudges Prev rather than Next.
            assertNudged(step, view(step.equals("wizard_moveforward") ? R.id.btnprev : R.id.btnnext));
        }
        // The level result nudges as soon as the reading is steady.
        wizard.goToStep("wizard_level_result1");
        idle();
        View next = view(R.id.btnnext);
        // Readings equal to the stored offsets settle the page, and exactly one shake has happened
        // right then; more follow 2 s apart.
        hold(0.2f, -0.1f, 90);
        assertEquals(1, shadowOf(next).getAnimations().size());
        idleFor(2600);
        assertTrue(shadowOf(next).getAnimations().size() > 1);
    }

    @Test
    public void blockSupportForARampAndForPlates() {
        storeEarlierRun();
        // The plate height is stored ahead under the plate block's id, so switching the selected
        // id later needs no other write.
        prefs().edit().putBoolean("wizard_showblock", false).putBoolean("wizard_showsurface", false)
                .putString("strSelectedblockid", "spec1_01").putFloat("flt_a1_spec1_01", 41)
                .putFloat("flt_b1_spec1_01", 9).putFloat("flt_c1_spec1_01", 40)
                .putFloat("flt_h1_spec1lego_01", 2).commit();
        start();
        // With both pages left out, Next on the put-on-surface page leads to the level result.
        click(R.id.btnnext);
        // 3, 6 and 9 cm to lift; a ramp 9 cm high over 40 cm.
        hold(0.3f, 0.0f, 90);
        click(R.id.btnnext);
        assertEquals(String.format(wizard.getString(R.string.wizard_blocksupport1), "0", "cm",
                wizard.getString(R.string.la), ""), text(R.id.txtinstructions));
        click(R.id.btnnext);
        assertEquals(String.format(wizard.getString(R.string.wizard_blocksupport2), "13", "cm",
                wizard.getString(R.string.ra), "(x)"), text(R.id.txtinstructions));

        // Plates of 2 cm: 4 under the rear left wheel.
        prefs().edit().putString("strSelectedblockid", "spec1lego_01").commit();
        click(R.id.btnprev);
        assertPage("wizard_blocksupport_wheel1", BlockSupportWizardFragment.class);
        assertEquals(String.format(wizard.getString(R.string.wizard_blocksupport_lego4), wizard.getString(R.string.la)),
                text(R.id.txtinstructions));
    }
}
