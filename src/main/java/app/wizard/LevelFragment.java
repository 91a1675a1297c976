/*
 * Reads the accelerometer, subtracts a stored calibration offset and averages the last 32 readings
 * in a ring buffer. It then remaps the axes to the display rotation and turns the tilt into height
 * differences scaled by the configured length and width. onSensorChanged writes those differences
 * onto four corner labels and colours one arrow per corner red, orange or green against per-corner
 * thresholds. It also picks three camper pictures from the four resulting letters.
 * updateBlockImages runs once, at the end of onViewCreated, and picks a drawable for each of the
 * four block views from the navigation arguments, the block type and the stored block count.
 * Preferences, the display and every view reference are loaded in onViewCreated and partly
 * reloaded in onResume, and each sensor callback reads them as shared state, so onViewCreated must
 * finish first; the listener is registered in onViewCreated and onResume and removed in onPause
 * and onStop.
 */
package app.wizard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obdevik.camperlevelerfreeedition.R;

import java.util.ArrayList;

// Sensor handling of the level screen. It reads tilt values, smooths them over recent samples,
// adjusts them for the display rotation, and updates the arrows and camper images to match the readings.
/**
 * Fragment: Level Result
 * Implements SensorEventListener. The shown body holds the state used to choose block drawables
 * for the four wheel positions, and that selection. All fields are public and mutable, and
 * updateBlockImages reads them without copying, so they must be set before it is called.
 */
public class LevelFragment extends Fragment implements SensorEventListener {

    /**
     * Assigned in onViewCreated and dereferenced without a check in onPause, onResume and onStop.
     * The standard fragment order runs onViewCreated before onStart and onResume, so it is set
     * whenever those callbacks run for this view.
     */
    public SensorManager sensorManager;

    /**
     * Corner label that onSensorChanged pairs with the RearLeft arrow, the sLF letter and
     * threshold pair 1 (rotationRed1 and rotationOrange1). Its text is read back at the end of
     * every event and parsed into values0Double.
     */
    public TextView mLF;

    /**
     * Paired with the FrontLeft arrow, the sRF letter and threshold pair 2. Its text is parsed
     * into values1Double.
     */
    public TextView mRF;
    /**
     * Paired with the RearRight arrow, the sLR letter and threshold pair 4. Its text is parsed
     * into values2Double.
     */
    public TextView mLR;
    /**
     * Paired with the FrontRight arrow, the sRR letter and threshold pair 3. Its text is parsed
     * into values3Double.
     */
    public TextView mRR;

    /**
     * The four arrow images are set on every event, either to a red, orange or green up arrow
     * chosen by threshold, or to the green horizontal arrow when their corner shows exactly zero.
     */
    public ImageView FrontLeft;
    public ImageView RearLeft;
    public ImageView FrontRight;
    public ImageView RearRight;

    /**
     * prevButton gets a WizardNavClickListener built with this fragment and 0, and nextButton gets
     * one built with 1. Both are bound in onViewCreated.
     */
    public ImageView prevButton;
    public ImageView nextButton;

    /**
     * The four block images written only by updateBlockImages. That method addresses them through
     * the place codes LV, RV, LA and RA, which it maps to blockLeftFront, blockRightFront,
     * blockLeftBack and blockRightBack in that order.
     */
    public ImageView blockLeftFront;
    public ImageView blockRightFront;
    public ImageView blockLeftBack;
    public ImageView blockRightBack;

    /**
     * Read with getInt from the fragment arguments, so an absent key yields 0, which every spec
     * branch draws as the none drawable. They are only read inside updateBlockImages.
     */
    public Integer leftFrontLevel, rightFrontLevel, leftRearLevel, rightRearLevel; // Steps used per block position
    /**
     * Read with getString, so an absent key leaves null, and updateBlockImages calls equals on the
     * places its branch needs, which then throws. Only the four codes LV, RV, LA and RA change
     * anything. Any other text matches no test.
     */
    public String place1, place2, place3, place4; // LV, RV, LA, RA

    /**
     * Derived in onViewCreated and again in onResume. A stored preflength of 0, or none at all,
     * gives 400. Any other value gets 100 added, so 350 becomes 450 and 300 also becomes 400. It
     * scales the height difference zy.
     */
    public Integer length;
    /**
     * Same rule with prefwidth: 0 gives 200 and 80 gives 180. It scales the height difference zx,
     * and so also z3.
     */
    public Integer width;
    /**
     * Size of the moving-average window, set to 32 in onViewCreated before the buffers are filled.
     * onSensorChanged both wraps index at it and divides by it, so it must be set before the first
     * event arrives.
     */
    public Integer rate;
    /**
     * Defaults to 2 and is replaced in onViewCreated by the stored intblockamount value, itself
     * defaulting to 2. updateBlockImages has branches only for 1, 2 and 3, so any other count
     * skips them all and leaves only the level-based drawables.
     */
    public Integer blockAmount = 2;
    /**
     * Taken from the blocktype argument. updateBlockImages calls equals on it before anything
     * else, so a null value throws there. A value matching none of the eight spec strings leaves
     * the block views showing whatever the layout gave them.
     */
    public String blockSpec; // spec1 - 4, curved variants, spec1lego

    /**
     * Fetched from the default shared preferences in onViewCreated. Every sensor event reads it
     * again for the calibration offsets, the location and the prefshowmm switch, so changes to
     * those keys apply from the next event on.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    /**
     * updateBlockImages uses it only to choose which group of level tests runs. A corner level
     * above the chosen tier matches no test in that group, so that view keeps its earlier
     * drawable.
     */
    public Integer levelTier = 0; // Highest step needed: 0=none, 1=first step, 2=2nd, 3=3rd, 4=4th

    /**
     * Per-corner limits in the same units as zx, zy and z3, tested with a strict less-than on the
     * raw value before multiplier is applied. Below Red gives R, otherwise below Orange gives O,
     * otherwise G. With pair 4 at its defaults of -10 and -5, a value of -16 is R, -7 is O and -3
     * is G.
     */
    public Integer rotationRed2;
    /**
     * Pair 2 defaults to -20 and -5, so its red band starts lower than the other three pairs,
     * which default to -10 and -5. Pair 1 belongs to mLF, pair 2 to mRF, pair 3 to mRR and pair 4
     * to mLR.
     */
    public Integer rotationOrange2;
    public Integer rotationRed3;
    public Integer rotationOrange3;
    public Integer rotationRed1;
    public Integer rotationOrange1;
    public Integer rotationRed4;
    public Integer rotationOrange4;

    /**
     * Factor from cm_or_inch (default 1), applied only to the displayed numbers. Each label shows
     * Math.round(multiplier * value * 10) / 10, so with 1 a value of -16 shows as -16.0 and with
     * 0.5 as -8.0. The threshold tests ignore it.
     */
    public float multiplier;
    /**
     * Unit suffix written after each number, default " cm". The parse at the end of
     * onSensorChanged cuts each label at its first space, so the suffix has to begin with one, as
     * the default does. Without a space indexOf gives -1 and substring throws.
     */
    public String mmdms;

    /**
     * Three camper pictures picked on every event from the four corner letters. Camper360 is made
     * visible in onViewCreated. The rear and side views switch among tilted drawables, and for
     * some letter patterns the choice follows the sign of mTab or gTab.
     */
    public ImageView Camper360;
    public ImageView CamperRear;
    public ImageView CamperSide;

    /**
     * Corner letters R, O or G. Each of the nine sign cases in onSensorChanged writes all four,
     * and they are then combined to pick the camper pictures. They start null, and they keep the
     * previous event's letters if no sign case matches, as with a NaN reading.
     */
    public String sRF;
    public String sLF;
    public String sRR;
    public String sLR;

    /**
     * Shows the absolute value of gTab followed by a degree sign. gradeXText does the same for
     * mTab.
     */
    public TextView gradeYText;
    /**
     * The second raw accelerometer value of the latest event, kept in a field, while the first
     * value stays local.
     */
    public float rawY;
    /**
     * Running sums for the average. onSensorChanged adds all rate slots into them, divides, and
     * sets them back to 0 straight away, so every event starts from zero.
     */
    public float angleX;
    public float angleY;
    /**
     * Ring position. Before each write it wraps to 0 once it has reached rate and is then
     * incremented, so after an event it lies between 1 and rate and slot index - 1 holds the
     * newest sample.
     */
    public Integer index;
    /**
     * Raw lists holding Float values, one slot per sample.
     * anglesX and anglesY hold the last rate calibrated readings, and index - 1 selects the slot
     * written next. Both must hold at least rate entries before the first event.
     */
    public final ArrayList<Float> anglesX = new ArrayList<>();
    public final ArrayList<Float> anglesY = new ArrayList<>();
    /**
     * Reused across the steps of an event. It first holds the calibrated reading, then the
     * 32-sample average, and finally the rotation-corrected value that every later step reads.
     */
    public Float lastx;
    public Float lasty;
    /**
     * Suffix added to the calibration keys: empty, 90, 180 or 270. onResume and each event set it
     * from the display rotation. The calibration lookup in an event runs before that event's own
     * switch, so it uses the value from onResume or from the previous event.
     */
    public String rota = "";

    /**
     * Label texts copied at the end of each event, just before the number is cut out of them.
     */
    public String textRF;
    public String textLF;
    public String textRR;
    public String textLR;
    /**
     * Parsed label numbers: values1Double from mRF, values0Double from mLF, values3Double from mRR
     * and values2Double from mLR. They are the rounded, multiplier-scaled display values.
     */
    public Double values1Double;
    public Double values0Double;
    public Double values3Double;
    public Double values2Double;
    public Double backRightValue;

    /**
     * One entry is appended to each list per event, in the same pairing as the Double fields
     * above. Nothing in the shown code removes entries, so each list's size equals the number of
     * accelerometer events handled since the fragment was created.
     */
    public final ArrayList<Double> values1 = new ArrayList<>();
    public final ArrayList<Double> values0 = new ArrayList<>();
    public final ArrayList<Double> values3 = new ArrayList<>();
    public final ArrayList<Double> values2 = new ArrayList<>();
    /**
     * Default display from the window manager, set in onViewCreated. onResume and every event call
     * getRotation on it, so it must be assigned before either runs.
     */
    public Display disp;
    /**
     * Holds a frame animation that onViewCreated starts once. Nothing in the shown code stops it.
     */
    public ImageView animImage;
    public final Boolean done = Boolean.FALSE;
    public TextView gradeXText;

    /**
     * Hands the layout id to the androidx Fragment constructor, so the fragment inflates that
     * layout by itself and onViewCreated receives the inflated view.
     */
    public LevelFragment() {
        super(R.layout.wizard_level_result2);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Stops accelerometer callbacks. onResume registers the listener again, so onPause and onResume are expected
        // to be paired.
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registers the accelerometer at UI rate again, because onPause and onStop remove the
        // listener. On the first show, onViewCreated has registered it just before this runs as
        // well.
        sensorManager.registerListener(this, sensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);

        // Re-read on every call, so changed settings take effect here. With nothing stored, or a
        // stored 0, this gives length 400 and width 200, the same as onViewCreated.
        int prefLength = prefs.getInt("preflength", 0);
        int prefWidth = prefs.getInt("prefwidth", 0);
        // Same keys and defaults as in onViewCreated. Reloading them here means threshold changes
        // made while the screen was away apply as soon as it resumes.
        rotationRed2 = prefs.getInt("pref_txt_red_lf", -20);
        rotationOrange2 = prefs.getInt("pref_txt_orange_lf", -5);
        rotationRed3 = prefs.getInt("pref_txt_red_rf", -10);
        rotationOrange3 = prefs.getInt("pref_txt_orange_rf", -5);
        rotationRed1 = prefs.getInt("pref_txt_red_lr", -10);
        rotationOrange1 = prefs.getInt("pref_txt_orange_lr", -5);
        rotationRed4 = prefs.getInt("pref_txt_red_rr", -10);
        rotationOrange4 = prefs.getInt("pref_txt_orange_rr", -5);
        length = (prefLength == 0) ? 400 : (prefLength + 100);
        width = (prefWidth == 0) ? 200 : (prefWidth + 100);
        // The unit factor and suffix are reloaded too, so a unit change shows on the labels from
        // the next event on.
        multiplier = prefs.getFloat("cm_or_inch", 1);
        mmdms = prefs.getString("str_cm_or_inch", " cm");
        // disp is assigned only in onViewCreated, so this method must not run before it.
        int rotation = disp.getRotation();
        // Setting rota here makes the first calibration lookups after resuming match the current
        // orientation. With no location stored, a display at Surface.ROTATION_90 makes the first
        // event read prefx_Table90 and prefy_Table90.
        switch (rotation) {
            case Surface.ROTATION_90: {
                rota = "90";
                break;
            }
            case Surface.ROTATION_180: {
                rota = "180";
                break;
            }
            case Surface.ROTATION_270: {
                rota = "270";
                break;
            }
            // No default branch, so any other rotation value keeps the previous rota.
            case Surface.ROTATION_0: {
                // ROTATION_0 gives an empty suffix, so the key is just prefx_ or prefy_ plus the
                // location, e.g. prefx_Table. It is the last case, so falling out of it ends the
                // switch.
                rota = "";
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // unregisterListener with only the listener removes it from every sensor, the same call
        // onPause makes, so the listener is off whichever callback runs.
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The display is fetched before anything else. onResume, which the fragment lifecycle runs
        // after this method, and every sensor event read its rotation.
        WindowManager wm = (WindowManager) requireActivity().getSystemService(Context.WINDOW_SERVICE);
        disp = wm.getDefaultDisplay();

        // The application context's default preferences are the store the calibration keys,
        // thresholds and unit settings are read from. editor is taken from it at the same time.
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity().getApplicationContext());
        editor = prefs.edit();

        // Unit factor and suffix used to format the four labels. onResume reloads both.
        multiplier = prefs.getFloat("cm_or_inch", 1);
        mmdms = prefs.getString("str_cm_or_inch", " cm");

        int prefLength = prefs.getInt("preflength", 0);
        int prefWidth = prefs.getInt("prefwidth", 0);
        // prevButton, nextButton and the four block views have to be bound here, before
        // updateBlockImages runs at the end of this method and dereferences them.
        prevButton = view.findViewById(R.id.btnprev);
        nextButton = view.findViewById(R.id.btnnext);
        blockLeftFront = view.findViewById(R.id.block_LV);
        blockRightFront = view.findViewById(R.id.block_RV);
        blockLeftBack = view.findViewById(R.id.block_LA);
        blockRightBack = view.findViewById(R.id.block_RA);

        // setImageResource loads the drawable and getDrawable returns it. The cast below needs
        // anim_moveforward to be an animation-list, otherwise it throws ClassCastException. start
        // then cycles its frames.
        animImage = view.findViewById(R.id.img_anim);
        animImage.setImageResource(R.drawable.anim_moveforward);

        // Get the AnimationDrawable object from the ImageView
        AnimationDrawable animationDrawable = (AnimationDrawable) animImage.getDrawable();
        // Start the animation
        animationDrawable.start();

        // Stored block count. updateBlockImages reads it, and only the values 1, 2 and 3 have
        // branches there.
        blockAmount = prefs.getInt("intblockamount", 2);

        // Both buttons share the listener class and differ only in the number passed with this
        // fragment.
        prevButton.setOnClickListener(new WizardNavClickListener(this, 0));
        nextButton.setOnClickListener(new WizardNavClickListener(this, 1));
        // requireArguments throws IllegalStateException when the fragment has no arguments, so the
        // screen must be opened with a bundle carrying the keys read below.
        Bundle arguments = this.requireArguments();
        // The four place codes. Which ones updateBlockImages reads depends on the spec and the
        // block count, and an absent one reads as null.
        place1 = arguments.getString("plek1");
        place2 = arguments.getString("plek2");
        place3 = arguments.getString("plek3");
        place4 = arguments.getString("plek4");
        // getInt returns 0 for an absent key, so a level that was not passed is drawn as no step.
        leftFrontLevel = arguments.getInt("tredeLV");
        rightFrontLevel = arguments.getInt("tredeRV");
        leftRearLevel = arguments.getInt("tredeLA");
        rightRearLevel = arguments.getInt("tredeRA");
        // Compared against the eight spec strings in updateBlockImages, and it must not be null.
        blockSpec = arguments.getString("blocktype");
        // Highest step value that decides which tier group updateBlockImages runs for the
        // level-based specs.
        levelTier = arguments.getInt("hoogstetrede");
        // The arrows are bound to their layout ids here. onSensorChanged pairs FrontLeft with mRF,
        // RearLeft with mLF, FrontRight with mRR and RearRight with mLR.
        FrontLeft = view.findViewById(R.id.pijllinksvoor);
        RearLeft = view.findViewById(R.id.pijllinksachter);
        FrontRight = view.findViewById(R.id.pijlrechtsvoor);
        RearRight = view.findViewById(R.id.pijlrechtsachter);

        // Camper views the pattern tests in onSensorChanged write to on every event.
        Camper360 = view.findViewById(R.id.camperboven);
        CamperRear = view.findViewById(R.id.camperachter);
        CamperSide = view.findViewById(R.id.camperrechts);
        // Each label is bound to the layout id given here. The pairing with arrows and thresholds
        // lives in onSensorChanged, so changing an id here moves all four of that label's roles
        // together.
        mLF = view.findViewById(R.id.linksachter);
        mRF = view.findViewById(R.id.linksvoor);
        mLR = view.findViewById(R.id.rechtsachter);
        mRR = view.findViewById(R.id.rechtsvoor);
        // Degree labels for the two tilt values. Every event writes them with absolute values.
        gradeXText = view.findViewById(R.id.gradenx);
        gradeYText = view.findViewById(R.id.gradeny);

        // Threshold pairs 1 to 4 with their defaults. onResume reads the same keys again.
        rotationRed2 = prefs.getInt("pref_txt_red_lf", -20);
        rotationOrange2 = prefs.getInt("pref_txt_orange_lf", -5);
        rotationRed3 = prefs.getInt("pref_txt_red_rf", -10);
        rotationOrange3 = prefs.getInt("pref_txt_orange_rf", -5);
        rotationRed1 = prefs.getInt("pref_txt_red_lr", -10);
        rotationOrange1 = prefs.getInt("pref_txt_orange_lr", -5);
        rotationRed4 = prefs.getInt("pref_txt_red_rr", -10);
        rotationOrange4 = prefs.getInt("pref_txt_orange_rr", -5);

        // index starts at 0, so the first event does not wrap, increments it to 1 and writes slot
        // 0.
        index = 0;

        // Accumulators for the average start at zero. onSensorChanged resets them after every use.
        angleX = 0.0f;
        angleY = 0.0f;

        // Makes the top camper picture visible from the start. onSensorChanged only swaps its
        // drawable.
        Camper360.setVisibility(View.VISIBLE);

        // Same rule as in onResume: 0 gives 400, any other stored length gets 100 added.
        if (prefLength == 0) {
            length = 400;
        } else {
            length = (prefLength + 100);
        }

        // 0 gives 200, otherwise 100 is added, so a stored 150 gives 250.
        if (prefWidth == 0) {
            width = 200;
        } else {
            width = (prefWidth + 100);
        }

        // requireActivity().SENSOR_SERVICE is the static Context constant reached through an
        // instance. Events are delivered later on the main thread, so the buffer fill below still
        // happens before the first average.
        sensorManager = (SensorManager) requireActivity().getSystemService(requireActivity().SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager
            .getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_UI);

        // The buffers are pre-filled with 32 zero floats so that index-based reads find a value
        // before 32 samples have arrived. The lists are final and are never cleared here, so each
        // run of onViewCreated appends another 32 entries.
        rate = 32;
        // Pre-fill the pitch and roll buffers with zeros
        for (int index = 0; index < rate; ++index) {

            // The loop variable index hides the field index, which stays 0. add(i, 0f) inserts at
            // position i, so if this method runs again the fresh zeros take slots 0 to 31 and
            // older entries move past slot 31, beyond what the average reads.
            anglesX.add(index, 0.0f);
            anglesY.add(index, 0.0f);
        }
        // The block drawables depend only on the arguments and preferences read above. This class
        // calls updateBlockImages only here, so they are set once per view.
        updateBlockImages();
    }

    /**
     * Puts str under the result key through Helpers.singleStringBundle, then adds the four corner
     * values. dblLF goes under dbllinksvoor, dblLR under dbllinksachter, dblRF under dblrechtsvoor
     * and dblRR under dblrechtsachter. putDouble takes a primitive, so a null argument throws when
     * it is unboxed.
     */
    public final void sendResult(String str, Double dblLF, Double dblLR, Double dblRF, Double dblRR) {
        Bundle bundleResult = Helpers.singleStringBundle("result", str);
        bundleResult.putDouble("dbllinksvoor", dblLF);
        bundleResult.putDouble("dbllinksachter", dblLR);
        bundleResult.putDouble("dblrechtsvoor", dblRF);
        bundleResult.putDouble("dblrechtsachter", dblRR);
        // The finished bundle goes to the parent fragment manager's result call.
        getParentFragmentManager().setFragmentResult(bundleResult);
    }

    /**
     * Runs once per sensor event, and only accelerometer events are handled. The steps run in
     * order: subtract the calibration offsets, average over the last rate readings, map the axes
     * to the display rotation, derive the corner heights, set the arrows and letters, pick the
     * camper images from the four letters, and record the shown numbers. prefs, disp and
     * every view field must be set before the listener is registered, because each one is
     * dereferenced here without a check.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Only accelerometer events pass the test below. That is also the only sensor the fragment
        // registers.
        Sensor sensor = event.sensor;
        if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // values[0] and values[1] are the x and y accelerations. They feed the calibration
            // step below, while the third value stays local.
            float rawX = event.values[0];
            rawY = event.values[1];
            final float rawZ = event.values[2];
            // The offset key is prefx_ or prefy_, plus the location preference (default Table),
            // plus rota, e.g. prefx_Table or prefx_Table270. With no offset stored, 0 is
            // subtracted and the raw value passes through.
            lastx = rawX - prefs.getFloat("prefx_" + prefs.getString("location", "Table") + rota, 0.0F);
            lasty = rawY - prefs.getFloat("prefy_" + prefs.getString("location", "Table") + rota, 0.0F);

            //averagekeeping
            if (index >= rate) {
                // Wraps the ring once all rate slots have been written. With rate 32, the 32nd
                // event leaves index at 32, and the 33rd resets it to 0 before incrementing, so it
                // writes slot 0 again.
                index = 0;
            }
            // Incrementing before the write makes slot index - 1 the one just filled, which is why
            // index is never 0 after an event.
            index++;
            // Overwrites the oldest sample with the newest calibrated reading. set needs the slot
            // to exist, and the 32 zeros added in onViewCreated provide it.
            anglesX.set(index - 1, lastx);
            anglesY.set(index - 1, lasty);

            //average
            for (int i = 0; i < rate; i++) {
                if (anglesX.get(i) == null) {
                    anglesX.add(i, lastx);
                    anglesY.add(i, lasty);
                }

                // All rate slots are summed, including zeros left from the pre-fill. Until 32
                // events have arrived the average is pulled toward 0: a steady reading of 3.2
                // gives 0.1 after one event, 1.6 after sixteen, and 3.2 from the thirty-second on.
                angleX += anglesX.get(i);
                angleY += anglesY.get(i);
            }
            // Dividing by rate turns the sums into the moving average, which now replaces the
            // single calibrated readings.
            lastx = angleX / rate;
            lasty = angleY / rate;

            // The sums are cleared at once, so the next event's loop does not add onto this
            // event's total.
            angleX = 0;
            angleY = 0;

            // Copies of the averaged values. The rotation cases overwrite lastx before they use
            // the old x value to build lasty, so they read these copies instead.
            float rollx = lastx;
            float rolly = lasty;

            // getRotation returns 0 to 3 for 0, 90, 180 and 270 degrees. With rollx 1.0 and rolly
            // 2.0, case 1 gives lastx -2.0 and lasty 1.0, case 2 gives -1.0 and -2.0, and case 3
            // gives 2.0 and -1.0.
            int rotation = disp.getRotation();
            switch (rotation) {
                case 0:
                    // Rotation 0 keeps both averaged values and only resets the key suffix.
                    rota = "";
                    break;
                case 1:
                    rota = "90";
                    lastx = rolly * -1.0F;
                    lasty = rollx;
                    break;
                case 2:
                    rota = "180";

                    lastx = rollx * -1.0F;
                    lasty = rolly * -1.0F;
                    break;
                case 3:
                    rota = "270";
                    lastx = rolly;
                    lasty = rollx * -1.0F;
                    break;
            }

            // Each value is scaled by 9 and rounded to one decimal, so lastx 0.5 gives 4.5. mTab
            // and gTab keep their sign, which some camper patterns use to pick a picture, while
            // the labels below show only the absolute value.
            double mTab = Math.round(lastx * 9.0F * 10.0) / 10.0;
            double gTab = Math.round(lasty * 9.0F * 10.0) / 10.0;

            // Absolute values keep the angle, and with it the sine below, non-negative while the
            // scaled value stays under 180. The sign of the tilt is handled by the case choice
            // further down instead.
            double tempy = Math.abs(lasty) * 9.0F;
            double tempx = Math.abs(lastx) * 9.0F;

            // height differences over the camper's length and width
            double zy;
            double zx;
            // When prefshowmm is 1 the height differences keep their fractions. Otherwise the
            // angle is rounded to one decimal first and the result to a whole number. With lasty
            // 0.5, tempy is 4.5, sin(4.5°) is about 0.0785, and with length 400 zy is about -31.4
            // here or -31 in the other branch.
            if (prefs.getInt("prefshowmm", 0) == 1) {
                zy = Math.sin(Math.toRadians(tempy)) * length * -1.0;
                zx = Math.sin(Math.toRadians(tempx)) * width * -1.0;
            } else {
                tempy = Math.round(tempy * 10.0) / 10.0;
                // The * 10.0 / 10.0 pair cancels before Math.round, so this rounds to a whole
                // number. The * -1L makes that long negative, and it is widened back to double on
                // assignment.
                zy = Math.round(Math.sin(Math.toRadians(tempy)) * length * 10.0 / 10.0) * -1L;

                tempx = Math.round(tempx * 10.0) / 10.0;
                // The same steps with width. With lastx 0.5 and width 200, sin(4.5°) * 200 is
                // about 15.69, which rounds to 16, so zx is -16.
                zx = Math.round(Math.sin(Math.toRadians(tempx)) * width * 10.0 / 10.0) * -1L;
            }

            // Sum of both differences, used for the corner opposite the one shown as zero. With
            // the numbers above it is -16 + -31 = -47.
            double z3 = zx + zy;
            Math.round(Math.sin(Math.toRadians(Math.round(lasty * 9.0F * 10.0) / 10.0)) * length * 10.0 / 10.0);
            Math.round(Math.sin(Math.toRadians(Math.round(lastx * 9.0F * 10.0) / 10.0)) * width * 10.0 / 10.0);

            // The degree labels show the absolute, one-decimal values, e.g. 4.5° for both an mTab
            // of 4.5 and one of -4.5.
            gradeXText.setText(Math.abs(mTab) + "\u00b0");
            gradeYText.setText(Math.abs(gTab) + "\u00b0");

            // Nine sign cases each set all four corners. The corner given 0 gets the green
            // horizontal arrow and a G, and the corner opposite it gets z3. The other two get zx
            // or zy, each coloured by its own threshold pair. With lastx < 0, the zero corner is
            // mLF when lasty < 0 and mRF when lasty > 0.
            if (lastx < 0) {
                if (lasty < 0) {
                    // The zero label goes through the same formatting as the others, so it reads
                    // 0.0 followed by the unit.
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mLF);
                    RearLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    sLF = "G";
                    // mLR shows zx and colours RearRight with pair 4. With zx -16 and the default
                    // -10 and -5, the letter is R.
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * zx * 10.0) / 10.0), mmdms, mLR);
                    if (zx < rotationRed4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sLR = "R";
                    } else if (zx < rotationOrange4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLR = "O";
                    } else {
                        RearRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sLR = "G";
                    }

                    // mRF shows zy and colours FrontLeft with pair 2. With zy -31 against a red
                    // limit of -20, the letter is R. A zy of -12 would give O, because pair 2's
                    // red band starts lower.
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * zy * 10.0) / 10.0), mmdms, mRF);
                    if (zy < rotationRed2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sRF = "R";
                    } else if (zy < rotationOrange2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRF = "O";
                    } else {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sRF = "G";
                    }

                    // mRR, the corner opposite the zero one, shows z3 and uses pair 3. The earlier
                    // -47 gives R.
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mRR);
                    if (z3 < rotationRed3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sRR = "R";
                    } else if (z3 < rotationOrange3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRR = "O";
                    } else {
                        FrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sRR = "G";
                    }
                } else if (lasty == 0) {
                    // With lasty exactly 0, zy is 0 and z3 equals zx. mLF and mRF are the zero
                    // corners, and mLR and mRR both show z3, coloured by pairs 4 and 3.
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mLF);
                    RearLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    sLF = "G";
                    // With z3 at -7, pair 4 at -10 and -5 gives O. Pair 3 has the same defaults,
                    // so mRR below shows the same colour unless the stored limits differ.
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mLR);
                    if (z3 < rotationRed4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sLR = "R";
                    } else if (z3 < rotationOrange4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLR = "O";
                    } else {
                        RearRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sLR = "G";
                    }

                    // The second zero corner in this case. Its arrow is FrontLeft, which goes with
                    // mRF.
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mRF);
                    FrontLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    sRF = "G";
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mRR);
                    if (z3 < rotationRed3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sRR = "R";
                    } else if (z3 < rotationOrange3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRR = "O";
                    } else {
                        FrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sRR = "G";
                    }
                } else if (lasty > 0) {
                    // With lastx < 0 and lasty > 0 the zero corner is mRF. mLF shows zy with pair
                    // 1, mLR shows z3 with pair 4, and mRR shows zx with pair 3.
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * zy * 10.0) / 10.0), mmdms, mLF);
                    if (zy < rotationRed1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sLF = "R";
                    } else if (zy < rotationOrange1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLF = "O";
                    } else {
                        RearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sLF = "G";
                    }

                    // The corner opposite the zero one gets the sum z3, coloured by pair 4.
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mLR);
                    if (z3 < rotationRed4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sLR = "R";
                    } else if (z3 < rotationOrange4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLR = "O";
                    } else {
                        RearRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sLR = "G";
                    }
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mRF);
                    FrontLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    sRF = "G";
                    // mRR shows zx here. With zx -16 and pair 3 at its defaults, FrontRight turns
                    // red.
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * zx * 10.0) / 10.0), mmdms, mRR);
                    if (zx < rotationRed3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sRR = "R";
                    } else if (zx < rotationOrange3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRR = "O";
                    } else {
                        FrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sRR = "G";
                    }
                }
            }

            // This test is separate from the one above, but the three sign tests on lastx cannot
            // both hold, so only one case runs per event. With lastx 0, zx is 0 and z3 equals zy.
            if (lastx == 0) {
                // With lasty < 0, mLF and mLR are zero, and mRF and mRR both show z3, coloured by
                // pairs 2 and 3.
                if (lasty < 0) {
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mLF);
                    RearLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    sLF = "G";
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mLR);
                    RearRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    sLR = "G";

                    // The same value can get different letters here. With z3 at -12, pair 2 (-20
                    // and -5) gives O while pair 3 (-10 and -5) gives R.
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mRF);
                    if (z3 < rotationRed2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sRF = "R";
                    } else if (z3 < rotationOrange2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRF = "O";
                    } else {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sRF = "G";
                    }
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mRR);
                    if (z3 < rotationRed3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sRR = "R";
                    } else if (z3 < rotationOrange3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRR = "O";
                    } else {
                        FrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sRR = "G";
                    }
                } else if (lasty == 0) {
                    // Both averaged, rotated values being exactly 0.0 gives all four corners 0.0
                    // with green horizontal arrows and G letters, so the letter pattern is GGGG.
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mLF);
                    RearLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    sLF = "G";
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mLR);
                    RearRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    sLR = "G";
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mRF);
                    FrontLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    sRF = "G";
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mRR);
                    FrontRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    sRR = "G";
                } else if (lasty > 0) {
                    // With lasty > 0, mLF and mLR both show z3, coloured by pairs 1 and 4, while
                    // mRF and mRR are the zero corners.
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mLF);
                    if (z3 < rotationRed1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sLF = "R";
                    } else if (z3 < rotationOrange1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLF = "O";
                    } else {
                        RearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sLF = "G";
                    }
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mLR);
                    if (z3 < rotationRed4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sLR = "R";
                    } else if (z3 < rotationOrange4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLR = "O";
                    } else {
                        RearRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sLR = "G";
                    }
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mRF);
                    FrontLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    sRF = "G";
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mRR);
                    FrontRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    sRR = "G";
                }
            }

            // Positive x: the zero corner moves to the mLR side or the mRR side, depending on the
            // sign of lasty.
            if (lastx > 0) {
                if (lasty < 0) {
                    // With lastx > 0 and lasty < 0, mLR is the zero corner. mLF shows zx with pair
                    // 1, mRF shows z3 with pair 2, and mRR shows zy with pair 3.
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * zx * 10.0) / 10.0), mmdms, mLF);
                    if (zx < rotationRed1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sLF = "R";
                    } else if (zx < rotationOrange1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLF = "O";
                    } else {
                        RearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sLF = "G";
                    }
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mLR);
                    RearRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    sLR = "G";
                    // The corner opposite mLR gets the sum. With zx -16 and zy -31, mRF shows
                    // -47.0 and its pair 2 gives R.
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mRF);
                    if (z3 < rotationRed2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sRF = "R";
                    } else if (z3 < rotationOrange2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRF = "O";
                    } else {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sRF = "G";
                    }
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * zy * 10.0) / 10.0), mmdms, mRR);
                    if (zy < rotationRed3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sRR = "R";
                    } else if (zy < rotationOrange3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRR = "O";
                    } else {
                        FrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sRR = "G";
                    }
                } else if (lasty == 0) {
                    // With lasty 0, zy is 0 and z3 equals zx. mLF and mRF show it with pairs 1 and
                    // 2, and mLR and mRR are zero.
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mLF);
                    if (z3 < rotationRed1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sLF = "R";
                    } else if (z3 < rotationOrange1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLF = "O";
                    } else {
                        RearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sLF = "G";
                    }
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mLR);
                    RearRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    sLR = "G";
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mRF);
                    if (z3 < rotationRed2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sRF = "R";
                    } else if (z3 < rotationOrange2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRF = "O";
                    } else {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sRF = "G";
                    }
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mRR);
                    FrontRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    sRR = "G";
                } else if (lasty > 0) {
                    // With both values positive, mRR is the zero corner. mLF shows z3 with pair 1,
                    // mLR shows zy with pair 4, and mRF shows zx with pair 2.
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mLF);
                    if (z3 < rotationRed1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sLF = "R";
                    } else if (z3 < rotationOrange1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLF = "O";
                    } else {
                        RearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sLF = "G";
                    }
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * zy * 10.0) / 10.0), mmdms, mLR);
                    if (zy < rotationRed4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sLR = "R";
                    } else if (zy < rotationOrange4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLR = "O";
                    } else {
                        RearRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sLR = "G";
                    }
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * zx * 10.0) / 10.0), mmdms, mRF);
                    if (zx < rotationRed2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sRF = "R";
                    } else if (zx < rotationOrange2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRF = "O";
                    } else {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sRF = "G";
                    }
                    Helpers.setTextAppended(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mRR);
                    FrontRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    sRR = "G";
                }
            }

            // Each test passes a builder holding sRF, sLF and sRR in that order, then sLR, then a
            // four-letter pattern, to Helpers.appendAndEquals. The tests are separate ifs, so all
            // of them are evaluated on every event. With both values negative and the numbers
            // above, the letters are R, G, R and R, which the RGRR test spells.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_green_rr_green);
                // The rear and side images are set to the horizontal drawables first, and the sign
                // tests below then replace them. For a non-NaN value exactly one of the three
                // branches matches.
                CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);

                // mTab below 0 picks the _5_ green rear drawable, exactly 0 keeps the horizontal
                // one, and above 0 picks the _355_ one. An mTab of -0.2 gives
                // ic_camper_5_green_rear.
                if (mTab < 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
                } else if (mTab == 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else if (mTab > 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                }
                // The side image follows the sign of gTab the same way: below 0 the _5_ drawable,
                // 0 the horizontal one, above 0 the _355_ one.
                if (gTab < 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (gTab == 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (gTab > 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }
            // A single O in the last position, which belongs to sLR, gives fixed orange rear and
            // side drawables. No sign test runs for this pattern.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            // With R in that same position, both views switch to the red drawables, _10_ for the
            // rear and _350_ for the side.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGOG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_5_orange_r);
            }
            // Here only the side picture follows the sign of gTab, using the green side drawables,
            // while the rear stays on the orange _5_ drawable set just before.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGOO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                if (gTab < 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (gTab == 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (gTab > 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGOR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            // Patterns with R third, the sRR position, set the red _10_ rear drawable. GGRG and
            // GGRO also use the red _10_ side one.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGRG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGRO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            // Like GGOO, the side picture comes from gTab's sign here, while the rear is fixed to
            // the red _10_ drawable.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGRR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                if (gTab < 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (gTab == 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (gTab > 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }

            // The GO group starts here. These patterns keep sLF at O, and the rear and side
            // pictures depend on the other three letters.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GOGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_green_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            // For this pattern the rear picture follows mTab's sign, while the side keeps the
            // orange _355_ drawable.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GOGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
                if (mTab < 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
                } else if (mTab == 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else if (mTab > 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GOGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            // Three orange or green letters with no R keep both pictures on orange drawables.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GOOG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GOOO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GOOR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            // With R third, the rear is red _10_. GORG and GORO also give a red _10_ side, while
            // GORR keeps an orange side.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GORG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GORO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GORR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }

            // The GR group sets the red _350_ rear drawable for most patterns, driven by the R in
            // the sLF position.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GRGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_green_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GRGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            // The one GR pattern whose rear picture follows mTab's sign. The side keeps the red
            // _350_ drawable.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GRGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
                if (mTab < 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
                } else if (mTab == 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else if (mTab > 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GROG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GROO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            // An exception in the GR group: this pattern uses the orange _5_ rear drawable instead
            // of a red one.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GROR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            // With two or three R letters, the rear is red _10_ and the side red _350_.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GRRG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GRRO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GRRR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            // The OG group: sRF is O and sLF is G. The first pattern sets orange drawables for
            // both views.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_green_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_5_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }


            // The rear picture follows mTab's sign here, and the side is fixed to the orange _5_
            // drawable.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGOG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_5_orange_r);
                if (mTab < 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
                } else if (mTab == 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else if (mTab > 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGOO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_5_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGOR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            // With R third, the rear is red _10_. OGRG and OGRO also give a red _10_ side, and
            // OGRR keeps an orange side.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGRG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGRO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGRR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_5_orange_r);
            }

            // The side picture follows gTab's sign here, while the rear is fixed to the orange
            // _355_ drawable.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OOGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_green_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                if (gTab < 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (gTab == 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (gTab > 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OOGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OOGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OOOG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            // All four corners orange gives fixed orange _355_ drawables for both views, with no
            // sign test.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OOOO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OOOR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OORG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OORO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            // The side picture follows gTab's sign here, while the rear is fixed to red _10_.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OORR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                if (gTab < 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (gTab == 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (gTab > 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }

            // The OR group, with sLF red. Most of its patterns set the red _350_ rear and side
            // drawables.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ORGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_green_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ORGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            // An exception in the OR group: the rear uses the orange _355_ drawable.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ORGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OROG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OROO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OROR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            // With R in both the sLF and sRR positions, the rear stays red _350_. The side is red
            // _10_ only for ORRG, and red _350_ for ORRO and ORRR below.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ORRG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ORRO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ORRR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }


            // The R groups start here, with sRF red. Most of these patterns set the red _10_ side
            // drawable.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_green_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGOG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGOO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGOR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            // The rear picture follows mTab's sign here, and the side is fixed to red _10_.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGRG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
                if (mTab < 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
                } else if (mTab == 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else if (mTab > 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                }
            }
            // An exception in the RG group: the rear uses the orange _5_ drawable.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGRO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGRR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            // The RO group sets the red _350_ rear for its first patterns. The side is red _10_ or
            // red _350_ depending on the last two letters.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ROGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_green_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ROGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ROGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ROOG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ROOO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ROOR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            // Another exception in the RO group: RORG uses the orange _355_ rear drawable.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RORG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RORO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RORR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            // The side picture follows gTab's sign here, and the rear is fixed to red _350_.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RRGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_green_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                if (gTab < 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (gTab == 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (gTab > 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RRGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RRGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RROG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_5_orange_r);
            }
            // Again the side follows gTab's sign, while the rear stays red _350_.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RROO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                if (gTab < 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (gTab == 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (gTab > 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RROR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RRRG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RRRO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            // All four corners red gives fixed red _350_ rear and red _10_ side drawables.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RRRR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            // The text is read back from the labels, so the stored numbers are the rounded,
            // multiplier-scaled display values, not zx, zy or z3 themselves.
            textRF = mRF.getText().toString();
            textLF = mLF.getText().toString();
            textRR = mRR.getText().toString();
            textLR = mLR.getText().toString();

            // the shown values end with " " plus the unit; keep only the number
            values1Double = Double.parseDouble(textRF.substring(0, textRF.indexOf(" ")));
            // A label reading -16.0 cm is cut to -16.0, which parseDouble accepts. A label without
            // a space would make substring throw.
            values0Double = Double.parseDouble(textLF.substring(0, textLF.indexOf(" ")));
            values2Double = Double.parseDouble(textLR.substring(0, textLR.indexOf(" ")));
            values3Double = Double.parseDouble(textRR.substring(0, textRR.indexOf(" ")));

            // Each event appends one entry per list, in the label pairing described at the fields.
            values1.add(values1Double);
            values3.add(values3Double);
            values0.add(values0Double);
            values2.add(values2Double);

            if (done) {
                sensorManager.unregisterListener(this);

                if ((Double) Helpers.getFromEnd(values1, 1) > Math.round(multiplier * -4.0F * 10.0) / 10.0
                        && (Double) Helpers.getFromEnd(values0, 1) > Math.round(multiplier * -4.0F * 10.0) / 10.0
                        && (Double) Helpers.getFromEnd(values3, 1) > Math.round(multiplier * -4.0F * 10.0) / 10.0
                        && (Double) Helpers.getFromEnd(values2, 1) > Math.round(multiplier * -4.0F * 10.0) / 10.0) {
                    editor.commit();
                }
                if ((Double) Helpers.getFromEnd(values1, 1) >= Math.round(multiplier * -1.0F * 10.0) / 10.0
                        && (Double) Helpers.getFromEnd(values0, 1) >= Math.round(multiplier * -1.0F * 10.0) / 10.0
                        && (Double) Helpers.getFromEnd(values3, 1) >= Math.round(multiplier * -1.0F * 10.0) / 10.0
                        && (Double) Helpers.getFromEnd(values2, 1) >= Math.round(multiplier * -1.0F * 10.0) / 10.0) {
                    editor.commit();
                }
                throw null;
            }
        }
    }


    // Picks the drawable resources for the four block positions from the spec, level and tier values.
    public final void updateBlockImages() {
        // All four views start at the bare drawable, and views named by a place then switch to
        // _none: with count 1 the views of place2 to place4, with 2 those of place3 and place4,
        // with 3 only that of place4. Levels and tier are not read by this branch.
        if (blockSpec.equals("spec1")) {// Bare rubber
            blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left);
            blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right);
            blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left));
            blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right);


            // Example for count 1: place1 LA, place2 LV, place3 RV and place4 RA leave only
            // blockLeftBack bare and draw the other three as none.
            if (blockAmount.equals(1)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place2.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left_none);
                }
                if (place2.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place2.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left_none));
                }
                if (place2.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                // place1 is tested last in each count branch and sets the bare drawable, so if it
                // repeats a code used by a later place, that view ends up bare.
                if (place1.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left);
                }
                if (place1.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right);
                }
                if (place1.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left));
                }
                if (place1.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right);
                }
            }
            // With count 2, place2 is never tested, so its view keeps the bare drawable set at the
            // top.
            if (blockAmount.equals(2)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place1.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left);
                }
                if (place1.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right);
                }
                if (place1.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left));
                }
                if (place1.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right);
                }
            }
            // With count 3 only place4's view switches to none, and place1 is set bare again.
            if (blockAmount.equals(3)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place1.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left);
                }
                if (place1.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right);
                }
                if (place1.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left));
                }
                if (place1.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right);
                }
            }
        } // End // spec1 - Bare rubber

        // A tier group first picks drawables from each corner's level, then the count pass
        // switches the views of the later places to _none. The count pass runs second, so it
        // overrides a level drawable on the same view. A levelTier above 2 matches no group in
        // this branch.
        if (blockSpec.equals("spec2")) { // 2 curves // Bare rubber
            // Levels 2, 1 and 0 map to the trede2, trede1 and none drawables. Each corner is
            // compared with one value per test, so at most one test matches per corner and the
            // order of the tests does not matter. A level outside 0 to 2 leaves that view
            // unchanged.
            if (levelTier.equals(2)) { // Tier 2 at least
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
            }
            // Under tier 1, a corner level of 2 matches nothing here, so that view keeps the
            // drawable it had before this method ran.
            if (levelTier.equals(1)) { // Tier 1 at least
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
            }
            // Under tier 0 only level 0 is tested, so any corner with a higher level keeps its
            // previous drawable.
            if (levelTier.equals(0)) { // Tier 0
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
            }

            // Rest of blocks without curves: (if one of 3 or 2 and place unknown, only 1 suspension):
            if (blockAmount.equals(1)) {
                // Unlike in spec1, place1 is never tested here, so its view keeps the drawable the
                // tier group picked. With count 1, place2, place3 and place4 all switch to none.
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place2.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (place2.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place2.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (place2.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
            }
            // Count 2 switches the views of place3 and place4. If place3 is LA and leftRearLevel
            // is 1, blockLeftBack first gets trede1 from the tier group and then none here.
            if (blockAmount.equals(2)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
            }
            // Count 3 switches only place4's view to none.
            if (blockAmount.equals(3)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
            }
        } // End Spec2 - Bare rubber

        // Same structure as spec2, with the curved drawables: a tier group for tiers 2, 1 or 0,
        // then the count pass.
        if (blockSpec.equals("spec2curve")) { // Curved metal // 2 curves
            // Levels 2, 1 and 0 map to curved trede2, trede1 and none. Any other level leaves the
            // view unchanged.
            if (levelTier.equals(2)) { // Tier 2
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
            }
            // A level of 2 under tier 1 matches nothing, so that view keeps its previous drawable.
            if (levelTier.equals(1)) { // Tier 1
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
            }

            // Only level 0 is drawn under tier 0.
            if (levelTier.equals(0)) {
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
            }

            // If only some curved blocks (if one of 3 or 2 and place unknown, only 1 suspension), and the rest without:
            if (blockAmount.equals(1)) {
                // The count pass overrides the tier group, exactly as in spec2. place1 is never
                // switched to none.
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place2.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (place2.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place2.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (place2.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
            }
            // Count 2 switches the views of place3 and place4 to the curved none drawable.
            if (blockAmount.equals(2)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
            }
            // Count 3 switches only place4's view.
            if (blockAmount.equals(3)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
            }
        } // End Spec 2 Curved // Metal

        // Tier groups here go up to 3, each group testing the levels from its tier down to 0,
        // followed by the same count pass as spec2. A levelTier of 4 matches no group in this
        // branch.
        if (blockSpec.equals("spec3")) { // spec3 - up to 3 steps
            // Levels 3, 2, 1 and 0 map to trede3, trede2, trede1 and none. A level of 4 or more
            // leaves the view unchanged.
            if (levelTier.equals(3)) { // Tier 3 at least
                if (leftFrontLevel.equals(3)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_trede3);
                }
                if (rightFrontLevel.equals(3)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_trede3);
                }
                if (leftRearLevel.equals(3)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_trede3));
                }
                if (rightRearLevel.equals(3)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_trede3);
                }
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
            }
            // Under tier 2 a corner at level 3 matches nothing and keeps its previous drawable.
            if (levelTier.equals(2)) { // Tier 2
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
            }
            // Tier 1 draws levels 1 and 0 only.
            if (levelTier.equals(1)) { // Tier 1
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
            }
            // Tier 0 draws only level 0.
            if (levelTier.equals(0)) { // Tier 0
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
            }

            // Rest of blocks without curves: (if one of 3 or 2 and place unknown, only 1 suspension):
            if (blockAmount.equals(1)) {
                // With count 1, the views of place2, place3 and place4 switch to none after the
                // tier group, while place1 keeps its level drawable.
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place2.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (place2.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place2.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (place2.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
            }
            // Count 2 switches the views of place3 and place4.
            if (blockAmount.equals(2)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
            }
            // Count 3 switches only place4's view.
            if (blockAmount.equals(3)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
            }
        } // End Spec3 - Bare rubber

        // The curved variant of spec3: tier groups up to 3, then the count pass.
        if (blockSpec.equals("spec3curve")) { // Curved metal // up to 3 steps
            // Levels 3 down to 0 map to the curved trede3 to none drawables.
            if (levelTier.equals(3)) { // Tier 3
                if (leftFrontLevel.equals(3)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_trede3);
                }
                if (rightFrontLevel.equals(3)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede3);
                }
                if (leftRearLevel.equals(3)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_trede3));
                }
                if (rightRearLevel.equals(3)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede3);
                }
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
            }
            // Under tier 2, a level of 3 keeps the previous drawable.
            if (levelTier.equals(2)) { // Tier 2
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
            }
            // Tier 1 draws levels 1 and 0 only.
            if (levelTier.equals(1)) { // Tier 1
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
            }

            // Tier 0 draws only level 0.
            if (levelTier.equals(0)) { // Tier 0
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
            }

            // Rest of blocks without curves: (if one of 3 or 2 and place unknown, only 1 suspension):
            if (blockAmount.equals(1)) {
                // The count pass for count 1 overrides the tier group for place2 to place4.
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place2.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (place2.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place2.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (place2.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
            }
            // Count 2 switches the views of place3 and place4.
            if (blockAmount.equals(2)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
            }
            // Count 3 switches only place4's view.
            if (blockAmount.equals(3)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
            }

        }  // End Spec3Curve - Curved metal // up to 3 steps

        // Tier groups here go up to 4, each testing the levels from its tier down to 0, followed
        // by the same count pass. A levelTier above 4 matches no group.
        if (blockSpec.equals("spec4")) { // spec4 - up to 4 curves // Bare rubber
            // Levels 4, 3, 2, 1 and 0 map to trede4 through none. A level above 4 leaves the view
            // unchanged.
            if (levelTier.equals(4)) { // Tier 4 at least
                if (leftFrontLevel.equals(4)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede4);
                }
                if (rightFrontLevel.equals(4)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede4);
                }
                if (leftRearLevel.equals(4)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede4));
                }
                if (rightRearLevel.equals(4)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede4);
                }
                if (leftFrontLevel.equals(3)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede3);
                }
                if (rightFrontLevel.equals(3)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede3);
                }
                if (leftRearLevel.equals(3)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede3));
                }
                if (rightRearLevel.equals(3)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede3);
                }
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
            }
            // Under tier 3, a corner at level 4 matches nothing and keeps its previous drawable.
            if (levelTier.equals(3)) { // Tier 3 at least
                if (leftFrontLevel.equals(3)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede3);
                }
                if (rightFrontLevel.equals(3)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede3);
                }
                if (leftRearLevel.equals(3)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede3));
                }
                if (rightRearLevel.equals(3)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede3);
                }
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
            }
            // Tier 2 draws levels 2, 1 and 0.
            if (levelTier.equals(2)) { // Tier 2
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
            }
            // Tier 1 draws levels 1 and 0.
            if (levelTier.equals(1)) { // Tier 1
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
            }
            // Tier 0 draws only level 0.
            if (levelTier.equals(0)) { // Tier 0
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
            }

            // Rest of blocks without curves: (if one of 3 or 2 and place unknown, only 1 suspension):
            if (blockAmount.equals(1)) {
                // Count 1 switches the views of place2 to place4 to none after the tier group.
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place2.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (place2.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place2.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (place2.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
            }
            // Count 2 switches the views of place3 and place4.
            if (blockAmount.equals(2)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
            }
            // Count 3 switches only place4's view.
            if (blockAmount.equals(3)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
            }
        } // End Spec4 - Bare rubber

        // The curved variant of spec4: tier groups up to 4, then the count pass.
        if (blockSpec.equals("spec4curve")) { // spec4curve - up to 4 curves // Curved metal
            // Levels 4 down to 0 map to the curved trede4 through none drawables.
            if (levelTier.equals(4)) { // Tier 4
                if (leftFrontLevel.equals(4)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede4);
                }
                if (rightFrontLevel.equals(4)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede4);
                }
                if (leftRearLevel.equals(4)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede4));
                }
                if (rightRearLevel.equals(4)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede4);
                }
                if (leftFrontLevel.equals(3)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede3);
                }
                if (rightFrontLevel.equals(3)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede3);
                }
                if (leftRearLevel.equals(3)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede3));
                }
                if (rightRearLevel.equals(3)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede3);
                }
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
            }
            // Under tier 3, a level of 4 keeps the previous drawable.
            if (levelTier.equals(3)) { // Tier 3
                if (leftFrontLevel.equals(3)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede3);
                }
                if (rightFrontLevel.equals(3)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede3);
                }
                if (leftRearLevel.equals(3)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede3));
                }
                if (rightRearLevel.equals(3)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede3);
                }
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
            }
            // Tier 2 draws levels 2, 1 and 0.
            if (levelTier.equals(2)) { // Tier 2
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
            }
            // Tier 1 draws levels 1 and 0.
            if (levelTier.equals(1)) { // Tier 1
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
            }

            // Tier 0 draws only level 0.
            if (levelTier.equals(0)) {
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
            }

            // Rest of blocks without curves: (if one of 3 or 2 and place unknown, only 1 suspension):
            if (blockAmount.equals(1)) {
                // Count 1 switches the views of place2 to place4 to none.
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place2.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (place2.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place2.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (place2.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
            }
            // Count 2 switches the views of place3 and place4.
            if (blockAmount.equals(2)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
            }
            // Count 3 switches only place4's view.
            if (blockAmount.equals(3)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
            }
        } // End Spec4Curve - Curved metal

        // This branch ignores levelTier, blockAmount and the places. All four views start at their
        // none drawable, and each corner's level then picks one of eight drawables.
        if (blockSpec.equals("spec1lego")) { // Bare rubber

            // These starting drawables are replaced by the chains below, which each end in an else
            // and so always set one image per view.
            blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_none);
            blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_none);

            blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_none);
            blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_none);

            // The level is converted to double and tested against rising bounds: below 1 gives
            // none, 1 to 6 give the _1 to _6 drawables, and 7 or more give _7. A level of 3 fails
            // < 3 and passes < 4, so it gets _3. A level of 9 gets _7.
            double a1111 = leftFrontLevel.intValue();
            if (a1111 < 1) {
                blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_none);
            }
            else if (a1111 < 2) {
                blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_1);
            }
            else if (a1111 < 3) {
                blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_2);
            }
            else if (a1111 < 4) {
                blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_3);
            }
            else if (a1111 < 5) {
                blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_4);
            }
            else if (a1111 < 6) {
                blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_5);
            }
            else if (a1111 < 7) {
                blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_6);
            }
            else {
                blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_7);
            }

            // The same bounds for the right front view, using the right-hand drawables.
            double a2222 = rightFrontLevel.intValue();
            if (a2222 < 1) {
                blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_none);
            }
            else if (a2222 < 2) {
                blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_1);
            }
            else if (a2222 < 3) {
                blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_2);
            }
            else if (a2222 < 4) {
                blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_3);
            }
            else if (a2222 < 5) {
                blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_4);
            }
            else if (a2222 < 6) {
                blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_5);
            }
            else if (a2222 < 7) {
                blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_6);
            }
            else {
                blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_7);
            }

            // The same bounds for the left rear view, using the left-hand drawables.
            double a3333 = leftRearLevel.intValue();
            if (a3333 < 1) {
                blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_none);
            }
            else if (a3333 < 2) {
                blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_1);
            }
            else if (a3333 < 3) {
                blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_2);
            }
            else if (a3333 < 4) {
                blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_3);
            }
            else if (a3333 < 5) {
                blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_4);
            }
            else if (a3333 < 6) {
                blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_5);
            }
            else if (a3333 < 7) {
                blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_6);
            }
            else {
                blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_7);
            }

            // The same bounds for the right rear view. A negative level also falls into the none
            // case.
            double a4444 = rightRearLevel.intValue();
            if (a4444 < 1) {
                blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_none);
            }
            else if (a4444 < 2) {
                blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_1);
            }
            else if (a4444 < 3) {
                blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_2);
            }
            else if (a4444 < 4) {
                blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_3);
            }
            else if (a4444 < 5) {
                blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_4);
            }
            else if (a4444 < 6) {
                blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_5);
            }
            else if (a4444 < 7) {
                blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_6);
            }

            else {
                 blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_7);
            }
        }


    }

    /**
     * Required by SensorEventListener. Accuracy changes are ignored, so readings are used whatever
     * accuracy the sensor reports.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
