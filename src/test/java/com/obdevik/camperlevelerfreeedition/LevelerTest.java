/*
 * Robolectric tests for the leveler screen levelerallpageActivityv24, fed synthetic accelerometer
 * readings through the shadow sensor manager. Each test starts the leveler from the intent the
 * main menu's button produces and keeps its controller, so the same activity can be paused and
 * resumed after preferences change. From a reading, the tests check the shown angles, per-corner
 * heights in cm, arrow and camper drawables and the stored "soundscore". They also cover
 * calibration per location and display rotation, keep-awake, screen modes, both menus, links, the
 * TimerService beeps and the block-support flow. All state is shared through the default
 * preferences and the shadow system services.
 */
package com.obdevik.camperlevelerfreeedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.wizard.ServiceTimerTask;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LevelerTest {

    /**
     * Created and registered before every test, so the activity finds an accelerometer when it
     * registers its listener during setup.
     */
    private Sensor accelerometer;
    /**
     * Set by start(). Tests pause and resume through it so the activity under test rereads
     * preferences written after it opened.
     */
    private ActivityController<levelerallpageActivityv24> controller;

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static SensorManager sensorManager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    private static int drawableOf(ImageView view) {
        // Only works for drawables created from a resource id, which is how every icon in these
        // tests is compared.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void addAccelerometer() {
        // Runs before start() in every test, since @Before precedes each test method.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager()).addSensor(accelerometer);
    }

    /** The main menu's leveler button starts the leveler; it is built from that intent. */
    private levelerallpageActivityv24 start() {
        // The version is stored before the main menu opens, as in the checklist tests.
        prefs().edit().putString("version", "v51").commit();
        CamperLevelerActivityv24 menu = Robolectric.buildActivity(CamperLevelerActivityv24.class).setup().get();
        // The leveler is built from the captured intent, so it gets whatever extras the menu
        // button puts in.
        menu.btnnerdv5(null);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        controller = Robolectric.buildActivity(levelerallpageActivityv24.class, intent).setup();
        return controller.get();
    }

    /** Fills the 32-sample average with one reading. */
    private void feed(float x, float y) {
        // Sends 32 identical events so the averaged value equals this reading and not a blend with
        // earlier ones. z is always 9.8.
        for (int i = 0; i < 32; i++) {
            shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {x, y, 9.8f}).build());
        }
    }

    private static String next(levelerallpageActivityv24 activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns the class name for an explicit intent, the data string for a link, or null when
        // nothing was started. Each call removes the intent it reads.
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    private static String label(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void levelAndTiltedReadingsGiveAnglesDropsImagesAndScore() {
        levelerallpageActivityv24 activity = start();
        feed(0f, 0f);
        // A level reading shows 0.0° and 0.0 cm, green arrows, an all-green top view and a score
        // of 1.
        assertEquals("0.0°", label(activity.angleXText));
        assertEquals("0.0 cm", label(activity.frontRightLabel));
        assertEquals(R.drawable.ic_arrow_green_hor, drawableOf(activity.arrowFrontLeft));
        assertEquals(R.drawable.ic_camper_top_lf_green_lr_green_rf_green_rr_green, drawableOf(activity.camperTop));
        assertEquals(R.drawable.ic_camper_hor_green_rear, drawableOf(activity.camperRear));
        assertEquals(1, prefs().getInt("soundscore", 0));

        // Tilted: 9.0° across, 4.5° along; rear-left is highest, the others are far below.
        feed(-1f, -0.5f);
        assertEquals("9.0°", label(activity.angleXText));
        assertEquals("4.5°", label(activity.angleYText));
        // Heights are measured down from the highest corner. Front-right, the corner opposite
        // rear-left, drops by both sides at once: -31 + -31 = -62 cm.
        assertEquals("0.0 cm", label(activity.rearLeftLabel));
        assertEquals("-31.0 cm", label(activity.rearRightLabel));
        assertEquals("-31.0 cm", label(activity.frontLeftLabel));
        assertEquals("-62.0 cm", label(activity.frontRightLabel));
        assertEquals(R.drawable.ic_camper_top_lf_red_lr_green_rf_red_rr_red, drawableOf(activity.camperTop));
        // The side and rear views switch to the red tilted images for this reading.
        assertEquals(R.drawable.ic_camper_10_red_rear, drawableOf(activity.camperRear));
        assertEquals(R.drawable.ic_camper_10_red_r, drawableOf(activity.camperRight));
        // This tilt stores a score of 8, against 1 when level.
        assertEquals(8, prefs().getInt("soundscore", 0));
    }

    @Test
    public void eachCornerIsRedOrangeOrGreenByItsOwnLimits() {
        levelerallpageActivityv24 activity = start();
        // Rear-left highest; front-left and rear-right -8 cm, front-right -16 cm.
        feed(-0.255f, -0.12f);
        assertEquals("-8.0 cm", label(activity.frontLeftLabel));
        assertEquals("-16.0 cm", label(activity.frontRightLabel));
        // Under the default limits, -8 cm is orange and -16 cm is red, while the 0 cm rear-left
        // corner stays green. The score is 6.
        assertEquals(R.drawable.ic_arrow_orange_up, drawableOf(activity.arrowFrontLeft));
        assertEquals(R.drawable.ic_arrow_green_hor, drawableOf(activity.arrowRearLeft));
        assertEquals(R.drawable.ic_arrow_red_up, drawableOf(activity.arrowFrontRight));
        assertEquals(R.drawable.ic_arrow_orange_up, drawableOf(activity.arrowRearRight));
        assertEquals(R.drawable.ic_camper_top_lf_orange_lr_green_rf_red_rr_orange, drawableOf(activity.camperTop));
        assertEquals(6, prefs().getInt("soundscore", 0));

        // Limits from the level-limits page apply on return.
        prefs().edit().putInt("pref_txt_red_rf", -20).putInt("pref_txt_orange_rr", -10).commit();
        // Pausing and resuming is enough; the activity is not rebuilt.
        controller.pause().resume();
        // A fresh reading is fed so the new limits are applied to it.
        feed(-0.255f, -0.12f);
        // Front-right's -16 cm is no longer past -20, so it turns orange. Rear-right's -8 cm is
        // above -10, so it turns green, and the score drops to 3.
        assertEquals(R.drawable.ic_arrow_orange_up, drawableOf(activity.arrowFrontRight));
        assertEquals(R.drawable.ic_arrow_green_up, drawableOf(activity.arrowRearRight));
        assertEquals(R.drawable.ic_camper_top_lf_orange_lr_green_rf_orange_rr_green, drawableOf(activity.camperTop));
        assertEquals(3, prefs().getInt("soundscore", 0));
    }

    /** Lets the calibration countdown run out and its last step reach the dialog. */
    private static void countdown(ProgressBar progress) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart (about 5 s), until the bar hides. Real time passes
        // between idles so the countdown can advance.
        for (int i = 0; i < 100 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    @Test
    public void calibrateStoresTheAverageForSurfaceAndRotationAndRevertZeroesIt() throws Exception {
        // The rotation is set before start(), so the leveler reads and writes the keys ending in
        // 90 and shows the 90 icons.
        shadowOf(((WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        levelerallpageActivityv24 activity = start();
        assertEquals(R.drawable.ic_notcalibrated90_v24, drawableOf(activity.gaugeSetButton));
        feed(0.5f, -0.25f);
        // Uncalibrated, a 0.5 reading across shows 2.3°.
        assertEquals("2.3°", label(activity.angleXText));

        activity.gaugeclick(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView calibrate = dialog.findViewById(R.id.buttongauge1);
        ImageView revert = dialog.findViewById(R.id.revertbutton);
        ProgressBar progress = dialog.findViewById(R.id.progressBar1);
        // Nothing is calibrated yet, so the status is gauge_nok and revert is disabled.
        assertEquals(activity.getString(R.string.gauge_nok), label(dialog.findViewById(R.id.txtGaugeStatus)));
        assertFalse(revert.isEnabled());

        // The averaged reading is stored at once under the Table keys, Table being the location
        // when none is stored.
        calibrate.performClick();
        assertEquals(0.5f, prefs().getFloat("prefx_Table90", 0f), 0f);
        assertEquals(-0.25f, prefs().getFloat("prefy_Table90", 0f), 0f);
        assertEquals(R.drawable.ic_calibrated90_v24, drawableOf(activity.gaugeSetButton));
        // Both buttons stay disabled while the progress bar is visible.
        assertFalse(calibrate.isEnabled());
        assertFalse(revert.isEnabled());
        assertEquals(View.VISIBLE, progress.getVisibility());
        countdown(progress);
        // After the countdown, only revert is enabled, and it shows the restore icon.
        assertEquals(View.INVISIBLE, progress.getVisibility());
        assertFalse(calibrate.isEnabled());
        assertTrue(revert.isEnabled());
        assertEquals(R.drawable.ic_restore_v24, drawableOf(revert));

        // The same reading now reads level.
        shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {0.5f, -0.25f, 9.8f}).build());
        // One event is enough here, because the average already holds this same value. Subtracting
        // the stored offsets gives 0.0° on both axes.
        assertEquals("0.0°", label(activity.angleXText));
        assertEquals("0.0°", label(activity.angleYText));

        // Revert writes 0 to both keys rather than removing them; reading with a default of 1
        // still gives 0.
        revert.performClick();
        assertEquals(0f, prefs().getFloat("prefx_Table90", 1f), 0f);
        assertEquals(0f, prefs().getFloat("prefy_Table90", 1f), 0f);
        // The icon returns to not calibrated, and after the countdown only calibrate is enabled
        // again.
        assertEquals(R.drawable.ic_notcalibrated90_v24, drawableOf(activity.gaugeSetButton));
        countdown(progress);
        assertTrue(calibrate.isEnabled());
        assertFalse(revert.isEnabled());
    }

    @Test
    public void calibrationStateShowsInIconToastAndDialogAndSurfaceNoneNeedsNone() {
        // Only x is stored, and a non-zero x alone is enough for the Table location to count as
        // calibrated.
        prefs().edit().putFloat("prefx_Table", 0.3f).commit();
        levelerallpageActivityv24 activity = start();
        assertEquals("Table", label(activity.locationText));
        assertEquals(R.drawable.ic_calibrated_v24, drawableOf(activity.gaugeSetButton));
        activity.gaugesetclick(null);
        // The calibration icon's click reports the state in a toast, here gauge_ok2.
        assertEquals(activity.getString(R.string.gauge_ok2), ShadowToast.getTextOfLatestToast());
        activity.gaugeclick(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.gauge_ok), label(dialog.findViewById(R.id.txtGaugeStatus)));
        // When calibrated, calibrate is disabled and revert enabled. The question button opens
        // help and the back button closes the dialog.
        assertFalse(dialog.findViewById(R.id.buttongauge1).isEnabled());
        assertTrue(dialog.findViewById(R.id.revertbutton).isEnabled());
        dialog.findViewById(R.id.questionbutton).performClick();
        assertEquals(helppageActivityv24.class.getName(), next(activity));
        dialog.findViewById(R.id.backbutton).performClick();
        assertFalse(dialog.isShowing());

        // With x set to 0 and nothing else stored, the location counts as uncalibrated and its
        // name turns red.
        prefs().edit().putFloat("prefx_Table", 0f).commit();
        controller.pause().resume();
        assertEquals(R.drawable.ic_notcalibrated_v24, drawableOf(activity.gaugeSetButton));
        assertEquals(Color.RED, activity.locationText.getCurrentTextColor());
        activity.gaugesetclick(null);
        assertEquals(activity.getString(R.string.gauge_nok2), ShadowToast.getTextOfLatestToast());

        // The location "None" shows the calibrated icon, the gauge_none texts and both dialog
        // buttons disabled.
        prefs().edit().putString("location", "None").commit();
        controller.pause().resume();
        assertEquals("None", label(activity.locationText));
        assertEquals(R.drawable.ic_calibrated_v24, drawableOf(activity.gaugeSetButton));
        activity.gaugesetclick(null);
        assertEquals(activity.getString(R.string.gauge_none2), ShadowToast.getTextOfLatestToast());
        activity.gaugeclick(null);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.gauge_none), label(dialog.findViewById(R.id.txtGaugeStatus)));
        assertFalse(dialog.findViewById(R.id.buttongauge1).isEnabled());
        assertFalse(dialog.findViewById(R.id.revertbutton).isEnabled());
    }

    private static boolean keptAwake(levelerallpageActivityv24 activity) {
        // Reads the window flag itself, not the stored preference.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void keepAwakeAsksFirstAndSwitchesOffAtOnce() {
        levelerallpageActivityv24 activity = start();
        activity.clicksleepswitch(null);
        // Turning keep-awake on asks first. Negative leaves both the preference and the window
        // flag off.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(prefs().getBoolean("boolsleep", false));
        assertFalse(keptAwake(activity));

        activity.clicksleepswitch(null);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(prefs().getBoolean("boolsleep", false));
        assertTrue(keptAwake(activity));
        assertEquals(R.drawable.ic_awake_v24, drawableOf(activity.sleepSwitch));
        // A new leveler keeps the screen on as stored.
        assertTrue(keptAwake(Robolectric.buildActivity(levelerallpageActivityv24.class).setup().get()));

        // Switching off needs no answer and clears the flag at once.
        activity.clicksleepswitch(null);
        assertFalse(prefs().getBoolean("boolsleep", true));
        assertFalse(keptAwake(activity));
        assertEquals(R.drawable.ic_sleep_v24, drawableOf(activity.sleepSwitch));
    }

    @Test
    public void screenModesCycleFromArrowsOnlyToEverything() {
        levelerallpageActivityv24 activity = start();
        // The views are ordered by the mode that first shows them.
        View[] views = {activity.arrowFrontLeft, activity.frontLeftLabel, activity.camperTop, activity.camperRear,
                activity.camperRight, activity.angleXText};
        int[] icons = {R.drawable.ic_screen1_v24, R.drawable.ic_screen2_v24, R.drawable.ic_screen3_v24,
                R.drawable.ic_screen4_v24, R.drawable.ic_screen5_v24};
        // Mode n shows the first views of the list, up to the one it adds.
        int[] shown = {1, 2, 3, 5, 6};
        for (int mode = 1; mode <= 5; mode++) {
            // Each click stores the next mode, 1 through 5, and shows its icon. Mode 4 shows two
            // more views at once, the rear and right camper images.
            activity.screenviewclick(null);
            assertEquals(mode, prefs().getInt("intscreen", 0));
            assertEquals(icons[mode - 1], drawableOf(activity.screenView));
            for (int v = 0; v < views.length; v++) {
                assertEquals("mode " + mode + " view " + v, v < shown[mode - 1] ? View.VISIBLE : View.INVISIBLE,
                        views[v].getVisibility());
            }
        }
    }

    @Test
    public void linksShareWebsiteAndBack() {
        levelerallpageActivityv24 activity = start();
        activity.clicklocation(null);
        assertEquals(locationv26.class.getName(), next(activity));
        activity.clickright_bottom(null);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(sensorresultsv24.class.getName(), details.getComponent().getClassName());
        Robolectric.buildActivity(sensorresultsv24.class, details).setup();

        activity.clickShare(null);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.strplaystore), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));

        activity.clickelandsmall(null);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(null, next(activity));
        activity.clickelandsmall(null);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://www.vendor.example", next(activity));

        activity.clickimgBack(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuItemsOpenTheirScreensAndActions() {
        levelerallpageActivityv24 activity = start();
        // RoboMenu gives the activity a menu to fill without an action bar.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        MenuItem sleep = menu.findItem(R.id.menusleep);
        // The sleep item starts with the off title.
        assertEquals(activity.getString(R.string.mnu_sleep_off), sleep.getTitle().toString());
        Object[][] items = {{R.id.menuabout, aboutpageActivityv24.class}, {R.id.menusettings, settingspageActivityv24.class},
                {R.id.menusettings2, settings2pageActivityv24.class}, {R.id.help, helppageActivityv24.class},
                {R.id.menuothersettings, settings3pageActivityv27.class}};
        for (Object[] item : items) {
            // Each item launches its screen, and next() removes that intent before the next item
            // is checked.
            activity.onOptionsItemSelected(menu.findItem((Integer) item[0]));
            assertEquals(((Class<?>) item[1]).getName(), next(activity));
        }
        activity.onOptionsItemSelected(menu.findItem(R.id.menushare));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        activity.onOptionsItemSelected(menu.findItem(R.id.menugauge));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.buttongauge1) != null);

        activity.onOptionsItemSelected(sleep);
        // The sleep item asks first, like the switch.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(keptAwake(activity));
        // The title changes to the on text only after onPrepareOptionsMenu runs.
        activity.onPrepareOptionsMenu(menu);
        assertEquals(activity.getString(R.string.mnu_sleep_on), sleep.getTitle().toString());
        // Switching off needs no answer, and the title changes directly.
        activity.onOptionsItemSelected(sleep);
        assertFalse(keptAwake(activity));
        assertEquals(activity.getString(R.string.mnu_sleep_off), sleep.getTitle().toString());
    }

    @Test
    public void menuDialogItemsOpenTheirScreensAndActions() {
        levelerallpageActivityv24 activity = start();
        // The icon and the row of each entry launch the same screen. Each pass opens a new menu
        // dialog, which closes once an entry is clicked.
        Object[][] items = {{R.id.imageButton1, settingspageActivityv24.class}, {R.id.llimageButton1, settingspageActivityv24.class},
                {R.id.imageButton2, settings2pageActivityv24.class}, {R.id.llimageButton2, settings2pageActivityv24.class},
                {R.id.imageButton3, aboutpageActivityv24.class}, {R.id.llimageButton3, aboutpageActivityv24.class},
                {R.id.imageButton4, helppageActivityv24.class}, {R.id.llimageButton4, helppageActivityv24.class},
                {R.id.imgothersettings, settings3pageActivityv27.class}, {R.id.llOthersettings, settings3pageActivityv27.class}};
        for (Object[] item : items) {
            activity.clickleft_bottom(null);
            Dialog menu = ShadowDialog.getLatestDialog();
            menu.findViewById((Integer) item[0]).performClick();
            assertEquals(((Class<?>) item[1]).getName(), next(activity));
            assertFalse(menu.isShowing());
        }
        for (int id : new int[] {R.id.imageButton5, R.id.llimageButton5}) {
            activity.clickleft_bottom(null);
            ShadowDialog.getLatestDialog().findViewById(id).performClick();
            // Entry 5, by icon or row, starts a chooser.
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        }
        for (int id : new int[] {R.id.imageButton6, R.id.llimageButton6}) {
            activity.clickleft_bottom(null);
            ShadowDialog.getLatestDialog().findViewById(id).performClick();
            // Entry 6, by icon or row, opens the calibration dialog.
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.buttongauge1) != null);
        }

        // The sleep row, by its icon or its row: asks before keeping awake, switches off at once.
        for (int id : new int[] {R.id.imageButtonSleep, R.id.llimageButtonSleep}) {
            activity.clickleft_bottom(null);
            Dialog menu = ShadowDialog.getLatestDialog();
            // The same dialog's label is checked across all three clicks and follows the
            // keep-awake state.
            TextView text = menu.findViewById(R.id.txtButtonSleep);
            menu.findViewById(id).performClick();
            answer(AlertDialog.BUTTON_NEGATIVE);
            assertFalse(keptAwake(activity));
            menu.findViewById(id).performClick();
            answer(AlertDialog.BUTTON_POSITIVE);
            assertTrue(keptAwake(activity));
            assertEquals(activity.getString(R.string.mnu_sleep_on), label(text));
            assertEquals(R.drawable.ic_awake_v24, drawableOf(activity.sleepSwitch));
            menu.findViewById(id).performClick();
            assertFalse(keptAwake(activity));
            assertEquals(activity.getString(R.string.mnu_sleep_off), label(text));
        }
    }

    /** Lists TimerService as running where isTimerServiceRunning looks. */
    private static void serviceRunning() {
        // Replaces the whole running-service list with this single TimerService entry.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(RuntimeEnvironment.getApplication(), TimerService.class);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(info));
    }

    private static String service(Intent intent) {
        // Gives the class of a started or stopped service intent, or null when there is none.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void levelSoundSwitchStartsTheTimerServiceAndOffOrLeavingStopsIt() {
        levelerallpageActivityv24 activity = start();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The sound countdown bar stays hidden until sound is switched on.
        assertEquals(View.GONE, activity.soundProgress.getVisibility());

        activity.clicksound(null);
        // Switching sound on stores enablesound, changes the icon, shows the bar and starts
        // TimerService.
        assertTrue(prefs().getBoolean("enablesound", false));
        assertEquals(R.drawable.ic_soundon_v24, drawableOf(activity.soundIcon));
        assertEquals(View.VISIBLE, activity.soundProgress.getVisibility());
        // Nothing stored: the bar counts down from the service's default of 480 s.
        assertEquals(480, activity.soundProgress.getMax());
        assertEquals(TimerService.class.getName(), service(app.getNextStartedService()));

        serviceRunning();
        // Switching off with the service listed as running hides the bar and stops TimerService.
        activity.clicksound(null);
        assertFalse(prefs().getBoolean("enablesound", true));
        assertEquals(View.GONE, activity.soundProgress.getVisibility());
        assertEquals(TimerService.class.getName(), service(app.getNextStoppedService()));

        activity.clicksound(null);
        // Sound is switched on again, and leaving through back followed by pause stops the service
        // once more.
        activity.clickimgBack(null);
        controller.pause();
        assertEquals(TimerService.class.getName(), service(app.getNextStoppedService()));
    }

    @Test
    public void timerServiceBeepsEverySoundscoreTicksAndTheLevelerShowsTheTimeLeft() throws Exception {
        // Sound is preset on, with 480 seconds and sound "t3", before the leveler opens.
        prefs().edit().putBoolean("enablesound", true).putInt("maxseconde", 480).putString("whichsound", "t3").commit();
        // Robolectric plays no media; it is told the chosen sound lasts 200 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication()
                .getPackageName() + "/" + R.raw.t3), new ShadowMediaPlayer.MediaInfo(200, 0));
        levelerallpageActivityv24 activity = start();
        assertEquals(480, activity.soundProgress.getMax());
        // Only create() is run, on the intent the leveler started.
        ServiceController<TimerService> timer = Robolectric.buildService(TimerService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
        TimerService service = timer.get();
        // The ticks are driven here instead of by the service's own timer.
        service.timer.cancel();
        Thread.sleep(20);
        idle();

        // The service runs in the foreground with a notification on channel "my_app", which is
        // named after the app.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("my_app", notification.getChannelId());
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(service.getString(R.string.app_name), notifications.getNotificationChannel("my_app").getName().toString());
        // The player is loaded with the chosen t3 resource.
        assertEquals(R.raw.t3, shadowOf(service.player).getSourceResId());

        // Score 6 (from the reading): five silent ticks, the sixth beeps and sends the time left.
        feed(-0.255f, -0.12f);
        // Each run of ServiceTimerTask is one tick. The player must be started on tick 6 only.
        for (int tick = 1; tick <= 6; tick++) {
            new ServiceTimerTask(service).run();
            idle();
            assertEquals(tick == 6, shadowOf(service.player).getState() == ShadowMediaPlayer.State.STARTED);
        }
        // The leveler's bar shows 480 minus the service's tick count, the seconds left.
        assertEquals(480 - service.tickCount, activity.soundProgress.getProgress());

        // Destroying the service stores 999 as the score and clears the player.
        timer.destroy();
        assertEquals(999, prefs().getInt("soundscore", 0));
        assertEquals(null, service.player);
    }

    @Test
    public void blockSupportStoresDefaultBlocksThenOpensWithTheFourCorners() throws Exception {
        levelerallpageActivityv24 activity = start();
        // With no block values stored, the block button hides the top view, shows the block icon
        // and starts storeblockvaluesv37.
        activity.clickblock(null);
        assertEquals(View.INVISIBLE, activity.camperTop.getVisibility());
        assertEquals(View.VISIBLE, activity.blockSupportIcon.getVisibility());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(storeblockvaluesv37.class.getName(), store.getComponent().getClassName());
        storeblockvaluesv37 blocks = Robolectric.buildActivity(storeblockvaluesv37.class, store).setup().get();
        // Polls at most 200 times, 50 ms apart, until that screen finishes by itself.
        for (int i = 0; i < 200 && !blocks.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        // It records "v37" as the stored block-value version.
        assertEquals("v37", prefs().getString("strstoreblockvalue_version", ""));

        feed(-1f, -0.5f);
        // The block-support click starts nothing at once. It shows prg_go and waits for the next
        // reading.
        activity.clickblocksupport(null);
        assertEquals(null, next(activity));
        assertEquals(View.VISIBLE, activity.prg_go.getVisibility());
        feed(-1f, -0.5f);
        // After a new reading, blocksupport2Activityv28 is started.
        Intent support = shadowOf(activity).getNextStartedActivity();
        assertEquals(blocksupport2Activityv28.class.getName(), support.getComponent().getClassName());
        // Its four extras carry the same corner strings the tilted test showed for this reading.
        assertEquals("-31.0 cm", support.getStringExtra("linksvoor"));
        assertEquals("0.0 cm", support.getStringExtra("linksachter"));
        assertEquals("-62.0 cm", support.getStringExtra("rechtsvoor"));
        assertEquals("-31.0 cm", support.getStringExtra("rechtsachter"));
        // The leveler finishes after handing over.
        assertTrue(activity.isFinishing());
        // The target is built from that intent to check that it sets up with these extras.
        Robolectric.buildActivity(blocksupport2Activityv28.class, support).setup();
    }
}
