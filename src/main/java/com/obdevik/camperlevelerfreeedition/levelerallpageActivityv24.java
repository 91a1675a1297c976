package com.obdevik.camperlevelerfreeedition;

import compat.ContextHelper;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;
import ui.SensorReceiver;
import ui.HelpClickListener;

import app.wizard.EmptyCallback;
import app.wizard.SleepToggleClickListener;
import app.wizard.LevelerMenuClickListener;
import app.wizard.LevelerDialogClickListener;
import app.wizard.GaugeResetListener;

import ads.BannerRequestBuilder;
import ads.BannerRequest;
import ads.BannerSize;
import ads.BannerAdView;

import java.util.ArrayList;
import java.util.Random;

import util.StringUtils;

/**
 * Main leveling screen.
 * Displays camper orientation, tilt arrows, angle readings and
 * block hints derived from the accelerometer data.
 */
public class levelerallpageActivityv24 extends BaseActivity implements SensorEventListener {
    /** Reference to this activity, used as dialog and receiver context */
    public final levelerallpageActivityv24 activity = this;
    /**
     * Obtained in onCreate. This activity registers itself as the accelerometer listener in
     * onCreate and onResume and unregisters in onPause and onStop, so no events are handled while
     * the screen is hidden.
     */
    public SensorManager sensorManager;
    /**
     * Registered for the package's receiver action in onResume and unregistered in onPause. The
     * two calls must stay paired, because Android throws when asked to unregister a receiver that
     * is not registered.
     */
    public final SensorReceiver sensorReceiver = new SensorReceiver(3, this);
    /**
     * Boxed tilt values reused through each onSensorChanged call. They hold first the
     * offset-corrected reading, then the 32-sample average, then the values turned for the screen
     * rotation, which the corner logic compares with zero.
     */
    public Float tiltX;
    public Float tiltY;
    // Smoothed tilt values before screen rotation is applied
    public float rawTiltX;
    public float rawTiltY;
    // Latest raw accelerometer y value
    public float rawSensorY;
    /**
     * Corner arrows. onSensorChanged sets each one to a red, orange or green upward image, or to a
     * green horizontal image when that corner is taken as the zero reference.
     */
    public ImageView arrowFrontLeft;
    public ImageView arrowFrontRight;
    public ImageView arrowRearLeft;
    public ImageView arrowRearRight;
    /**
     * camperTop shows the four-corner colour diagram and is swapped with blockSupportIcon by
     * clickblock. camperRear and camperRight show side views chosen from the corner states and,
     * for some states, from the sign of degX or degY.
     */
    public ImageView camperTop;
    public ImageView camperRight;
    public ImageView camperRear;
    /**
     * Corner height labels, written as a one-decimal number followed by unitSuffix. Block support
     * copies their current text into the intent extras, so the label format is what the next
     * screen receives.
     */
    public TextView frontLeftLabel;
    public TextView frontRightLabel;
    public TextView rearLeftLabel;
    public TextView rearRightLabel;
    /**
     * Shows the absolute tilt in degrees with one decimal; the direction of tilt is shown only by
     * the arrows and camper images.
     */
    public TextView angleXText;
    public TextView angleYText;
    /**
     * Multiplier applied to each corner height before it is displayed, read from "cm_or_inch" with
     * default 1 and the suffix " cm". Example: with a factor of 0.5, a height of -31 shows as
     * -15.5 followed by the suffix.
     */
    public float unitFactor;
    public String unitSuffix;
    // Intent for navigating to other activities (shared across click handlers)
    public Intent intent;
    public ImageView gaugeSetButton;  // Shows the calibration state
    public ImageView blockSupportIcon;
    public ImageView screenView;        // Shows the current screen mode
    public ProgressBar prg_go;          // Shown while block support collects samples
    public TextView locationText;       // Shows current surface name
    /**
     * Default display of the window manager. Its rotation picks the axis swap in onSensorChanged
     * and the rotationSuffix in updateCalibrationIcon, so it must be assigned before
     * updateCalibrationIcon first runs in onCreate.
     */
    public Display display;
    public ProgressBar soundProgress;   // Progress bar for the sound timer
    public ImageView soundIcon;
    public ImageView menuBottom;        // Shows whether the accelerometer is precise enough
    public ImageView sleepSwitch;        // Toggles screen-on during leveling
    // Sensor smoothing: rolling average of the tilt values over sampleCount samples
    public final ArrayList tiltXHistory = new ArrayList();
    /**
     * Both lists are raw lists of boxed Floats. onCreate fills them with sampleCount zeros because
     * onSensorChanged writes with set, which throws if the slot does not exist yet.
     */
    public final ArrayList tiltYHistory = new ArrayList();
    /**
     * Ring buffer length, set to 32 near the end of onCreate. It stays null until then, and the
     * average in onSensorChanged divides by it.
     */
    public Integer sampleCount;
    // Camper length and width used for the corner heights, adjustable via SharedPreferences
    public Integer lengthScale;
    /**
     * Lengths used as the hypotenuse in the height formula: lengthScale multiplies the sine of the
     * tiltY angle to give valFF, and widthScale multiplies the sine of the tiltX angle to give
     * valSF. A stored 0 gives 400 and 200.
     */
    public Integer widthScale;
    /**
     * Ring position. After each increment it runs from 1 to sampleCount, and the slot written is
     * sampleIndex - 1; it is reset to 0 before it would pass the end.
     */
    public Integer sampleIndex;
    // Rolling average accumulators
    public float sumTiltX = 0;
    /**
     * Scratch sums filled by the loop in onSensorChanged and cleared right after the average is
     * taken, so each event sums the whole buffer afresh.
     */
    public float sumTiltY = 0;
    // AdMob banner view
    // Ad container selected randomly from two possible layouts
    public LinearLayout adContainer;
    /**
     * Banner that onCreate adds to whichever of the two containers it keeps visible.
     */
    public BannerAdView adView;
    /**
     * Set by updateCalibrationIcon and read by showGaugeDialog and gaugesetclick. It is true when
     * any stored x, y or z offset for the current surface and rotation is nonzero, or when the
     * surface is "None".
     */
    public Boolean gaugeCalibrated;
    // Red and orange height thresholds for each corner;
    // a height below a threshold turns the arrow red or orange
    public Integer redFrontLeft;
    /**
     * Defaults when nothing is stored: front-left red -20, the other corners red -10, and every
     * orange -5; onResume reloads them. Example with red -10 and orange -5: a height of -12 is R,
     * -7 is O and -3 is G.
     */
    public Integer orangeFrontLeft;
    public Integer redFrontRight;
    public Integer orangeFrontRight;
    public Integer redRearLeft;
    public Integer orangeRearLeft;
    public Integer redRearRight;
    public Integer orangeRearRight;
    // Level score (1-8) for the current corner colours, stored as "soundscore"
    public int soundScore = 999;
    // Current corner color codes (R/O/G)
    public String frontLeftState;
    /**
     * Each state is null until the first event sets it. The score lookup joins the states as
     * front-left, rear-left, front-right, rear-right, so G, G, G, O gives the key "GGGO".
     */
    public String rearLeftState;
    public String frontRightState;
    public String rearRightState;
    // Current rotation suffix appended to shared-pref keys for per-rotation calibration
    public String rotationSuffix = "";
    /**
     * Copy of the "boolsleep" preference, refreshed in onCreate, in the menu callbacks and in
     * clicksleepswitch. When it is true, onCreate keeps the screen on.
     */
    public Boolean sleepEnabled;
    /**
     * Corner label texts captured on each event while block support runs; they are passed as
     * extras when block support hands off.
     */
    public String frontLeftText;
    public String rearLeftText;
    public String frontRightText;
    public String rearRightText;
    /**
     * Set only by clickblocksupport. While it is true, every handled accelerometer event adds one
     * to blockSupportCount.
     */
    public Boolean blockSupportActive = false;
    /**
     * Counts handled events since block support started. The hand-off happens on the event where
     * the count equals 10, so it runs once even if later events still arrive.
     */
    public Integer blockSupportCount = 0;
    /** Minimum value of 10 / accelerometer resolution for a precise sensor. */
    public final Integer minSensorResolution = 628;
    // Version of the stored block values; storeblockvaluesv37 is opened when the stored version differs
    public final String prefVersion = "v37";

    /** Android lifecycle: called when the activity is first created */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before any of the findViewById calls below, all of which
        // assume these ids exist in it.
        setContentView(R.layout.levelerallv24);

        // Starts the Google Mobile Ads SDK with a callback object before the banner below is
        // requested.
        MobileAds.initialize(this, new EmptyCallback());

        Random random = new Random();
        // nextInt(2) yields 0 or 1 with equal odds, so one of the two ad containers is hidden and
        // the other receives the banner. Example: 0 hides adContainerView2 and keeps
        // adContainerView.
        int randomnum = random.nextInt(2 - 0) + 0;
        if (randomnum == 0) {
            adContainer = findViewById(R.id.adContainerView2);
            adContainer.setVisibility(View.GONE);
            adContainer = findViewById(R.id.adContainerView);
        } else {
            adContainer = findViewById(R.id.adContainerView);
            adContainer.setVisibility(View.GONE);
            adContainer = findViewById(R.id.adContainerView2);
        }

        // The banner takes its unit id from a string resource and is attached to the chosen
        // container before its size and request are set.
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainer.addView(adView);

        BannerRequestBuilder builder = new BannerRequestBuilder();
        BannerRequest adRequest = new BannerRequest(builder);


        // Converts the screen width from pixels to density-independent units for the adaptive
        // banner size.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates. Example: 1080 pixels at density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);

        // Get an adaptive banner size for the screen width.
        BannerSize adSize = BannerSize.forWidth(this, adWidth);

        // Apply the ad size
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // Every setting on this screen lives in the default SharedPreferences. A length or width
        // of 0 means it was not set.
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());
        soundScore = prefs.getInt("soundscore", 999);

        int prefLength = prefs.getInt("preflength", 0);
        int prefWidth = prefs.getInt("prefwidth", 0);

        // With "boolsleep" true the window keeps the screen on and the switch shows the awake
        // icon; otherwise the flag is left off and the sleep icon is shown.
        sleepEnabled = prefs.getBoolean("boolsleep", false);

        this.sleepSwitch = (ImageView) findViewById(R.id.sleepswitch);

        if (sleepEnabled) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            this.sleepSwitch.setImageResource(R.drawable.ic_awake_v24);

        } else {
            this.sleepSwitch.setImageResource(R.drawable.ic_sleep_v24);
        }


        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Kept for the rotation lookups made on every sensor event and by updateCalibrationIcon.
        this.display = wm.getDefaultDisplay();


        // Every view is bound before updateCalibrationIcon and applyScreenMode run, because both
        // dereference these fields.
        arrowFrontLeft = (ImageView) findViewById(R.id.pijllinksvoor);
        arrowRearLeft = (ImageView) findViewById(R.id.pijllinksachter);
        arrowFrontRight = (ImageView) findViewById(R.id.pijlrechtsvoor);
        arrowRearRight = (ImageView) findViewById(R.id.pijlrechtsachter);
        camperTop = (ImageView) findViewById(R.id.camperboven);
        camperRear = (ImageView) findViewById(R.id.camperachter);
        camperRight = (ImageView) findViewById(R.id.camperrechts);

        rearLeftLabel = (TextView) findViewById(R.id.linksachter);
        frontLeftLabel = (TextView) findViewById(R.id.linksvoor);
        rearRightLabel = (TextView) findViewById(R.id.rechtsachter);
        frontRightLabel = (TextView) findViewById(R.id.rechtsvoor);

        angleXText = (TextView) findViewById(R.id.gradenx);
        angleYText = (TextView) findViewById(R.id.gradeny);

        this.gaugeSetButton = (ImageView) findViewById(R.id.gaugeset);
        this.menuBottom = (ImageView) findViewById(R.id.right_bottom);
        this.screenView = (ImageView) findViewById(R.id.screenview);
        this.soundProgress = (ProgressBar) findViewById(R.id.prgsound);
        this.blockSupportIcon = (ImageView) findViewById(R.id.img_blocksupport);
        this.prg_go = (ProgressBar) findViewById(R.id.prg_go);
        this.locationText=(TextView)findViewById(R.id.txtlocation);

        // Per-corner colour thresholds, in the same units as the computed heights before
        // unitFactor is applied.
        redFrontLeft = prefs.getInt("pref_txt_red_lf", -20);
        orangeFrontLeft = prefs.getInt("pref_txt_orange_lf", -5);
        redFrontRight = prefs.getInt("pref_txt_red_rf", -10);
        orangeFrontRight = prefs.getInt("pref_txt_orange_rf", -5);
        redRearLeft = prefs.getInt("pref_txt_red_lr", -10);
        orangeRearLeft = prefs.getInt("pref_txt_orange_lr", -5);
        redRearRight = prefs.getInt("pref_txt_red_rr", -10);
        orangeRearRight = prefs.getInt("pref_txt_orange_rr", -5);

        // Initialize rolling-average state variables
        sampleIndex = 0;
        sumTiltX = 0;
        sumTiltY = 0;

        this.unitFactor = prefs.getFloat("cm_or_inch", 1F);
        this.unitSuffix = prefs.getString("str_cm_or_inch", " cm");

        // camperTop starts visible, and the block support icon and progress bar start hidden.
        // applyScreenMode may then hide camperTop again for modes 1 and 2.
        this.camperTop.setVisibility(View.VISIBLE);
        this.blockSupportIcon.setVisibility(View.INVISIBLE);
        this.prg_go.setVisibility(View.INVISIBLE);

        // Sets rotationSuffix, the calibration icon and gaugeCalibrated from the stored offsets.
        // display, gaugeSetButton, locationText and frontLeftLabel must already be bound.
        updateCalibrationIcon();

        // Applies the stored "intscreen" mode to the freshly bound views.
        applyScreenMode();

        // onResume recomputes lengthScale and widthScale by the same rule. Example: a preflength
        // of 350 gives 450.
        if (prefLength == 0) {
            lengthScale = 400;
        } else {
            lengthScale = 100 + prefLength;
        }

        // Same rule for width: nothing stored gives 200; otherwise 100 is added. Example: 220
        // gives 320.
        if (prefWidth == 0) {

            widthScale = 200;
        } else {
            widthScale = 100 + prefWidth;
        }


        // Listen to the accelerometer and flag a missing or coarse sensor
        this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        // Sensor callbacks registered without a handler run on the main thread, so no event is
        // handled before onCreate returns and the buffers and sampleCount below are set up.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // A missing accelerometer is tested first, so getResolution is never called on null.
        // Otherwise 10 divided by the resolution is truncated and compared with
        // minSensorResolution. Example: a resolution of 0.01 gives 1000, which reaches 628, so the
        // precise icon is shown; a resolution of 0.04 gives 250 and the not-precise icon.
        if (sensor == null) {
            this.menuBottom.setImageResource(R.drawable.ic_brakkesensor_v24);
        } else if ((int) (10 / sensor.getResolution()) < minSensorResolution) {

            this.menuBottom.setImageResource(R.drawable.ic_brakkesensor_v24);
        } else {
            this.menuBottom.setImageResource(R.drawable.ic_nobrakkesensor_v24);
        }


        // Initialize the sample buffer so downstream averaging never sees nulls
        sampleCount = 32;

        // Overwrites the value that updateCalibrationIcon set above. onResume, which always
        // follows onCreate, calls updateCalibrationIcon again and sets it back.
        gaugeCalibrated = false;

        // The lists start empty, so add(i, 0F) appends zeros at indexes 0 to 31 and gives set in
        // onSensorChanged a slot for every ring position.
        for (int i = 0; i < sampleCount; i++) {
            this.tiltXHistory.add(i, 0F);
            this.tiltYHistory.add(i, 0F);
        }

    }

    /** Inflate the toolbar overflow menu and set the initial sleep-mode menu item state */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menuv24, menu);
        // Reads the preference rather than the field, so the menu title and icon match the setting
        // even if another screen changed it.
        sleepEnabled = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getBoolean("boolsleep", false);
        if (sleepEnabled) {
            menu.findItem(R.id.menusleep).setTitle(getString(R.string.mnu_sleep_on));
            menu.findItem(R.id.menusleep).setIcon(R.drawable.ic_awake_v24);
        } else {
            menu.findItem(R.id.menusleep).setTitle(getString(R.string.mnu_sleep_off));
            menu.findItem(R.id.menusleep).setIcon(R.drawable.ic_sleep_v24);
        }
        return true;
    }


    @Override
    public final void onDestroy() {

        super.onDestroy();
    }


    /** Handle toolbar overflow menu item clicks */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.menuabout) {
            // The five navigation branches start a screen but do not return, so they reach the
            // super call at the end. The item ids are distinct, so at most one branch matches.
            intent = new Intent(this, aboutpageActivityv24.class);
            startActivity(intent);

        }
        if (item.getItemId() == R.id.menusettings) {

            intent = new Intent(this, settingspageActivityv24.class);
            startActivity(intent);

        }

        if (item.getItemId() == R.id.menusettings2) {
            intent = new Intent(this, settings2pageActivityv24.class);
            startActivity(intent);
        }

        if (item.getItemId() == R.id.help) {
            intent = new Intent(this, helppageActivityv24.class);
            startActivity(intent);
        }

        if (item.getItemId() == R.id.menuothersettings) {
            intent = new Intent(this, settings3pageActivityv27.class);
            startActivity(intent);
        }

        if (item.getItemId() == R.id.menugauge) {

            // Calibration from the menu opens the same dialog as the on-screen gauge button.
            showGaugeDialog();

            return true;

        }

        if (item.getItemId() == R.id.menushare) {

            // Shares plain text, with the app name as subject and a string resource as body,
            // through a system chooser titled "Share via".
            String appname = getString(R.string.app_name);

            String mysubject = getString(R.string.strplaystore);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, appname);

            shareIntent.putExtra(Intent.EXTRA_TEXT, mysubject);

            startActivity(Intent.createChooser(shareIntent, "Share via"));

            return true;
        }


        if (item.getItemId() == R.id.menusleep) {


            // Turning sleep off takes effect at once; turning it on first asks for confirmation.
            if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                    .getBoolean("boolsleep", false)) {

                SharedPreferences.Editor editor = PreferenceManager
                        .getDefaultSharedPreferences(getApplicationContext())
                        .edit();
                editor.putBoolean("boolsleep", false);
                // commit writes synchronously, so later reads of "boolsleep" in this activity
                // already see false.
                editor.commit();

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                item.setTitle(getString(R.string.mnu_sleep_off));

                item.setIcon(R.drawable.ic_sleep_v24);

                // Both the menu item and the on-screen switch are updated so the two stay in step.
                this.sleepSwitch.setImageResource(R.drawable.ic_sleep_v24);


            } else {
                // Nothing changes here until a button is pressed: yes passes code 3 and no passes
                // code 2 to LevelerDialogClickListener, whereas clicksleepswitch uses codes 1 and
                // 0.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.pol_continue1)
                        .setMessage(R.string.warning_sleep_off)
                        .setPositiveButton(android.R.string.yes, new LevelerDialogClickListener(this, 3))
                        .setNegativeButton(android.R.string.no, new LevelerDialogClickListener(this, 2))
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }

            return true;
        }


        // Reached for unhandled items and for the navigation branches above.
        return super.onOptionsItemSelected(item);
    }


    /** Android lifecycle: called when the activity is paused (hidden) */
    @Override
    public final void onPause() {
        super.onPause();

        // Undoes the registration made in onResume. Stopping TimerService here means the timer
        // runs only while this screen is in front.
        unregisterReceiver(sensorReceiver);
        sensorManager.unregisterListener(this);
        if (isTimerServiceRunning()) {
            stopService(new Intent(getApplicationContext(), TimerService.class));
        }

    }

    /** Update menu item titles/icons to reflect current sleep-mode preference */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Called before every display of the menu, so a change made with the on-screen sleep
        // switch shows up here as well.
        sleepEnabled = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getBoolean("boolsleep", false);
        if (sleepEnabled) {
            menu.findItem(R.id.menusleep).setTitle(getString(R.string.mnu_sleep_on));
            menu.findItem(R.id.menusleep).setIcon(R.drawable.ic_awake_v24);
        } else {
            menu.findItem(R.id.menusleep).setTitle(getString(R.string.mnu_sleep_off));
            menu.findItem(R.id.menusleep).setIcon(R.drawable.ic_sleep_v24);
        }

        return true;
    }

    @Override
    public final void onRestart() {


        super.onRestart();
    }

    /** Android lifecycle: called when the activity becomes visible and interactive */
    @Override
    public final void onResume() {
        super.onResume();

        // From API 33 the receiver is registered through ContextHelper; older versions use the
        // plain registerReceiver. onPause unregisters it either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            ContextHelper.registerReceiver(activity, sensorReceiver, new IntentFilter("com.obdevik.camperlevelerfreeedition.receiver"));

        } else {

            registerReceiver(sensorReceiver, new IntentFilter("com.obdevik.camperlevelerfreeedition.receiver"));

        }


        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());

        // Bound here rather than in onCreate. clicksound relies on it, and that handler can only
        // run once the screen has resumed.
        soundIcon = (ImageView) findViewById(R.id.imgsound);

        // With sound enabled, the progress bar is shown with its maximum taken from "maxseconde"
        // (default 480). Any running TimerService is stopped before a fresh one starts, so every
        // resume restarts the timer.
        if (prefs.getBoolean("enablesound", false)) {

            soundIcon.setImageResource(R.drawable.ic_soundon_v24);
            soundProgress.setVisibility(View.VISIBLE);
            soundProgress.setMax(prefs.getInt("maxseconde", 480));

            Context context = getApplicationContext();
            Intent serviceIntent = new Intent(context, TimerService.class);
            if (isTimerServiceRunning()) {
                stopService(serviceIntent);
            }

            // API 26 and later start the timer as a foreground service through ContextHelper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                ContextHelper.startForegroundService(this, serviceIntent);
            } else {
                startService(serviceIntent);
            }
        } else {


            // With sound off, the progress bar is hidden and the service is stopped if it is
            // running.
            soundIcon.setImageResource(R.drawable.ic_soundoff_v24);


            Context context = getApplicationContext();
            Intent serviceIntent = new Intent(context, TimerService.class);
            soundProgress.setVisibility(View.GONE);
            if (isTimerServiceRunning()) {
                stopService(serviceIntent);
            }


        }
        // Resume sensor updates

        sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);


        // As in onCreate, nothing stored or a stored 0 gives lengthScale 400 and widthScale 200.
        int prefLength = prefs.getInt("preflength", 0);
        int prefWidth = prefs.getInt("prefwidth", 0);

        // Thresholds, sizes and units are reread on each resume, so changes made in the settings
        // screens apply when the user returns.
        redFrontLeft = prefs.getInt("pref_txt_red_lf", -20);
        orangeFrontLeft = prefs.getInt("pref_txt_orange_lf", -5);
        redFrontRight = prefs.getInt("pref_txt_red_rf", -10);
        orangeFrontRight = prefs.getInt("pref_txt_orange_rf", -5);
        redRearLeft = prefs.getInt("pref_txt_red_lr", -10);
        orangeRearLeft = prefs.getInt("pref_txt_orange_lr", -5);
        redRearRight = prefs.getInt("pref_txt_red_rr", -10);
        orangeRearRight = prefs.getInt("pref_txt_orange_rr", -5);

        // Example: a stored length of 350 gives 450, and 0 gives 400.
        lengthScale = prefLength == 0 ? 400 : 100 + prefLength;

        widthScale = prefWidth == 0 ? 200 : 100 + prefWidth;

        unitFactor = prefs.getFloat("cm_or_inch", 1F);
        unitSuffix = prefs.getString("str_cm_or_inch", " cm");

        // Show the surface name: a stored custom text or the "surface..." string resource
        String location = prefs.getString("location", "Table");
        SharedPreferences surfacePrefs = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());
        String surfaceName = "";
        if (location != null) {
            // Spaces are removed from the location before StringUtils.joinKey combines it with
            // "surface" to name a string resource. A custom name stored under "txt" plus the
            // location, for example "txtTable", takes precedence. The resource is still looked up
            // in that case, because it is evaluated as the default argument.
            String resourceName = location.replace(" ", "");
            int identifier = getResources().getIdentifier(StringUtils.joinKey("surface", resourceName), "string", getPackageName());
            surfaceName = surfacePrefs.getString("txt".concat(location), getResources().getString(identifier));
        }
        this.locationText.setText(surfaceName);


        // Rechecked here because the location or its calibration may have changed in another
        // screen.
        updateCalibrationIcon();
    }


    /** Android lifecycle: called when the activity becomes visible */
    @Override
    public final void onStart() {
        super.onStart();
    }

    /** Android lifecycle: called when the activity is no longer visible */
    @Override
    public final void onStop() {
        super.onStop();

        // Unregisters the listener again, as onPause does.
        sensorManager.unregisterListener(this);
    }

    /**
     * Core sensor update handler. Called with new accelerometer data.
     * Steps: calibrate, average, rotate, compute tilt angles, update arrows,
     * manage camper diagram, store the level score and run block support.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Only accelerometer events are handled; any other sensor type returns at once.
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) return;


        // Preferences are read on every event, so a new calibration or setting applies from the
        // next reading.
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());

        rawSensorY = event.values[1];
        // Subtracts the offset stored under "prefx_" or "prefy_" plus the location plus
        // rotationSuffix, for example "prefx_Table90". With nothing stored, the default 0 leaves
        // the reading unchanged. rotationSuffix here comes from the previous event or from
        // updateCalibrationIcon, because it is updated further down.
        tiltX = event.values[0] - prefs.getFloat("prefx_" + prefs.getString("location", "Table") + this.rotationSuffix, 0F);
        tiltY = rawSensorY - prefs.getFloat("prefy_" + prefs.getString("location", "Table") + this.rotationSuffix, 0F);

        // Rolling average: accumulate newest sample at current index, sum all, divide by count
        if (this.sampleIndex >= this.sampleCount) {
            this.sampleIndex = 0;
        }
        this.sampleIndex++;

        this.tiltXHistory.set(sampleIndex - 1, tiltX);
        this.tiltYHistory.set(sampleIndex - 1, tiltY);


        // Sums all 32 slots, including zeros left from onCreate, so the average rises gradually
        // after start. Example: one event with tiltX 3.2 and 31 zero slots averages to 0.1.
        for (int q = 0; q < this.sampleCount; q++) {
            // Guard against null entries in the pre-allocated list
            if (this.tiltXHistory.get(q) == null) {
                this.tiltXHistory.add(q, tiltX);
                this.tiltYHistory.add(q, tiltY);
            }
            this.sumTiltX = this.sumTiltX + (float) this.tiltXHistory.get(q);
            this.sumTiltY = this.sumTiltY + (float) this.tiltYHistory.get(q);
        }


        // Divide accumulated sum by sample count to get smoothed tilt values
        tiltX = this.sumTiltX / this.sampleCount;
        tiltY = this.sumTiltY / this.sampleCount;

        rawTiltX = tiltX;
        rawTiltY = tiltY;


        // Without clearing, the next event would add its sum on top of this one.
        this.sumTiltX = 0;
        this.sumTiltY = 0;

        // Counter-rotate tilt values with screen rotation so arrows stay correct
        int rotatie = display.getRotation();

        // Turns the averaged vector to the screen orientation and records the matching suffix.
        // Example: x 1, y 2 becomes x -2, y 1 at 90; x -1, y -2 at 180; and x 2, y -1 at 270.
        // Rotation 0 leaves it unchanged.
        switch (rotatie) {
            case Surface.ROTATION_90:
                this.rotationSuffix = "90";
                float tempX90 = tiltX;
                tiltX = tiltY * -1;
                tiltY = tempX90;
                break;
            case Surface.ROTATION_180:
                this.rotationSuffix = "180";
                tiltX = tiltX * -1;
                tiltY = tiltY * -1;
                break;
            case Surface.ROTATION_270:
                this.rotationSuffix = "270";
                float tempX270 = tiltX;
                tiltX = tiltY;
                tiltY = tempX270 * -1;
                break;
            case Surface.ROTATION_0:
                this.rotationSuffix = "";
                break;

        }


        // Converts to degrees as the value times 9, rounded to one decimal. Example: 0.47 gives
        // 4.23, 42.3 rounds to 42, and the result is 4.2.
        double degX = Math.round((tiltX.floatValue()) * 9 * 10.0) / 10d;
        double degY = Math.round((tiltY.floatValue()) * 9 * 10.0) / 10d;


        // Calculate per-corner height offset using trigonometry + camper dimensions
        double valFF;
        double valSF;
        double valFR;
        double valSR;
        // Both heights are zero or negative, because the angle is taken as an absolute value and
        // the sine is negated. With "prefshowmm" set to 1 they keep full precision; otherwise the
        // angle is rounded to 0.1 degree and, since * 10.0 / 10.0 cancels out, the height is
        // rounded to a whole number. Example: tiltY 0.5 gives 4.5 degrees, and sin 0.0785 times
        // 400 is 31.4, so valFF is -31.
        if (prefs.getInt("prefshowmm", 0) == 1) {
            valFF = -1 * (Math.sin(Math.toRadians(Math.abs(tiltY) * 9))) * lengthScale;
            valSF = -1 * (Math.sin(Math.toRadians(Math.abs(tiltX) * 9))) * widthScale;
        } else {
            valFF = -1 * Math.round(Math.sin(Math.toRadians(Math.round((Math.abs(tiltY) * 9) * 10.0) / 10d)) * lengthScale * 10.0 / 10.0);
            valSF = -1 * Math.round(Math.sin(Math.toRadians(Math.round((Math.abs(tiltX) * 9) * 10.0) / 10d)) * widthScale * 10.0 / 10.0);

        }
        // valSR adds the length and width drops for the corner diagonal to the reference, so it is
        // the most negative of the three. Example: tiltX 0.44 gives 4.0 degrees, and sin times 200
        // is 13.95, so valSF is -14; with valFF -31, valSR is -45.
        valSR = valFF + valSF;


        valFR = Math.round(Math.sin(Math.toRadians(Math.round((tiltY * 9) * 10.0) / 10d)) * lengthScale * 10.0 / 10.0);
        valFR = Math.round(Math.sin(Math.toRadians(Math.round((tiltX * 9) * 10.0) / 10d)) * widthScale * 10.0 / 10.0);

        // Only magnitudes are shown.
        angleXText.setText(Math.abs(degX) + "°");
        angleYText.setText(Math.abs(degY) + "°");


        // --- Set corner heights and arrow colours based on tilt direction ---

        if (tiltX < 0) {
            // Each sign combination of tiltX and tiltY makes one corner the zero reference with a
            // green horizontal arrow, or two corners when an axis is exactly zero. The other
            // corners show negative heights, classed R below their red threshold, otherwise O
            // below orange, otherwise G. In this branch, with both negative, rear-left is the
            // reference, rear-right takes valSF, front-left takes valFF and front-right takes
            // valSR.
            if (tiltY < 0) {

                this.rearLeftLabel.setText(Math.round(unitFactor * 0.0 * 10.0) / 10.0 + this.unitSuffix);
                this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                rearLeftState = "G";
                // Labels round unitFactor times the height to one decimal. Example: unitFactor 1
                // and valSF -14 show "-14.0 cm" with the default suffix.
                this.rearRightLabel.setText(Math.round(unitFactor * valSF * 10.0) / 10.0 + this.unitSuffix);
                if (valSF < redRearRight) {

                    this.arrowRearRight.setImageResource(R.drawable.ic_arrow_red_up);
                    rearRightState = "R";
                } else if (valSF < orangeRearRight) {

                    this.arrowRearRight.setImageResource(R.drawable.ic_arrow_orange_up);

                    rearRightState = "O";
                } else {

                    this.arrowRearRight.setImageResource(R.drawable.ic_arrow_green_up);

                    rearRightState = "G";

                }


                this.frontLeftLabel.setText(Math.round(unitFactor * valFF * 10.0) / 10.0 + this.unitSuffix);
                // Front-left has its own default red threshold of -20, so a height of -12 here is
                // orange, while the same height at another corner with red -10 would be red.
                if (valFF < redFrontLeft) {

                    this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                    frontLeftState = "R";
                } else if (valFF < orangeFrontLeft) {

                    this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                    frontLeftState = "O";
                } else {

                    this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                    frontLeftState = "G";
                }

                this.frontRightLabel.setText(Math.round(unitFactor * valSR * 10.0) / 10.0 + this.unitSuffix);
                // The diagonal corner gets the combined drop, so it usually crosses its thresholds
                // first.
                if (valSR < redFrontRight) {
                    this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                    frontRightState = "R";
                } else if (valSR < orangeFrontRight) {

                    this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                    frontRightState = "O";
                } else {

                    this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                    frontRightState = "G";
                }

            } else {
                // With tiltX negative and tiltY zero, both left corners are the reference and both
                // right corners show valSR, which equals valSF because valFF is zero.
                if (tiltY == 0) {

                    this.rearLeftLabel.setText(Math.round(unitFactor * 0.0 * 10.0) / 10.0 + this.unitSuffix);
                    this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    rearLeftState = "G";
                    this.rearRightLabel.setText(Math.round(valSR * unitFactor * 10.0) / 10.0 + this.unitSuffix);
                    if (valSR < redRearRight) {

                        this.arrowRearRight.setImageResource(R.drawable.ic_arrow_red_up);

                        rearRightState = "R";
                    } else if (valSR < orangeRearRight) {

                        this.arrowRearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        rearRightState = "O";
                    } else {

                        this.arrowRearRight.setImageResource(R.drawable.ic_arrow_green_up);
                        rearRightState = "G";
                    }

                    this.frontLeftLabel.setText(Math.round(unitFactor * 0.0 * 10.0) / 10.0 + this.unitSuffix);
                    this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_hor);

                    frontLeftState = "G";
                    this.frontRightLabel.setText(Math.round(valSR * unitFactor * 10.0) / 10.0 + this.unitSuffix);
                    if (valSR < redFrontRight) {
                        this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                        frontRightState = "R";
                    } else if (valSR < orangeFrontRight) {
                        this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        frontRightState = "O";
                    } else {
                        this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                        frontRightState = "G";
                    }
                } else {
                    // With tiltX negative and tiltY positive, front-left is the reference;
                    // rear-left takes valFF, rear-right takes valSR and front-right takes valSF.
                    if (tiltY > 0) {


                        this.rearLeftLabel.setText(Math.round(unitFactor * valFF * 10.0) / 10.0 + this.unitSuffix);
                        if (valFF < redRearLeft) {
                            this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                            rearLeftState = "R";

                        } else {

                            if (valFF < orangeRearLeft) {

                                this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                                rearLeftState = "O";
                            } else {
                                this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                                rearLeftState = "G";

                            }
                        }


                        this.rearRightLabel.setText(Math.round(unitFactor * valSR * 10.0) / 10.0 + this.unitSuffix);

                        if (valSR < redRearRight) {

                            this.arrowRearRight.setImageResource(R.drawable.ic_arrow_red_up);
                            rearRightState = "R";
                        } else if (valSR < orangeRearRight) {

                            this.arrowRearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                            rearRightState = "O";
                        } else {

                            this.arrowRearRight.setImageResource(R.drawable.ic_arrow_green_up);
                            rearRightState = "G";
                        }

                        this.frontLeftLabel.setText(Math.round(unitFactor * 0.0 * 10.0) / 10.0 + this.unitSuffix);
                        this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                        frontLeftState = "G";

                        this.frontRightLabel.setText(Math.round(unitFactor * valSF * 10.0) / 10.0 + this.unitSuffix);
                        if (valSF < redFrontRight) {

                            this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_red_up);


                            frontRightState = "R";
                        } else {
                            if (valSF < orangeFrontRight) {


                                this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_orange_up);

                                frontRightState = "O";
                            } else {


                                this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_up);

                                frontRightState = "G";
                            }
                        }

                    }

                }


            }
        }

        // With tiltX zero and tiltY negative, both rear corners are the reference and both fronts
        // show valSR, which equals valFF because valSF is zero.
        if (tiltX == 0) {

            if (tiltY < 0) {
                this.rearLeftLabel.setText(Math.round(unitFactor * 0.0 * 10.0) / 10.0 + this.unitSuffix);
                this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                rearLeftState = "G";

                this.rearRightLabel.setText(Math.round(unitFactor * 0.0 * 10.0) / 10.0 + this.unitSuffix);
                this.arrowRearRight.setImageResource(R.drawable.ic_arrow_green_hor);
                rearRightState = "G";

                this.frontLeftLabel.setText(Math.round(valSR * unitFactor * 10.0) / 10.0 + this.unitSuffix);

                if (valSR < redFrontLeft) {

                    this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                    frontLeftState = "R";
                } else if (valSR < orangeFrontLeft) {

                    this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                    frontLeftState = "O";
                } else {

                    this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                    frontLeftState = "G";
                }


                this.frontRightLabel.setText(Math.round(valSR * unitFactor * 10.0) / 10.0 + this.unitSuffix);
                if (valSR < redFrontRight) {
                    this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                    frontRightState = "R";
                } else if (valSR < orangeFrontRight) {
                    this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                    frontRightState = "O";
                } else {
                    this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                    frontRightState = "G";
                }

            } else {
                // With both values zero after averaging and rotation, all four corners show zero
                // with green horizontal arrows, which gives the key GGGG.
                if (tiltY == 0) {

                    this.rearLeftLabel.setText(Math.round(unitFactor * 0.0 * 10.0) / 10.0 + this.unitSuffix);
                    this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    rearLeftState = "G";
                    this.rearRightLabel.setText(Math.round(unitFactor * 0.0 * 10.0) / 10.0 + this.unitSuffix);
                    this.arrowRearRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    rearRightState = "G";

                    this.frontLeftLabel.setText(Math.round(unitFactor * 0.0 * 10.0) / 10.0 + this.unitSuffix);
                    this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    frontLeftState = "G";
                    this.frontRightLabel.setText(Math.round(unitFactor * 0.0 * 10.0) / 10.0 + this.unitSuffix);
                    this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    frontRightState = "G";
                } else {
                    // With tiltY positive, both rear corners show valSR (equal to valFF here)
                    // against their rear thresholds, and both fronts are the reference.
                    if (tiltY > 0) {

                        this.rearLeftLabel.setText(Math.round(valSR * unitFactor * 10.0) / 10.0 + this.unitSuffix);


                        // Rear-left uses its own pair of thresholds, by default red -10 and orange
                        // -5.
                        if (valSR < redRearLeft) {
                            this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                            rearLeftState = "R";

                        } else {

                            if (valSR < orangeRearLeft) {
                                this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                                rearLeftState = "O";
                            } else {
                                this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                                rearLeftState = "G";
                            }
                        }


                        this.rearRightLabel.setText(Math.round(unitFactor * valSR * 10.0) / 10.0 + this.unitSuffix);

                        if (valSR < redRearRight) {
                            this.arrowRearRight.setImageResource(R.drawable.ic_arrow_red_up);
                            rearRightState = "R";
                        } else if (valSR < orangeRearRight) {
                            this.arrowRearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                            rearRightState = "O";
                        } else {
                            this.arrowRearRight.setImageResource(R.drawable.ic_arrow_green_up);
                            rearRightState = "G";
                        }


                        this.frontLeftLabel.setText(Math.round(unitFactor * 0.0 * 10.0) / 10.0 + this.unitSuffix);
                        this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                        frontLeftState = "G";

                        this.frontRightLabel.setText(Math.round(unitFactor * 0.0 * 10.0) / 10.0 + this.unitSuffix);
                        this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_hor);
                        frontRightState = "G";

                    }


                }
            }
        }

        // With tiltX positive and tiltY negative, rear-right is the reference; rear-left takes
        // valSF, front-left takes valSR and front-right takes valFF.
        if (tiltX > 0) {

            if (tiltY < 0) {

                this.rearLeftLabel.setText(Math.round(unitFactor * valSF * 10.0) / 10.0 + this.unitSuffix);
                if (valSF < redRearLeft) {

                    this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                    rearLeftState = "R";
                } else {
                    if (valSF < orangeRearLeft) {
                        this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        rearLeftState = "O";
                    } else {

                        this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        rearLeftState = "G";

                    }
                }

                this.rearRightLabel.setText(Math.round(unitFactor * 0.0 * 10.0) / 10.0 + this.unitSuffix);
                this.arrowRearRight.setImageResource(R.drawable.ic_arrow_green_hor);

                rearRightState = "G";


                this.frontLeftLabel.setText(Math.round(unitFactor * valSR * 10.0) / 10.0 + this.unitSuffix);

                if (valSR < redFrontLeft) {

                    this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_red_up);

                    frontLeftState = "R";
                } else {
                    if (valSR < orangeFrontLeft) {


                        this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        frontLeftState = "O";
                    } else {


                        this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_up);

                        frontLeftState = "G";
                    }
                }


                this.frontRightLabel.setText(Math.round(unitFactor * valFF * 10.0) / 10.0 + this.unitSuffix);

                if (valFF < redFrontRight) {
                    this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                    frontRightState = "R";
                } else if (valFF < orangeFrontRight) {
                    this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                    frontRightState = "O";
                } else {
                    this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                    frontRightState = "G";
                }


            } else {
                // With tiltX positive and tiltY zero, the right corners are the reference and both
                // left corners show valSR, which equals valSF.
                if (tiltY == 0) {

                    this.rearLeftLabel.setText(Math.round(unitFactor * valSR * 10.0) / 10.0 + this.unitSuffix);


                    if (valSR < redRearLeft) {
                        this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        rearLeftState = "R";

                    } else {

                        if (valSR < orangeRearLeft) {
                            this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                            rearLeftState = "O";
                        } else {
                            this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                            rearLeftState = "G";
                        }
                    }


                    this.rearRightLabel.setText(Math.round(unitFactor * 0.0 * 10.0) / 10.0 + this.unitSuffix);
                    this.arrowRearRight.setImageResource(R.drawable.ic_arrow_green_hor);

                    rearRightState = "G";


                    this.frontLeftLabel.setText(Math.round(unitFactor * valSR * 10.0) / 10.0 + this.unitSuffix);

                    if (valSR < redFrontLeft) {
                        this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        frontLeftState = "R";
                    } else if (valSR < orangeFrontLeft) {
                        this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        frontLeftState = "O";
                    } else {
                        this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        frontLeftState = "G";
                    }

                    this.frontRightLabel.setText(Math.round(unitFactor * 0.0 * 10.0) / 10.0 + this.unitSuffix);
                    this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    frontRightState = "G";
                } else {
                    // With both values positive, front-right is the reference; rear-left takes
                    // valSR, rear-right takes valFF and front-left takes valSF.
                    if (tiltY > 0) {


                        this.rearLeftLabel.setText(Math.round(valSR * unitFactor * 10.0) / 10.0 + this.unitSuffix);
                        if (valSR < redRearLeft) {
                            this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                            rearLeftState = "R";

                        } else {

                            if (valSR < orangeRearLeft) {
                                this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                                rearLeftState = "O";
                            } else {
                                this.arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                                rearLeftState = "G";
                            }
                        }

                        this.rearRightLabel.setText(Math.round(unitFactor * valFF * 10.0) / 10.0 + this.unitSuffix);
                        if (valFF < redRearRight) {
                            this.arrowRearRight.setImageResource(R.drawable.ic_arrow_red_up);
                            rearRightState = "R";

                        } else {

                            if (valFF < orangeRearRight) {
                                this.arrowRearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                                rearRightState = "O";
                            } else {
                                this.arrowRearRight.setImageResource(R.drawable.ic_arrow_green_up);
                                rearRightState = "G";
                            }

                        }


                        this.frontLeftLabel.setText(Math.round(unitFactor * valSF * 10.0) / 10.0 + this.unitSuffix);

                        if (valSF < redFrontLeft) {
                            this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                            frontLeftState = "R";
                        } else if (valSF < orangeFrontLeft) {
                            this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                            frontLeftState = "O";
                        } else {
                            this.arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                            frontLeftState = "G";
                        }

                        this.frontRightLabel.setText(Math.round(unitFactor * 0.0 * 10.0) / 10.0 + this.unitSuffix);
                        this.arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_hor);
                        frontRightState = "G";

                    }

                }
            }
        }

        // --- Level score and camper images ---
        // Each branch maps a 4-corner color combination to a score and camper images
        int soundScore2 = soundScore;
        // Each block below tests a distinct key, so at most one of them runs. A key that matches
        // none, such as one containing a null state, keeps the previous score and images. Among
        // keys whose left pair and right pair each share a colour, all but OOOO and RRRR pick
        // camperRight by the sign of degY. Among keys whose front pair and rear pair each share a
        // colour, all but OOOO, OROR, RORO and RRRR pick camperRear by the sign of degX.
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GGGG")) {

            // All green scores 1, the lowest value, and both side views follow the signs of degX
            // and degY.
            soundScore = 1;


            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_green_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
            camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);

            // degX is already rounded to one decimal, so any reading that rounds to 0.0 shows the
            // horizontal rear image. Example: degX -0.3 picks the 5 rear image.
            if (degX < 0) {
                camperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
            } else {
                if (degX == 0) {

                    camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else {
                    if (degX > 0) {

                        camperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                    }

                }
            }

            if (degY < 0) {
                camperRight.setImageResource(R.drawable.ic_camper_5_green_r);
            } else {
                if (degY == 0) {

                    camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else {
                    if (degY > 0) {

                        camperRight.setImageResource(R.drawable.ic_camper_355_green_r);
                    }

                }
            }


        }

        // A single non-green corner scores 2 when it is orange and 3 when it is red, as this block
        // and the next one show for rear-right.
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GGGO")) {

            soundScore = 2;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_green_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
            camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GGGR")) {

            soundScore = 3;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_green_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GGOG")) {

            soundScore = 2;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_orange_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
            camperRight.setImageResource(R.drawable.ic_camper_5_orange_r);

        }

        // Both right corners orange scores 3, and camperRight follows the sign of degY instead of
        // an orange image.
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GGOO")) {

            soundScore = 3;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_orange_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
            camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);

            if (degY < 0) {
                camperRight.setImageResource(R.drawable.ic_camper_5_green_r);
            } else {
                if (degY == 0) {

                    camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else {
                    if (degY > 0) {

                        camperRight.setImageResource(R.drawable.ic_camper_355_green_r);
                    }

                }
            }
        }
        // Orange and red together on the right scores 4, and both side views take red images.
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GGOR")) {

            soundScore = 4;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_orange_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GGRG")) {

            soundScore = 3;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_red_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GGRO")) {

            soundScore = 4;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_red_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
        }

        // Both right corners red scores 5, while camperRight still follows the sign of degY.
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GGRR")) {

            soundScore = 5;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_red_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);

            if (degY < 0) {
                camperRight.setImageResource(R.drawable.ic_camper_5_green_r);
            } else {
                if (degY == 0) {

                    camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else {
                    if (degY > 0) {

                        camperRight.setImageResource(R.drawable.ic_camper_355_green_r);
                    }

                }
            }
        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GOGG")) {

            soundScore = 2;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_green_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
            camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GOGO")) {

            soundScore = 3;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_green_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
            camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);

            if (degX < 0) {
                camperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
            } else {
                if (degX == 0) {

                    camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else {
                    if (degX > 0) {

                        camperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                    }

                }
            }

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GOGR")) {

            soundScore = 4;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_green_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GOOG")) {

            soundScore = 3;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_orange_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
            camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);

        }

        // Three orange corners with a green front-left scores 5.
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GOOO")) {

            soundScore = 5;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_orange_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
            camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GOOR")) {

            soundScore = 6;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_orange_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

        }


        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GORG")) {

            soundScore = 4;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_red_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GORO")) {

            soundScore = 6;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_red_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GORR")) {

            soundScore = 7;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_red_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GRGG")) {

            soundScore = 3;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_green_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GRGO")) {

            soundScore = 4;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_green_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GRGR")) {

            soundScore = 5;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_green_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

            if (degX < 0) {
                camperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
            } else {
                if (degX == 0) {

                    camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else {
                    if (degX > 0) {

                        camperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                    }

                }
            }
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GROG")) {

            soundScore = 4;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_orange_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GROO")) {

            soundScore = 6;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_orange_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GROR")) {

            soundScore = 7;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_orange_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GRRG")) {

            soundScore = 5;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_red_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GRRO")) {

            soundScore = 7;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_red_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
        }
        // Three red corners with a green front-left already reaches 8, the highest score used.
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("GRRR")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_red_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OGGG")) {

            soundScore = 2;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_green_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
            camperRight.setImageResource(R.drawable.ic_camper_5_orange_r);

        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OGGO")) {

            soundScore = 3;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_green_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
            camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OGGR")) {

            soundScore = 4;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_green_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

        }


        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OGOG")) {

            soundScore = 3;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_orange_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
            camperRight.setImageResource(R.drawable.ic_camper_5_orange_r);

            if (degX < 0) {
                camperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
            } else {
                if (degX == 0) {

                    camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else {
                    if (degX > 0) {

                        camperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                    }

                }
            }

        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OGOO")) {

            soundScore = 5;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_orange_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
            camperRight.setImageResource(R.drawable.ic_camper_5_orange_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OGOR")) {

            soundScore = 6;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_orange_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

        }


        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OGRG")) {

            soundScore = 4;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_red_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OGRO")) {

            soundScore = 6;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_red_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OGRR")) {

            soundScore = 7;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_red_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_5_orange_r);
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OOGG")) {

            soundScore = 3;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_green_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
            camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);

            if (degY < 0) {
                camperRight.setImageResource(R.drawable.ic_camper_5_green_r);
            } else {
                if (degY == 0) {

                    camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else {
                    if (degY > 0) {

                        camperRight.setImageResource(R.drawable.ic_camper_355_green_r);
                    }

                }
            }
        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OOGO")) {

            soundScore = 5;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_green_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
            camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);

        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OOGR")) {

            soundScore = 6;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_green_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OOOG")) {

            soundScore = 5;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_orange_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
            camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);

        }
        // All orange scores 8, the same as all red, so the score does not separate these two
        // states.
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OOOO")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_orange_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
            camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OOOR")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_orange_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OORG")) {

            soundScore = 6;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_red_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OORO")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_red_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OORR")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_red_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);

            if (degY < 0) {
                camperRight.setImageResource(R.drawable.ic_camper_5_green_r);
            } else {
                if (degY == 0) {

                    camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else {
                    if (degY > 0) {

                        camperRight.setImageResource(R.drawable.ic_camper_355_green_r);
                    }

                }
            }
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("ORGG")) {

            soundScore = 4;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_green_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("ORGO")) {

            soundScore = 6;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_green_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("ORGR")) {

            soundScore = 7;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_green_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OROG")) {

            soundScore = 6;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_orange_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OROO")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_orange_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("OROR")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_orange_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("ORRG")) {

            soundScore = 7;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_red_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("ORRO")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_red_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("ORRR")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_red_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
        }


        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RGGG")) {

            soundScore = 3;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_green_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RGGO")) {

            soundScore = 4;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_green_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RGGR")) {

            soundScore = 5;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_green_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
        }


        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RGOG")) {

            soundScore = 4;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_orange_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RGOO")) {

            soundScore = 6;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_orange_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RGOR")) {

            soundScore = 7;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_orange_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);

        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RGRG")) {

            soundScore = 5;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_red_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);

            if (degX < 0) {
                camperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
            } else {
                if (degX == 0) {

                    camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else {
                    if (degX > 0) {

                        camperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                    }

                }
            }

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RGRO")) {

            soundScore = 7;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_red_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RGRR")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_red_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);

        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("ROGG")) {

            soundScore = 4;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_green_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("ROGO")) {

            soundScore = 6;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_green_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("ROGR")) {

            soundScore = 7;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_green_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("ROOG")) {

            soundScore = 6;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_orange_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("ROOO")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_orange_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("ROOR")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_orange_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RORG")) {

            soundScore = 7;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_red_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RORO")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_red_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RORR")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_red_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
        }


        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RRGG")) {

            soundScore = 5;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_green_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);

            if (degY < 0) {
                camperRight.setImageResource(R.drawable.ic_camper_5_green_r);
            } else {
                if (degY == 0) {

                    camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else {
                    if (degY > 0) {

                        camperRight.setImageResource(R.drawable.ic_camper_355_green_r);
                    }

                }
            }

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RRGO")) {

            soundScore = 7;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_green_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RRGR")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_green_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RROG")) {

            soundScore = 7;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_orange_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_5_orange_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RROO")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_orange_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);

            if (degY < 0) {
                camperRight.setImageResource(R.drawable.ic_camper_5_green_r);
            } else {
                if (degY == 0) {

                    camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else {
                    if (degY > 0) {

                        camperRight.setImageResource(R.drawable.ic_camper_355_green_r);
                    }

                }
            }

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RROR")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_orange_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_350_red_r);

        }

        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RRRG")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_red_rr_green);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);

        }
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RRRO")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_red_rr_orange);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);

        }
        // All red scores 8, with the red side images fixed rather than chosen by sign.
        if ((frontLeftState + rearLeftState + frontRightState + rearRightState).equals("RRRR")) {

            soundScore = 8;
            camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_red_rr_red);
            camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
            camperRight.setImageResource(R.drawable.ic_camper_10_red_r);

        }


        // Block support: after 10 samples open the block suggestion with the corner heights
        if (blockSupportActive) {

            // Counting happens only while the listener is registered, so leaving the screen pauses
            // it.
            blockSupportCount = blockSupportCount + 1;

            // The texts are copied on every counted event, so the extras carry the labels as they
            // stand on the tenth event.
            frontLeftText = frontLeftLabel.getText().toString();
            rearLeftText = rearLeftLabel.getText().toString();
            frontRightText = frontRightLabel.getText().toString();
            rearRightText = rearRightLabel.getText().toString();

            if (blockSupportCount == 10) {


                prg_go.setVisibility(View.INVISIBLE);

                // The four corner texts go out under the label id names as keys. finish then
                // closes this screen, and its onPause unregisters the receiver and the listener.
                intent = new Intent(this, blocksupport2Activityv28.class);


                intent.putExtra("linksvoor", frontLeftText);
                intent.putExtra("linksachter", rearLeftText);
                intent.putExtra("rechtsvoor", frontRightText);
                intent.putExtra("rechtsachter", rearRightText);

                startActivity(intent);

                finish();


            }


        }


        // Writes only on a change, so that no commit is made on every event.
        if (soundScore2 != soundScore) {

            PreferenceManager
                    .getDefaultSharedPreferences(getApplicationContext()).edit().putInt("soundscore", soundScore).commit();

        }


        // prefs is the same shared instance, so it already sees the commit above. This branch
        // writes the current score whenever the stored value is still the 999 default, even when
        // the score did not change in this event.
        if (prefs.getInt("soundscore", 999) == 999) {

            PreferenceManager
                    .getDefaultSharedPreferences(getApplicationContext()).edit().putInt("soundscore", soundScore).commit();

        }
    }

    /**
     * Show or hide the arrows, camper images and labels for the
     * selected screen mode ("intscreen", 1 to 5).
     */
    public final void applyScreenMode() {

        // The default 5 shows everything. Each higher mode adds views to the one before: 1 shows
        // arrows only, 2 adds the corner labels, 3 adds camperTop, 4 adds the side views and 5
        // adds the angle texts. Any other value changes nothing.
        Integer intScreen = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("intscreen", 5);

        if (intScreen == 1) {
            this.arrowFrontLeft.setVisibility(View.VISIBLE);
            this.arrowRearLeft.setVisibility(View.VISIBLE);
            this.arrowFrontRight.setVisibility(View.VISIBLE);
            this.arrowRearRight.setVisibility(View.VISIBLE);
            this.camperTop.setVisibility(View.INVISIBLE);
            this.camperRear.setVisibility(View.INVISIBLE);
            this.camperRight.setVisibility(View.INVISIBLE);
            this.rearLeftLabel.setVisibility(View.INVISIBLE);
            this.rearRightLabel.setVisibility(View.INVISIBLE);
            this.frontLeftLabel.setVisibility(View.INVISIBLE);
            this.frontRightLabel.setVisibility(View.INVISIBLE);
            this.angleXText.setVisibility(View.INVISIBLE);
            this.angleYText.setVisibility(View.INVISIBLE);
            // screenView's icon shows the active mode; screenviewclick cycles the mode and calls
            // this method again.
            this.screenView.setImageResource(R.drawable.ic_screen1_v24);
        }

        if (intScreen == 2) {
            this.arrowFrontLeft.setVisibility(View.VISIBLE);
            this.arrowRearLeft.setVisibility(View.VISIBLE);
            this.arrowFrontRight.setVisibility(View.VISIBLE);
            this.arrowRearRight.setVisibility(View.VISIBLE);
            this.camperTop.setVisibility(View.INVISIBLE);
            this.camperRear.setVisibility(View.INVISIBLE);
            this.camperRight.setVisibility(View.INVISIBLE);
            this.rearLeftLabel.setVisibility(View.VISIBLE);
            this.rearRightLabel.setVisibility(View.VISIBLE);
            this.frontLeftLabel.setVisibility(View.VISIBLE);
            this.frontRightLabel.setVisibility(View.VISIBLE);
            this.angleXText.setVisibility(View.INVISIBLE);
            this.angleYText.setVisibility(View.INVISIBLE);
            this.screenView.setImageResource(R.drawable.ic_screen2_v24);
        }

        if (intScreen == 3) {
            this.arrowFrontLeft.setVisibility(View.VISIBLE);
            this.arrowRearLeft.setVisibility(View.VISIBLE);
            this.arrowFrontRight.setVisibility(View.VISIBLE);
            this.arrowRearRight.setVisibility(View.VISIBLE);
            this.camperTop.setVisibility(View.VISIBLE);
            this.camperRear.setVisibility(View.INVISIBLE);
            this.camperRight.setVisibility(View.INVISIBLE);
            this.rearLeftLabel.setVisibility(View.VISIBLE);
            this.rearRightLabel.setVisibility(View.VISIBLE);
            this.frontLeftLabel.setVisibility(View.VISIBLE);
            this.frontRightLabel.setVisibility(View.VISIBLE);
            this.angleXText.setVisibility(View.INVISIBLE);
            this.angleYText.setVisibility(View.INVISIBLE);
            this.screenView.setImageResource(R.drawable.ic_screen3_v24);
        }

        if (intScreen == 4) {
            this.arrowFrontLeft.setVisibility(View.VISIBLE);
            this.arrowRearLeft.setVisibility(View.VISIBLE);
            this.arrowFrontRight.setVisibility(View.VISIBLE);
            this.arrowRearRight.setVisibility(View.VISIBLE);
            this.camperTop.setVisibility(View.VISIBLE);
            this.camperRear.setVisibility(View.VISIBLE);
            this.camperRight.setVisibility(View.VISIBLE);
            this.rearLeftLabel.setVisibility(View.VISIBLE);
            this.rearRightLabel.setVisibility(View.VISIBLE);
            this.frontLeftLabel.setVisibility(View.VISIBLE);
            this.frontRightLabel.setVisibility(View.VISIBLE);
            this.angleXText.setVisibility(View.INVISIBLE);
            this.angleYText.setVisibility(View.INVISIBLE);
            this.screenView.setImageResource(R.drawable.ic_screen4_v24);
        }

        if (intScreen == 5) {
            this.arrowFrontLeft.setVisibility(View.VISIBLE);
            this.arrowRearLeft.setVisibility(View.VISIBLE);
            this.arrowFrontRight.setVisibility(View.VISIBLE);
            this.arrowRearRight.setVisibility(View.VISIBLE);
            this.camperTop.setVisibility(View.VISIBLE);
            this.camperRear.setVisibility(View.VISIBLE);
            this.camperRight.setVisibility(View.VISIBLE);
            this.rearLeftLabel.setVisibility(View.VISIBLE);
            this.rearRightLabel.setVisibility(View.VISIBLE);
            this.frontLeftLabel.setVisibility(View.VISIBLE);
            this.frontRightLabel.setVisibility(View.VISIBLE);
            this.angleXText.setVisibility(View.VISIBLE);
            this.angleYText.setVisibility(View.VISIBLE);
            this.screenView.setImageResource(R.drawable.ic_screen5_v24);
        }

    }

    /**
     * Update the gauge calibration indicator icon based on whether
     * sensor offsets have been set for the current rotation and location.
     * The location text turns red when not calibrated.
     */
    public final void updateCalibrationIcon() {


        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());

        // Uses the same rotation-to-suffix mapping as onSensorChanged, so the keys checked here
        // match the keys whose offsets are subtracted there.
        int rotatie = display.getRotation();


        switch (rotatie) {

            case Surface.ROTATION_90:
                this.rotationSuffix = "90";
                break;
            case Surface.ROTATION_180:
                this.rotationSuffix = "180";
                break;
            case Surface.ROTATION_270:
                this.rotationSuffix = "270";
                break;

            case Surface.ROTATION_0:
                this.rotationSuffix = "";
                break;

        }


        // Drawable names are resolved at runtime. At rotation 90, for example, they become
        // "ic_notcalibrated90_v24" and "ic_calibrated90_v24".
        String strNCal = "ic_notcalibrated" + rotationSuffix + "_v24";
        String strCal = "ic_calibrated" + rotationSuffix + "_v24";


        // Calibrated means at least one of the x, y or z offsets for this location and rotation is
        // nonzero; all three zero, or none stored, counts as not calibrated. The key uses "Table"
        // when no location is stored.
        if (prefs.getFloat("prefx_" + prefs.getString("location", "Table") + this.rotationSuffix, 0F) == 0F) {
            if (prefs.getFloat("prefy_" + prefs.getString("location", "Table") + this.rotationSuffix, 0F) == 0F) {
                if (prefs.getFloat("prefz_" + prefs.getString("location", "Table") + this.rotationSuffix, 0F) == 0F) {


                    // Both branches give the same result: the not-calibrated icon, red location
                    // text and false.
                    if (prefs.getString("location", "null").equals("null")) {

                        this.gaugeSetButton.setImageResource(getResources().getIdentifier(strNCal, "drawable", "com.obdevik.camperlevelerfreeedition"));
                        this.locationText.setTextColor(Color.RED);

                        gaugeCalibrated = false;

                    } else {
                        this.gaugeSetButton.setImageResource(getResources().getIdentifier(strNCal, "drawable", "com.obdevik.camperlevelerfreeedition"));

                        this.locationText.setTextColor(Color.RED);

                        gaugeCalibrated = false;

                    }
                } else {

                    this.gaugeSetButton.setImageResource(getResources().getIdentifier(strCal, "drawable", "com.obdevik.camperlevelerfreeedition"));

                    // The location text takes frontLeftLabel's colour list, which returns it to
                    // the normal colour after a red state.
                    this.locationText.setTextColor(this.frontLeftLabel.getTextColors());

                    gaugeCalibrated = true;

                }
            } else {

                this.gaugeSetButton.setImageResource(getResources().getIdentifier(strCal, "drawable", "com.obdevik.camperlevelerfreeedition"));
                this.locationText.setTextColor(this.frontLeftLabel.getTextColors());
                gaugeCalibrated = true;


            }
        } else {

            this.gaugeSetButton.setImageResource(getResources().getIdentifier(strCal, "drawable", "com.obdevik.camperlevelerfreeedition"));

            this.locationText.setTextColor(this.frontLeftLabel.getTextColors());

            gaugeCalibrated = true;

        }


        // The "None" location counts as calibrated whatever offsets are stored, overriding the
        // result above.
        if (prefs.getString("location", "null").equals("None")) {

            this.gaugeSetButton.setImageResource(getResources().getIdentifier(strCal, "drawable", "com.obdevik.camperlevelerfreeedition"));
            this.locationText.setTextColor(this.frontLeftLabel.getTextColors());


            gaugeCalibrated = true;
        }

    }


    /**
     * Scans the running services for one whose class name equals TimerService's. On current
     * Android versions getRunningServices lists only the app's own services, which is all this
     * check looks for. It is called before each start or stop of the timer.
     */
    public final boolean isTimerServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (TimerService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Show the calibration dialog. Indicates if the current rotation
     * is already calibrated and lets the user know.
     */
    public final void showGaugeDialog() {

        // A new dialog is built on each call, and the listeners below receive it so they can act
        // on it.
        Dialog d = new Dialog(activity);

        d.setContentView(R.layout.gauge2v24);

        ImageView buttongauge1 = (ImageView) d.findViewById(R.id.buttongauge1);
        ImageView revertbutton = (ImageView) d.findViewById(R.id.revertbutton);
        TextView txtGaugeStatus = (TextView) d.findViewById(R.id.txtGaugeStatus);
        ImageView questionbutton = (ImageView) d.findViewById(R.id.questionbutton);
        ImageView backbutton = (ImageView) d.findViewById(R.id.backbutton);
        ProgressBar progressBar1 = (ProgressBar) d.findViewById(R.id.progressBar1);

        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());


        // When calibrated, only the revert button is enabled; otherwise only the gauge button is.
        if (gaugeCalibrated) {

            buttongauge1.setEnabled(false);
            buttongauge1.setImageResource(R.drawable.ic_gauge_grey_v24);
            revertbutton.setEnabled(true);
            revertbutton.setImageResource(R.drawable.ic_restore_v24);
            txtGaugeStatus.setText(R.string.gauge_ok);

        } else {


            if (!gaugeCalibrated) {
                buttongauge1.setEnabled(true);
                buttongauge1.setImageResource(R.drawable.ic_gauge_v24);
                revertbutton.setEnabled(false);
                revertbutton.setImageResource(R.drawable.ic_restore_grey_v24);
                txtGaugeStatus.setText(R.string.gauge_nok);

            }


        }


        // The "None" location disables both buttons and shows its own status, overriding the
        // choice above.
        if (prefs.getString("location", "null").equals("None")) {

            buttongauge1.setEnabled(false);
            buttongauge1.setImageResource(R.drawable.ic_gauge_grey_v24);
            revertbutton.setEnabled(false);
            revertbutton.setImageResource(R.drawable.ic_restore_grey_v24);
            txtGaugeStatus.setText(R.string.gauge_none);

        }


        // Both buttons use GaugeResetListener, with mode 0 for the gauge button and 1 for revert;
        // each also receives the progress bar, both buttons and the dialog.
        buttongauge1.setOnClickListener(new GaugeResetListener(this, progressBar1, buttongauge1, revertbutton, d, 0));
        revertbutton.setOnClickListener(new GaugeResetListener(this, progressBar1, buttongauge1, revertbutton, d, 1));
        questionbutton.setOnClickListener(new HelpClickListener(2, this));
        // The back button passes code 8 to LevelerMenuClickListener along with the dialog.
        backbutton.setOnClickListener(new LevelerMenuClickListener(this, d, 8));


        d.setTitle(getString(R.string.calibrate));

        d.show();
    }

    /**
     * Hides the block support icon, advances "intscreen" by one with a wrap back to 1, commits it
     * and reapplies the mode. With the default of 5, the first click gives mode 1.
     */
    public void screenviewclick(View view) {

        this.blockSupportIcon.setVisibility(View.INVISIBLE);

        Integer intScreen = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("intscreen", 5) + 1;

        // Example: a stored 3 gives 4, and a stored 5 gives 6, which wraps to 1.
        if (intScreen == 6) {
            intScreen = 1;
        }

        PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext()).edit().putInt("intscreen", intScreen).commit();

        applyScreenMode();
    }

    /**
     * Closes this screen; its onPause then releases the receiver, the sensor listener and the
     * timer service.
     */
    public void clickimgBack(View v) {


        finish();


    }


    /**
     * Opens storeblockvaluesv37 when the stored block values version differs from prefVersion,
     * then toggles between camperTop and the block support icon whatever that check found.
     */
    public void clickblock(View v) {


        if (!(PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getString("strstoreblockvalue_version", "").equals(prefVersion))) {

            intent = new Intent(this, storeblockvaluesv37.class);
            startActivity(intent);

        }

        // A visible top view swaps to the block icon. A hidden top view shows the icon if the icon
        // is hidden, and otherwise swaps back to the top view. Any other visibility leaves both
        // views as they are.
        if (this.camperTop.getVisibility() == View.VISIBLE) {

            this.camperTop.setVisibility(View.INVISIBLE);
            this.blockSupportIcon.setVisibility(View.VISIBLE);

        } else {
            if (this.camperTop.getVisibility() == View.INVISIBLE) {

                if (blockSupportIcon.getVisibility() == View.INVISIBLE) {
                    this.blockSupportIcon.setVisibility(View.VISIBLE);

                } else {

                    this.camperTop.setVisibility(View.VISIBLE);
                    this.blockSupportIcon.setVisibility(View.INVISIBLE);


                }

            }
        }


    }

    /**
     * Builds the custom menu dialog. Each image and its surrounding row get their own
     * LevelerMenuClickListener code, and the sleep image and row get SleepToggleClickListener with
     * 0 and 1, plus the text and image it updates.
     */
    public void clickleft_bottom(View v) {

        Dialog d = new Dialog(activity);

        d.setContentView(R.layout.menuv24);

        d.setTitle("Menu");

        ImageView imageButton1 = (ImageView) d.findViewById(R.id.imageButton1);
        ImageView imageButton2 = (ImageView) d.findViewById(R.id.imageButton2);
        ImageView imageButton3 = (ImageView) d.findViewById(R.id.imageButton3);
        ImageView imageButton4 = (ImageView) d.findViewById(R.id.imageButton4);
        ImageView imageButton5 = (ImageView) d.findViewById(R.id.imageButton5);
        ImageView imageButton6 = (ImageView) d.findViewById(R.id.imageButton6);
        ImageView imageButtonSleep = (ImageView) d.findViewById(R.id.imageButtonSleep);
        ImageView imgothersettings = (ImageView) d.findViewById(R.id.imgothersettings);

        LinearLayout llOthersettings = (LinearLayout) d.findViewById(R.id.llOthersettings);
        LinearLayout llimageButton1 = (LinearLayout) d.findViewById(R.id.llimageButton1);
        LinearLayout llimageButton2 = (LinearLayout) d.findViewById(R.id.llimageButton2);
        LinearLayout llimageButton3 = (LinearLayout) d.findViewById(R.id.llimageButton3);
        LinearLayout llimageButton4 = (LinearLayout) d.findViewById(R.id.llimageButton4);
        LinearLayout llimageButton5 = (LinearLayout) d.findViewById(R.id.llimageButton5);
        LinearLayout llimageButton6 = (LinearLayout) d.findViewById(R.id.llimageButton6);
        LinearLayout llimageButtonSleep = (LinearLayout) d.findViewById(R.id.llimageButtonSleep);
        TextView txtButtonSleep = (TextView) d.findViewById(R.id.txtButtonSleep);

        // The sleep label and icon start from the stored "boolsleep" value.
        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getBoolean("boolsleep", false)) {
            txtButtonSleep.setText(getString(R.string.mnu_sleep_on));
            imageButtonSleep.setImageResource(R.drawable.ic_awake_v24);

        } else {

            txtButtonSleep.setText(getString(R.string.mnu_sleep_off));
            imageButtonSleep.setImageResource(R.drawable.ic_sleep_v24);
        }


        // Codes by element: imgothersettings 9 and its row 5; imageButton1 to imageButton4 codes
        // 10 to 13 and their rows 1 to 4; imageButton6 code 14 and its row 6; imageButton5 code 0
        // and its row 7.
        imgothersettings.setOnClickListener(new LevelerMenuClickListener(activity, d, 9));

        imageButton1.setOnClickListener(new LevelerMenuClickListener(activity, d, 10));
        imageButton2.setOnClickListener(new LevelerMenuClickListener(activity, d, 11));
        imageButton3.setOnClickListener(new LevelerMenuClickListener(activity, d, 12));
        imageButton4.setOnClickListener(new LevelerMenuClickListener(activity, d, 13));
        imageButton6.setOnClickListener(new LevelerMenuClickListener(activity, d, 14));
        imageButtonSleep.setOnClickListener(new SleepToggleClickListener(activity, txtButtonSleep, imageButtonSleep, 0));
        imageButton5.setOnClickListener(new LevelerMenuClickListener(activity, d, 0));
        llimageButton1.setOnClickListener(new LevelerMenuClickListener(activity, d, 1));
        llimageButton2.setOnClickListener(new LevelerMenuClickListener(activity, d, 2));
        llimageButton3.setOnClickListener(new LevelerMenuClickListener(activity, d, 3));
        llimageButton4.setOnClickListener(new LevelerMenuClickListener(activity, d, 4));
        llOthersettings.setOnClickListener(new LevelerMenuClickListener(activity, d, 5));
        llimageButton6.setOnClickListener(new LevelerMenuClickListener(activity, d, 6));
        llimageButtonSleep.setOnClickListener(new SleepToggleClickListener(activity, txtButtonSleep, imageButtonSleep, 1));
        llimageButton5.setOnClickListener(new LevelerMenuClickListener(activity, d, 7));

        d.show();

    }


    /**
     * Toggles "enablesound". Switching on starts the timer service only if it is not already
     * running, whereas onResume always restarts it. The progress maximum comes from "maxseconde",
     * default 480.
     */
    public void clicksound(View v) {


        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());


        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext()).edit();


        if (prefs.getBoolean("enablesound", false)) {

            // The icon is resolved by name at runtime, and commit stores the flag synchronously
            // before the service is stopped.
            this.soundIcon.setImageResource(getResources().getIdentifier("ic_soundoff_v24", "drawable", "com.obdevik.camperlevelerfreeedition"));

            editor.putBoolean("enablesound", false).commit();

            soundProgress.setVisibility(View.GONE);
            if (isTimerServiceRunning()) {
                stopService(new Intent(getApplicationContext(), TimerService.class));
            }


        } else {


            this.soundIcon.setImageResource(getResources().getIdentifier("ic_soundon_v24", "drawable", "com.obdevik.camperlevelerfreeedition"));
            // The flag is committed before the service starts, so "enablesound" is already true
            // when onResume next reads it.
            editor.putBoolean("enablesound", true).commit();
            soundProgress.setVisibility(View.VISIBLE);
            soundProgress.setMax(prefs.getInt("maxseconde", 480));

            Context context = getApplicationContext();
            Intent serviceIntent = new Intent(context, TimerService.class);

            if (!isTimerServiceRunning()) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    ContextHelper.startForegroundService(this, serviceIntent);
                } else {
                    startService(serviceIntent);
                }


            }


        }
    }

    /**
     * Starts block support. If the stored version differs, it first opens storeblockvaluesv37;
     * then it shows the progress bar and sets blockSupportActive, so the tenth following
     * accelerometer event launches blocksupport2Activityv28. The flag is set even when the store
     * screen opens; events then pause until this screen resumes, because onPause unregisters the
     * listener.
     */
    public void clickblocksupport(View v) {

        if (!(PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getString("strstoreblockvalue_version", "").equals(prefVersion))) {

            intent = new Intent(this, storeblockvaluesv37.class);
            startActivity(intent);

        }


        this.prg_go.setVisibility(View.VISIBLE);

        blockSupportActive = true;

    }

    /**
     * Shows a long toast about calibration. The "None" location takes precedence, then
     * gaugeCalibrated as last set by updateCalibrationIcon; here a missing location reads as
     * "Table".
     */
    public void gaugesetclick(View v) {

        SharedPreferences prefs2 = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());

        String strMessage;
        if (prefs2.getString("location", "Table").equals("None")) {
            strMessage = getString(R.string.gauge_none2);
        } else if (gaugeCalibrated) {
            strMessage = getString(R.string.gauge_ok2);
        } else if (!gaugeCalibrated) {
            strMessage = getString(R.string.gauge_nok2);
        } else {
            strMessage = "";
        }

        Toast.makeText(this, strMessage, Toast.LENGTH_LONG).show();


    }

    /**
     * Opens the same calibration dialog as the overflow menu's gauge item.
     */
    public void gaugeclick(View v) {


        showGaugeDialog();
    }

    /**
     * Mirrors the menu's sleep item. Turning sleep off writes false, clears the keep-screen-on
     * flag and updates the switch at once; turning it on waits for the confirmation dialog, whose
     * yes and no buttons pass codes 1 and 0.
     */
    public void clicksleepswitch(View v) {


        this.sleepEnabled = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getBoolean("boolsleep", false);

        if (this.sleepEnabled) {


            SharedPreferences.Editor editor = PreferenceManager
                    .getDefaultSharedPreferences(getApplicationContext())
                    .edit();
            editor.putBoolean("boolsleep", false);
            editor.commit();

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


            this.sleepSwitch.setImageResource(R.drawable.ic_sleep_v24);


        } else {


            new AlertDialog.Builder(this)
                    .setTitle(R.string.pol_continue1)
                    .setMessage(R.string.warning_sleep_off)
                    .setPositiveButton(android.R.string.yes, new LevelerDialogClickListener(this, 1))
                    .setNegativeButton(android.R.string.no, new LevelerDialogClickListener(this, 0))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }


    }

    /**
     * Opens locationv26. When this screen resumes, onResume reloads the location name and
     * updateCalibrationIcon rechecks the offsets for it.
     */
    public void clicklocation(View v) {

        intent = new Intent(this, locationv26.class);
        startActivity(intent);

    }

    /**
     * Opens sensorresultsv24 from the button whose icon onCreate sets according to the
     * accelerometer resolution.
     */
    public void clickright_bottom(View v) {


        intent = new Intent(this, sensorresultsv24.class);
        startActivity(intent);


    }

    /**
     * Looks up a string resource by name at runtime, formats it into pol_continue2 through
     * StringUtils.joinText and asks for confirmation. Yes passes code 5 and no passes code 4 to
     * LevelerDialogClickListener.
     */
    public void clickelandsmall(View v) {


        int resources_buf = getResources().getIdentifier("elandapps_website", "string", "com.obdevik.camperlevelerfreeedition");

        String WEBSITE = getString(resources_buf);

        String strMessage = String.format(getString(R.string.pol_continue2), StringUtils.joinText(WEBSITE, ""));

        new AlertDialog.Builder(this)
                .setTitle(R.string.pol_continue1)
                .setMessage(strMessage)
                .setPositiveButton(android.R.string.yes, new LevelerDialogClickListener(this, 5))
                .setNegativeButton(android.R.string.no, new LevelerDialogClickListener(this, 4))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();


    }

    /**
     * Sends the same plain-text share as the overflow menu item.
     */
    public void clickShare(View v) {


        String appname = getString(R.string.app_name);

        String mysubject = getString(R.string.strplaystore);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, appname);

        shareIntent.putExtra(Intent.EXTRA_TEXT, mysubject);

        startActivity(Intent.createChooser(shareIntent, "Share via"));


    }


    /**
     * Required by SensorEventListener. Accuracy changes are ignored; sensor precision is judged
     * once in onCreate from the resolution.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {

    }
}
