/*
 * Runs a leveling measurement screen: it averages accelerometer samples, turns the tilt into a
 * height for each of the four wheels, colours arrows and vehicle images by per-wheel thresholds,
 * and stops once the heights have stayed steady long enough. onViewCreated binds the views, loads
 * the settings, registers the listener and fills a 32-slot sample ring with zeros. onResume
 * rereads the settings, sets the required steady count from the sensitivity setting and registers
 * again; onPause and onStop unregister. Each onSensorChanged call runs the whole path from raw
 * sample to label text, then parses the heights back out of the labels into four history lists
 * that decide when measuring ends. At the end the listener unregisters itself, a verdict is shown
 * and the next button shakes; all state lives in public fields shared by these callbacks.
 */
package app.wizard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obdevik.camperlevelerfreeedition.R;

import java.util.ArrayList;

/**
 * Acts as its own accelerometer listener, so the sensor callbacks below run on this fragment and
 * read and write its fields directly; the layout given to the constructor supplies every view
 * looked up in onViewCreated.
 */
public class WizardLevelResultFragment extends Fragment implements SensorEventListener {


    // Progress bar filled with the number of stable readings
    public ProgressBar levelProgress;
    /**
     * Obtained in onViewCreated and reused by onResume, onPause, onStop and the finishing step of
     * onSensorChanged to register and unregister this listener, so onResume depends on
     * onViewCreated having run first.
     */
    public SensorManager senSensorManager;

    /**
     * Reassigned several times per event: first the raw first-axis value minus its calibration
     * offset, then the 32-slot average, then the value swapped or negated for the display
     * rotation. Only this last form picks the wheel branch and feeds the height formula.
     */
    public Float tiltX;
    /**
     * Goes through the same stages as tiltX but starts from the second axis; under 90 and 270
     * degree rotations the two swap roles, so after the switch tiltY may come from the first axis.
     */
    public Float tiltY;
    /**
     * Loaded from flttextsize with 18 as fallback and applied in sp units to the two instruction
     * views only; onResume does not reread it, so a change shows after the view is created again.
     */
    public Float textSize;
    /**
     * Only its rotation is used, read on every sensor event to remap the axes and in onResume to
     * preset the calibration suffix.
     */
    public Display display;
    /**
     * Default shared preferences holding calibration offsets, wheel thresholds, vehicle size, unit
     * and sensitivity. The calibration offsets are looked up afresh on every sensor event, so a
     * new calibration takes effect with the next event.
     */
    public SharedPreferences prefs;
    /**
     * Taken once in onViewCreated; the finishing step only calls commit on it.
     */
    public SharedPreferences.Editor prefsEditor;

    /**
     * Per-wheel height labels whose text is both output and input: onSensorChanged writes a number
     * plus unitLabel into them and then parses the number back out of that same text.
     */
    public TextView rearLeftLabel;
    public TextView frontLeftLabel;
    public TextView rearRightLabel;
    public TextView frontRightLabel;
    /**
     * Unit text shown after every height; with the default " cm" the label text holds a space
     * after the number, which the parsing step cuts at.
     */
    public String unitLabel;

    // Values defined on the vehicle length and width page as vehicle settings
    public Integer vehicleLength;
    /**
     * Length and width used as lever arms in the height formula: 400 and 200 when the stored
     * setting is 0 or absent, otherwise the stored value plus 100. A stored length of 300
     * therefore also gives 400, the same as no setting.
     */
    public Integer vehicleWidth;
    /**
     * Multiplier applied to every displayed height and to the -4 and -1 limits of the final
     * verdict, 1.0 when unset. Heights are computed in the units of vehicleLength and vehicleWidth
     * and scaled only for display and the verdict.
     */
    public float unitScale;

    /**
     * Show the absolute averaged tilt of each axis in degrees, so the direction of tilt is visible
     * only through the wheel arrows and vehicle images.
     */
    public TextView pitchLabel;
    public TextView rollLabel;

    // Indicates whether level detection is complete
    public Boolean finished = false;

    // Sample buffers for averaging the sensor values
    public final ArrayList sampleXs = new ArrayList();
    /**
     * Raw lists of Float with 32 slots each after onViewCreated. Slot order follows writing position, not age.
     */
    public final ArrayList sampleYs = new ArrayList();
    /**
     * Appended to the calibration keys prefx_ and prefy_ as empty, 90, 180 or 270. onSensorChanged
     * reads the keys before it updates this field from the rotation, so after a rotation change
     * one event is corrected with the previous rotation's offsets; onResume presets it to avoid
     * that on resume.
     */
    public String rotationSuffix = "";
    /**
     * Second accelerometer axis of the latest event, kept in a field while the first and third
     * axes stay local.
     */
    public float rawY;

    /**
     * Back button, wired in onViewCreated to PageNavigationClickListener with 0, while the next
     * button below gets 1 and is also the target of the shake animation.
     */
    public ImageView prevButton;
    /**
     * Indicator shown by onResume while measuring; onViewCreated starts it hidden and the
     * finishing step hides it again.
     */
    public ProgressBar goProgress;

    // Red and orange height thresholds per wheel
    public Integer orangeLeftFront;
    /**
     * Thresholds are negative heights: a wheel below its red value gets R, else below its orange
     * value gets O, else G. They are compared with the unscaled heights, not the scaled label
     * values. With the defaults, -7 is O for every wheel, while -12 is O front left (red -20) but
     * R rear right (red -10).
     */
    public Integer redLeftFront;
    public Integer orangeRightFront;
    public Integer redRightFront;
    public Integer orangeLeftRear;
    public Integer redLeftRear;
    public Integer orangeRightRear;
    public Integer redRightRear;
    /**
     * One arrow per wheel: the reference wheel shown at 0 gets a green horizontal arrow, every
     * other wheel an up arrow in its status colour.
     */
    public ImageView arrowFrontLeft;
    public ImageView arrowRearLeft;
    public ImageView arrowFrontRight;
    public ImageView arrowRearRight;
    /**
     * Three vehicle views; after the wheel statuses are set, the status-code blocks in
     * onSensorChanged swap all three images together.
     */
    public ImageView camperTop;
    public ImageView camperRear;
    public ImageView camperRight;
    public ImageView nextButton;

    // TextViews to display instructions
    public TextView detailText;
    /**
     * Heading set to the leveling prompt in onViewCreated and to a verdict heading when measuring
     * ends; detailText beneath it carries the secondary line.
     */
    public TextView instructionText;


    // Status codes (G, O, R) and text readings per wheel
    public String frontLeftStatus;
    /**
     * Each holds G, O or R, rewritten on every event by whichever sign branch runs and then
     * concatenated, front left first, to choose the vehicle images.
     */
    public String rearLeftStatus;
    public String frontRightStatus;
    public String rearRightStatus;
    /**
     * Label text captured after display, unit suffix included; only the part before the first
     * space is parsed into the Double value fields.
     */
    public String frontLeftReading;
    public String rearLeftReading;

    public String frontRightReading;
    public String rearRightReading;

    // Recent readings per wheel
    public final ArrayList frontLeftValues = new ArrayList();
    /**
     * Each list gains one parsed height per event, so all four keep the same size; all four are
     * cleared together when any wheel's newest reading matches neither of its two predecessors.
     * frontLeftValues.size() serves as the steady-reading count for the progress bar and the
     * finish test.
     */
    public final ArrayList rearLeftValues = new ArrayList();

    public final ArrayList frontRightValues = new ArrayList();
    public final ArrayList rearRightValues = new ArrayList();
    /**
     * Parsed height of the front left wheel for the latest event, in display units: a label
     * showing -16.0 cm yields -16.0.
     */
    public Double frontLeftValue;

    public Double rearLeftValue;

    /**
     * Verdict of the last finished measurement: empty, almost or yes. Reset to empty just before
     * the final checks, so each finish computes it from scratch.
     */
    public String levelResult = "";
    public Double frontRightValue;

    public Double rearRightValue;
    /**
     * Set by any wheel that fails the steadiness test and cleared in the same event right after
     * the lists are emptied, so it does not carry over from one event to the next.
     */
    public Boolean resetPending = false;

    // Number of sensor samples to average
    public Integer sampleCount;
    /**
     * Running totals over all 32 slots, set back to 0 after each average so the next event sums
     * from scratch instead of adding onto the old total.
     */
    public float sumX;
    public float sumY;
    /**
     * One past the slot written last, between 1 and 32 after the first event; it wraps to 0 before
     * the increment once it reaches 32, so writes go to slots 0, 1, ..., 31, 0 and so on.
     */
    public Integer sampleIndex;
    /**
     * Number of steady readings required, plus one, before finishing. onResume replaces it from the
     * sensitivity setting.
     */
    public Integer maxSamples = 30;
    /**
     * Ranges over 0 to 4 and is read in onResume.
     */
    public Integer sensitivity = 2;
    /**
     * Passes the layout to the Fragment constructor, which inflates it as this fragment's view;
     * every findViewById in onViewCreated resolves against it.
     */
    public WizardLevelResultFragment() {
        super(R.layout.wizard_level_result1);
    }

    /**
     * Prepares all the state that later callbacks use without null checks: preferences, views,
     * thresholds, vehicle size, the sensor manager and the zero-filled sample slots. It also
     * registers the listener, so the first events can follow as soon as it returns.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Only the rotation of this display is read later, in onSensorChanged and onResume.
        display = ((WindowManager) requireActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        // Get the global settings
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity().getApplicationContext());
        prefsEditor = prefs.edit();
        // unitScale and unitLabel are reread in onResume as well, so a unit change made on another
        // screen shows once this fragment resumes.
        unitScale = prefs.getFloat("cm_or_inch",1.0f);
        unitLabel = prefs.getString("str_cm_or_inch", " cm");

        // Load the previously saved preferences
        int preLength = prefs.getInt("preflength", 0);
        // Both sizes are read as ints; 0, which is also the fallback for a missing key, stands for
        // unset in the conversion below.
        int preWidth = prefs.getInt("prefwidth", 0);
        int sound = prefs.getInt("soundscore", 999);

        instructionText = view.findViewById(R.id.txtinstructions);
        detailText = view.findViewById(R.id.txtinstructions2);
        prevButton = view.findViewById(R.id.btnprev);
        nextButton = view.findViewById(R.id.btnnext);
        levelProgress = view.findViewById(R.id.prg_line);
        // Starts the bar empty; its maximum is set in onResume.
        levelProgress.setProgress(0);
        // Index 0 marks the back button and 1 the next button for the shared click listener class.
        prevButton.setOnClickListener(new PageNavigationClickListener(this, 0));
        nextButton.setOnClickListener(new PageNavigationClickListener(this, 1));

        double instructurn = requireArguments().getDouble("dblmaxheight");
        String direction = requireArguments().getString("plek1");
        // Only the two instruction views are resized here; the height and degree labels keep the
        // size from the layout.
        textSize = prefs.getFloat("flttextsize", 18f);
        instructionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        detailText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // The leveling prompt stays until measuring finishes, when it is replaced by one of the
        // verdict headings.
        instructionText.setText(getString(R.string.wizard_leveling));

        arrowFrontLeft = view.findViewById(R.id.pijllinksvoor);
        arrowRearLeft = view.findViewById(R.id.pijllinksachter);
        arrowFrontRight = view.findViewById(R.id.pijlrechtsvoor);
        arrowRearRight = view.findViewById(R.id.pijlrechtsachter);
        camperTop = view.findViewById(R.id.camperboven);
        camperRear = view.findViewById(R.id.camperachter);
        camperRight = view.findViewById(R.id.camperrechts);

        rearLeftLabel = view.findViewById(R.id.linksachter);
        frontLeftLabel = view.findViewById(R.id.linksvoor);
        rearRightLabel = view.findViewById(R.id.rechtsachter);
        frontRightLabel = view.findViewById(R.id.rechtsvoor);
        pitchLabel = view.findViewById(R.id.gradenx);
        rollLabel = view.findViewById(R.id.gradeny);
        goProgress = view.findViewById(R.id.prg_go);

        // Red and orange height thresholds per wheel
        redLeftFront = prefs.getInt("pref_txt_red_lf", -20);
        orangeLeftFront = prefs.getInt("pref_txt_orange_lf", -5);
        redRightFront = prefs.getInt("pref_txt_red_rf", -10);
        orangeRightFront = prefs.getInt("pref_txt_orange_rf", -5);
        redLeftRear = prefs.getInt("pref_txt_red_lr", -10);
        orangeLeftRear = prefs.getInt("pref_txt_orange_lr", -5);
        redRightRear = prefs.getInt("pref_txt_red_rr", -10);
        orangeRightRear = prefs.getInt("pref_txt_orange_rr", -5);

        // Initially set the sensorfilter values to zero
        sampleIndex = 0;
        sumX = 0;
        sumY = 0;
        // camperTop keeps its layout image until the first event picks a status image for it.
        camperTop.setVisibility(View.VISIBLE);
        // Stays hidden until onResume makes it visible, which the lifecycle does right after the
        // view is created.
        goProgress.setVisibility(View.INVISIBLE);

        // Convert user length entered
        if (preLength==0) {
            // A stored 0 and a missing key both land here, giving the 400 default.
            vehicleLength=400;
        } else {
            // Adds 100 to the stored value, so 250 becomes 350. onResume repeats this rule, so
            // both places must change together.
            vehicleLength=preLength+100;
        }

        // Convert user width entered
        if (preWidth==0) {
            // Same unset rule as the length, with 200 as the default width.
            vehicleWidth=200;
        } else {
            // Adds 100 as for the length: a stored 150 becomes 250.
            vehicleWidth=preWidth+100;
        }

        // Register this class as a listener for the accelerometer sensor
        senSensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
        // Events arrive at SENSOR_DELAY_UI rate until onPause, onStop or a finished measurement unregisters
        // this listener.
        senSensorManager.registerListener(this,
                senSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);

        // Get the default sensor of type TYPE_ACCELEROMETER
        Sensor senAccelerometer = senSensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        int SensorRefreshrate = prefs.getInt("refreshrate", 2);

        // Size the sample lists
        sampleCount = 32;

        // Fills all 32 slots with 0f so that set and get in onSensorChanged can reach every index
        // from the first event on; a list shorter than sampleCount would make those calls throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < sampleCount; i++) {
            sampleXs.add(i, 0f);
            sampleYs.add(i, 0f);
        }

    }


    /**
     * Required by SensorEventListener; accuracy changes do not affect the readings or the
     * measurement state.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Not used
    }

    /**
     * Handles one accelerometer event end to end: calibrate, smooth, rotate, convert to degrees
     * and wheel heights, classify each wheel, choose images, then track steadiness and possibly
     * finish. It depends on fields filled by onViewCreated and onResume, and its finishing step
     * unregisters this listener from inside its own callback.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

            // Raw accelerometer values
            float myAccelX = sensorEvent.values[0];
            // Only the first two axes feed the tilt; the third is read but plays no part in the
            // heights.
            rawY = sensorEvent.values[1];
            float myAccelZ = sensorEvent.values[2];

            // Subtracts the stored prefs values from the sensor values for the current location and surface rotation
            tiltX = myAccelX - prefs.getFloat("prefx_" + prefs.getString("location", "Table") + rotationSuffix, 0);
            // The key joins the stored location (Table by default) with rotationSuffix, e.g.
            // prefy_Table90 in a 90 degree rotation; a missing key subtracts 0 and leaves the raw
            // value.
            tiltY = rawY - prefs.getFloat("prefy_" + prefs.getString("location", "Table") + rotationSuffix, 0);
            // If sensorfilter values run over sampleCount size, clear index

            if (sampleIndex >= sampleCount) {
                // Reached after slot 31 has been written, when sampleIndex is 32; the increment
                // below then makes it 1, so slot 0 is overwritten next.
                sampleIndex = 0;
            }

            // Replace oldest sensorfilter values with new ones and increment index
            sampleIndex = sampleIndex + 1;
            // sampleIndex - 1 turns the one-based counter into a list index: the fifth event
            // writes slot 4 and the thirty-third writes slot 0 again.
            sampleXs.set(sampleIndex - 1, tiltX);
            sampleYs.set(sampleIndex - 1, tiltY);

            // Loop through sampleCount to add up all sensorfilter values
            for (int t = 0; t < sampleCount; t++) {
                if (sampleXs.get(t) == null)

                {
                    sampleXs.add(t, tiltX);
                    sampleYs.add(t, tiltY);
                }
                sumX = sumX + (float) sampleXs.get(t);
                sumY = sumY + (float) sampleYs.get(t);
            }


            // Calculate average for all sensorfilter values
            tiltX = sumX / sampleCount;
            // The sum is divided by all 32 slots, not by how many have been written. The zeros
            // placed in onViewCreated therefore dilute the first 31 averages: after 8 readings of 1.0 the
            // average is 8 / 32 = 0.25.
            tiltY = sumY / sampleCount;
            // Keeps the averages before rotation, because the rotation cases overwrite tiltX
            // before they need the first-axis average for tiltY.
            float tiltXa = tiltX;
            float tiltYa = tiltY;


            // Reset sumX and sumY to zero before averaging the next set of sensorfilter values
            sumX = 0;
            sumY = 0;

            // Maps the averaged device axes onto vehicle axes: 90 degrees gives (-y, x), 180 gives
            // (-x, -y), 270 gives (y, -x) and 0 leaves them. Averages x = 0.5 and y = -0.2 at 90
            // degrees become tiltX = 0.2 and tiltY = 0.5. The suffix set here serves the next
            // event's calibration lookup.
            switch (display.getRotation()) {
                case Surface.ROTATION_0:
                    rotationSuffix = "";
                    break;
                case Surface.ROTATION_90:
                    rotationSuffix = "90";
                    tiltX = tiltYa * -1;
                    tiltY = tiltXa;
                    break;
                case Surface.ROTATION_180:
                    rotationSuffix = "180";
                    tiltX = tiltXa * -1;
                    tiltY = tiltYa * -1;
                    break;
                case Surface.ROTATION_270:
                    rotationSuffix = "270";
                    tiltX = tiltYa;
                    tiltY = tiltXa * -1;
                    break;
            }

            // Converts the sensor reading to degrees
            double tiltXdeg = Math.round((tiltX) * 9f * 10.0) / 10.0;
            // Multiplies by 9 and rounds to one decimal: an averaged tilt of 0.47 gives
            // Math.round(42.3) / 10.0 = 4.2. These rounded values drive only the pitch and roll
            // labels and the green image choices further down.
            double tiltYdeg = Math.round((tiltY) * 9f * 10.0) / 10.0;

            // Calculate the height of the four wheels
            double calcSideFront = Math.round(Math.sin(Math.toRadians(Math.round((Math.abs(tiltY) * 9) * 10.0) / 10.0)) * vehicleLength * 10.0 / 10.0) * -1L;
            // Height drop per side: the absolute tilt times 9, rounded to one decimal, taken as
            // degrees; its sine times the vehicle dimension, rounded to a whole number and
            // negated, so the result is 0 or negative. tiltY 0.5 gives 4.5 degrees, sin about
            // 0.0785, times length 400 about 31.4, so calcSideFront is -31; tiltX 0.5 with width
            // 200 gives -16. The inner * 10.0 / 10.0 cancels, so no decimal survives.
            double calcSideRear = Math.round(Math.sin(Math.toRadians(Math.round((Math.abs(tiltX) * 9) * 10.0) / 10.0)) * vehicleWidth * 10.0 / 10.0) * -1L;

            // Combined height of both sides
            double nogHoogte = calcSideRear + calcSideFront;
            Math.round(Math.sin(Math.toRadians(Math.round((tiltY) * 9 * 10.0) / 10.0)) * vehicleLength * 10.0 / 10.0);
            Math.round(Math.sin(Math.toRadians(Math.round((tiltX) * 9 * 10.0) / 10.0)) * vehicleWidth * 10.0 / 10.0);

            // Math.abs drops the sign, so tilts of -4.2 and 4.2 degrees display alike.
            pitchLabel.setText(Math.abs(tiltXdeg) + "\u00b0");
            rollLabel.setText(Math.abs(tiltYdeg) + "\u00b0");


            // The signs of the rotated tilts pick the reference wheel, shown as 0 with a green
            // horizontal arrow. The wheel along the length from it gets calcSideFront, the one
            // across the width gets calcSideRear, and the diagonal one gets nogHoogte, their sum.
            // When one tilt is exactly 0 its side term is 0, so two wheels read 0 and two read
            // nogHoogte. This chain covers tiltX of 0 or below; the chain after it covers tiltX
            // above 0.
            if ((tiltX < 0) && (tiltY < 0)) {
                Helpers.setTextAppended(new StringBuilder().append(Math.round((0) * unitScale * 10.0) / 10.0), unitLabel, rearLeftLabel);
                arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                rearLeftStatus = "G";
                // With both tilts at -0.5, length 400, width 200 and default thresholds: rear left
                // 0 (G), rear right -16 (R, below -10), front left -31 (R, below -20), front right
                // -47 (R), so the status code is RGRR.
                Helpers.setTextAppended(new StringBuilder().append(Math.round(calcSideRear * unitScale * 10.0) / 10.0), unitLabel, rearRightLabel);
                // Each wheel compares against its own red and orange pair, chosen by the wheel's
                // position, not by which side term it shows.
                if (calcSideRear < redRightRear) {
                    arrowRearRight.setImageResource(R.drawable.ic_arrow_red_up);
                    rearRightStatus = "R";
                } else if (calcSideRear < orangeRightRear) {
                    arrowRearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                    rearRightStatus = "O";
                } else {
                    arrowRearRight.setImageResource(R.drawable.ic_arrow_green_up);
                    rearRightStatus = "G";
                }

                Helpers.setTextAppended(new StringBuilder().append(Math.round(calcSideFront * unitScale * 10.0) / 10.0), unitLabel, frontLeftLabel);
                if (calcSideFront < redLeftFront) {
                    arrowFrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                    frontLeftStatus = "R";
                } else if (calcSideFront < orangeLeftFront) {
                    arrowFrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                    frontLeftStatus = "O";
                } else {
                    arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                    frontLeftStatus = "G";
                }

                Helpers.setTextAppended(new StringBuilder().append(Math.round(nogHoogte * unitScale * 10.0) / 10.0), unitLabel, frontRightLabel);
                if (nogHoogte < redRightFront) {
                    arrowFrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                    frontRightStatus = "R";
                } else if (nogHoogte < orangeRightFront) {
                    arrowFrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                    frontRightStatus = "O";
                } else {
                    arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                    frontRightStatus = "G";
                }

            } else if ((tiltX < 0) && (tiltY == 0f)) {
                // calcSideFront is 0 here because tiltY is exactly 0, so nogHoogte equals
                // calcSideRear and both right wheels show the same drop.
                Helpers.setTextAppended(new StringBuilder().append(Math.round((0) * unitScale * 10.0) / 10.0), unitLabel, rearLeftLabel);
                arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                rearLeftStatus = "G";
                Helpers.setTextAppended(new StringBuilder().append(Math.round(nogHoogte * unitScale * 10.0) / 10.0), unitLabel, rearRightLabel);
                if (nogHoogte < redRightRear) {
                    arrowRearRight.setImageResource(R.drawable.ic_arrow_red_up);
                    rearRightStatus = "R";
                } else if (nogHoogte < orangeRightRear) {
                    arrowRearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                    rearRightStatus = "O";
                } else {
                    arrowRearRight.setImageResource(R.drawable.ic_arrow_green_up);
                    rearRightStatus = "G";
                }

                Helpers.setTextAppended(new StringBuilder().append(Math.round((0) * unitScale * 10.0) / 10.0), unitLabel, frontLeftLabel);
                arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                frontLeftStatus = "G";

                Helpers.setTextAppended(new StringBuilder().append(Math.round(nogHoogte * unitScale * 10.0) / 10.0), unitLabel, frontRightLabel);
                if (nogHoogte < redRightFront) {
                    arrowFrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                    frontRightStatus = "R";
                } else if (nogHoogte < orangeRightFront) {
                    arrowFrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                    frontRightStatus = "O";
                } else {
                    arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                    frontRightStatus = "G";
                }

            } else if ((tiltX < 0) && (tiltY > 0)) {
                // A positive tiltY moves the reference to front left; rear left now takes the
                // length term and front right the width term, with rear right diagonal.
                Helpers.setTextAppended(new StringBuilder().append(Math.round(calcSideFront * unitScale * 10.0) / 10.0), unitLabel, rearLeftLabel);
                if (calcSideFront < redLeftRear) {
                    arrowRearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                    rearLeftStatus = "R";
                } else if (calcSideFront < orangeLeftRear) {
                    arrowRearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                    rearLeftStatus = "O";
                } else {
                    arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                    rearLeftStatus = "G";
                }

                Helpers.setTextAppended(new StringBuilder().append(Math.round(nogHoogte * unitScale * 10.0) / 10.0), unitLabel, rearRightLabel);
                if (nogHoogte < redRightRear) {
                    arrowRearRight.setImageResource(R.drawable.ic_arrow_red_up);
                    rearRightStatus = "R";
                } else if (nogHoogte < orangeRightRear) {
                    arrowRearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                    rearRightStatus = "O";
                } else {
                    arrowRearRight.setImageResource(R.drawable.ic_arrow_green_up);
                    rearRightStatus = "G";
                }

                Helpers.setTextAppended(new StringBuilder().append(Math.round((0) * unitScale * 10.0) / 10.0), unitLabel, frontLeftLabel);
                arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                frontLeftStatus = "G";

                Helpers.setTextAppended(new StringBuilder().append(Math.round(calcSideRear * unitScale * 10.0) / 10.0), unitLabel, frontRightLabel);
                if (calcSideRear < redRightFront) {
                    arrowFrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                    frontRightStatus = "R";
                } else if (calcSideRear < orangeRightFront) {
                    arrowFrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                    frontRightStatus = "O";
                } else {
                    arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                    frontRightStatus = "G";
                }

            } else if ((tiltX == 0f) && (tiltY < 0)) {
                // tiltX of exactly 0 makes calcSideRear 0, so both front wheels show nogHoogte,
                // which here equals calcSideFront.
                Helpers.setTextAppended(new StringBuilder().append(Math.round((0) * unitScale * 10.0) / 10.0), unitLabel, rearLeftLabel);
                arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                rearLeftStatus = "G";

                Helpers.setTextAppended(new StringBuilder().append(Math.round((0) * unitScale * 10.0) / 10.0), unitLabel, rearRightLabel);
                arrowRearRight.setImageResource(R.drawable.ic_arrow_green_hor);
                rearRightStatus = "G";

                Helpers.setTextAppended(new StringBuilder().append(Math.round(nogHoogte * unitScale * 10.0) / 10.0), unitLabel, frontLeftLabel);
                if (nogHoogte < redLeftFront) {
                    arrowFrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                    frontLeftStatus = "R";
                } else if (nogHoogte < orangeLeftFront) {
                    arrowFrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                    frontLeftStatus = "O";
                } else {
                    arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                    frontLeftStatus = "G";
                }
                Helpers.setTextAppended(new StringBuilder().append(Math.round(nogHoogte * unitScale * 10.0) / 10.0), unitLabel, frontRightLabel);
                if (nogHoogte < redRightFront) {
                    arrowFrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                    frontRightStatus = "R";
                } else if (nogHoogte < orangeRightFront) {
                    arrowFrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                    frontRightStatus = "O";
                } else {
                    arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                    frontRightStatus = "G";
                }

            } else if ((tiltX == 0f) && (tiltY == 0f)) {
                // Both tilts exactly 0: every wheel shows 0 with a horizontal green arrow and
                // status G, which leads to the GGGG images below.
                Helpers.setTextAppended(new StringBuilder().append(Math.round((0) * unitScale * 10.0) / 10.0), unitLabel, rearLeftLabel);
                arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                rearLeftStatus = "G";

                Helpers.setTextAppended(new StringBuilder().append(Math.round((0) * unitScale * 10.0) / 10.0), unitLabel, rearRightLabel);
                arrowRearRight.setImageResource(R.drawable.ic_arrow_green_hor);
                rearRightStatus = "G";

                Helpers.setTextAppended(new StringBuilder().append(Math.round((0) * unitScale * 10.0) / 10.0), unitLabel, frontLeftLabel);
                arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                frontLeftStatus = "G";

                Helpers.setTextAppended(new StringBuilder().append(Math.round((0) * unitScale * 10.0) / 10.0), unitLabel, frontRightLabel);
                arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_hor);
                frontRightStatus = "G";

            } else if ((tiltX == 0f) && (tiltY > 0)) {
                // Rear wheels take nogHoogte, equal to calcSideFront since tiltX is 0, and both
                // front wheels act as the zero reference.
                Helpers.setTextAppended(new StringBuilder().append(Math.round(nogHoogte * unitScale * 10.0) / 10.0), unitLabel, rearLeftLabel);
                if (nogHoogte < redLeftRear) {
                    arrowRearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                    rearLeftStatus = "R";
                } else if (nogHoogte < orangeLeftRear) {
                    arrowRearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                    rearLeftStatus = "O";
                } else {
                    arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                    rearLeftStatus = "G";
                }

                Helpers.setTextAppended(new StringBuilder().append(Math.round(nogHoogte * unitScale * 10.0) / 10.0), unitLabel, rearRightLabel);
                if (nogHoogte < redRightRear) {
                    arrowRearRight.setImageResource(R.drawable.ic_arrow_red_up);
                    rearRightStatus = "R";
                } else if (nogHoogte < orangeRightRear) {
                    arrowRearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                    rearRightStatus = "O";
                } else {
                    arrowRearRight.setImageResource(R.drawable.ic_arrow_green_up);
                    rearRightStatus = "G";
                }

                Helpers.setTextAppended(new StringBuilder().append(Math.round((0) * unitScale * 10.0) / 10.0), unitLabel, frontLeftLabel);
                arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                frontLeftStatus = "G";

                Helpers.setTextAppended(new StringBuilder().append(Math.round((0) * unitScale * 10.0) / 10.0), unitLabel, frontRightLabel);
                arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_hor);
                frontRightStatus = "G";
            }

            // Written as a separate if: every condition in the first chain needs tiltX at or below
            // 0 and every one here needs it above 0, so at most one branch of the two chains runs
            // per event.
            if ((tiltX > 0) && (tiltY < 0)) {
                // Rear right is the reference here; rear left across the width takes calcSideRear,
                // front right along the length takes calcSideFront and front left is diagonal.
                Helpers.setTextAppended(new StringBuilder().append(Math.round(calcSideRear * unitScale * 10.0) / 10.0), unitLabel, rearLeftLabel);
                if (calcSideRear < redLeftRear) {
                    arrowRearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                    rearLeftStatus = "R";
                } else if (calcSideRear < orangeLeftRear) {
                    arrowRearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                    rearLeftStatus = "O";
                } else {
                    arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                    rearLeftStatus = "G";
                }

                Helpers.setTextAppended(new StringBuilder().append(Math.round((0) * unitScale * 10.0) / 10.0), unitLabel, rearRightLabel);
                arrowRearRight.setImageResource(R.drawable.ic_arrow_green_hor);
                rearRightStatus = "G";

                Helpers.setTextAppended(new StringBuilder().append(Math.round(nogHoogte * unitScale * 10.0) / 10.0), unitLabel, frontLeftLabel);
                if (nogHoogte < redLeftFront) {
                    arrowFrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                    frontLeftStatus = "R";
                } else if (nogHoogte < orangeLeftFront) {
                    arrowFrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                    frontLeftStatus = "O";
                } else {
                    arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                    frontLeftStatus = "G";
                }

                Helpers.setTextAppended(new StringBuilder().append(Math.round(calcSideFront * unitScale * 10.0) / 10.0), unitLabel, frontRightLabel);
                if (calcSideFront < redRightFront) {
                    arrowFrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                    frontRightStatus = "R";
                } else if (calcSideFront < orangeRightFront) {
                    arrowFrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                    frontRightStatus = "O";
                } else {
                    arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                    frontRightStatus = "G";
                }
            } else if ((tiltX > 0) && (tiltY == 0)) {
                // nogHoogte equals calcSideRear because tiltY is exactly 0; both right wheels are
                // the zero reference.
                Helpers.setTextAppended(new StringBuilder().append(Math.round(nogHoogte * unitScale * 10.0) / 10.0), unitLabel, rearLeftLabel);
                if (nogHoogte < redLeftRear) {
                    arrowRearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                    rearLeftStatus = "R";
                } else if (nogHoogte < orangeLeftRear) {
                    arrowRearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                    rearLeftStatus = "O";
                } else {
                    arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                    rearLeftStatus = "G";
                }

                Helpers.setTextAppended(new StringBuilder().append(Math.round((0) * unitScale * 10.0) / 10.0), unitLabel, rearRightLabel);
                arrowRearRight.setImageResource(R.drawable.ic_arrow_green_hor);
                rearRightStatus = "G";

                Helpers.setTextAppended(new StringBuilder().append(Math.round(nogHoogte * unitScale * 10.0) / 10.0), unitLabel, frontLeftLabel);
                if (nogHoogte < redLeftFront) {
                    arrowFrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                    frontLeftStatus = "R";
                } else if (nogHoogte < orangeLeftFront) {
                    arrowFrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                    frontLeftStatus = "O";
                } else {
                    arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                    frontLeftStatus = "G";
                }

                Helpers.setTextAppended(new StringBuilder().append(Math.round((0) * unitScale * 10.0) / 10.0), unitLabel, frontRightLabel);
                arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_hor);
                frontRightStatus = "G";
            } else if ((tiltX > 0) && (tiltY > 0)) {
                // Front right is the reference; front left across the width gets calcSideRear and
                // rear right along the length gets calcSideFront.
                Helpers.setTextAppended(new StringBuilder().append(Math.round(nogHoogte * unitScale * 10.0) / 10.0), unitLabel, rearLeftLabel);
                if (nogHoogte < redLeftRear) {
                    arrowRearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                    rearLeftStatus = "R";
                } else if (nogHoogte < orangeLeftRear) {
                    arrowRearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                    rearLeftStatus = "O";
                } else {
                    arrowRearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                    rearLeftStatus = "G";
                }

                Helpers.setTextAppended(new StringBuilder().append(Math.round(calcSideFront * unitScale * 10.0) / 10.0), unitLabel, rearRightLabel);
                if (calcSideFront < redRightRear) {
                    arrowRearRight.setImageResource(R.drawable.ic_arrow_red_up);
                    rearRightStatus = "R";
                } else if (calcSideFront < orangeRightRear) {
                    arrowRearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                    rearRightStatus = "O";
                } else {
                    arrowRearRight.setImageResource(R.drawable.ic_arrow_green_up);
                    rearRightStatus = "G";
                }

                Helpers.setTextAppended(new StringBuilder().append(Math.round(calcSideRear * unitScale * 10.0) / 10.0), unitLabel, frontLeftLabel);
                if (calcSideRear < redLeftFront) {
                    arrowFrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                    frontLeftStatus = "R";
                } else if (calcSideRear < orangeLeftFront) {
                    arrowFrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                    frontLeftStatus = "O";
                } else {
                    arrowFrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                    frontLeftStatus = "G";
                }

                Helpers.setTextAppended(new StringBuilder().append(Math.round((0) * unitScale * 10.0) / 10.0), unitLabel, frontRightLabel);
                arrowFrontRight.setImageResource(R.drawable.ic_arrow_green_hor);
                frontRightStatus = "G";
            }


            // Each block builds the four-letter code in the order front left, rear left, front
            // right, rear right, matching lf, lr, rf and rr in the image names, and passes it with
            // one pattern to Helpers.appendAndEquals. The patterns cover all 81 combinations of G,
            // O and R, one block each. For GGGG the top image is all green and the two side images
            // follow the sign of the degrees.
            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GGGG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_green_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                // A rounded value of 0.0 or -0.0 counts as level, since both compare equal to 0;
                // below 0 picks the 5 image and above 0 the 355 image. The horizontal image set
                // just above is the fallback if none of the three tests holds.
                if (tiltXdeg < 0) {
                    camperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
                } else if (tiltXdeg == 0) {
                    camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else if (tiltXdeg > 0) {
                    camperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                }
                // Same choice for the side image, driven by tiltYdeg.
                if (tiltYdeg < 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (tiltYdeg == 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (tiltYdeg > 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }

            // Among codes starting with G, only GGGG, GGOO, GGRR, GOGO and GRGR look at the
            // degrees; the rest, like this one, set three fixed images.
            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GGGO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_green_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GGGR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_green_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GGOG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_orange_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                camperRight.setImageResource(R.drawable.ic_camper_5_orange_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GGOO")) {
                // Both left wheels green and both right wheels orange: the rear image is orange
                // while the side image follows the sign of tiltYdeg.
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_orange_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);

                if (tiltYdeg < 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (tiltYdeg == 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (tiltYdeg > 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GGOR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_orange_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GGRG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_red_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GGRO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_red_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }


            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GGRR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_red_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                if (tiltYdeg < 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (tiltYdeg == 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (tiltYdeg > 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GOGG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_green_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);
            }

            // Both front wheels green and both rear wheels orange: the side image is orange while
            // the rear image follows the sign of tiltXdeg.
            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GOGO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_green_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);
                if (tiltXdeg < 0) {
                    camperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
                } else if (tiltXdeg == 0) {
                    camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else if (tiltXdeg > 0) {
                    camperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                }


            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GOGR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_green_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GOOG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_orange_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GOOO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_orange_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GOOR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_orange_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GORG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_red_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GORO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_red_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GORR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_red_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GRGG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_green_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GRGO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_green_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GRGR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_green_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
                if (tiltXdeg < 0) {
                    camperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
                } else if (tiltXdeg == 0) {
                    camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else if (tiltXdeg > 0) {
                    camperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                }

            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GROG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_orange_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GROO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_orange_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GROR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_orange_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GRRG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_red_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GRRO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_red_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "GRRR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_red_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            // Codes starting with O; of these only OGOG, OOGG and OORR look at the degrees, the
            // rest set fixed images.
            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OGGG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_green_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                camperRight.setImageResource(R.drawable.ic_camper_5_orange_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OGGO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_green_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OGGR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_green_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OGOG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_orange_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                camperRight.setImageResource(R.drawable.ic_camper_5_orange_r);
                if (tiltXdeg < 0) {
                    camperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
                } else if (tiltXdeg == 0) {
                    camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else if (tiltXdeg > 0) {
                    camperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                }


            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OGOO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_orange_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                camperRight.setImageResource(R.drawable.ic_camper_5_orange_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OGOR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_orange_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OGRG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_red_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OGRO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_red_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }


            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OGRR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_red_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_5_orange_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OOGG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_green_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                if (tiltYdeg < 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (tiltYdeg == 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (tiltYdeg > 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OOGO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_green_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OOGR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_green_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OOOG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_orange_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OOOO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_orange_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OOOR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_orange_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OORG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_red_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OORO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_red_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OORR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_red_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);

                if (tiltYdeg < 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (tiltYdeg == 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (tiltYdeg > 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_355_green_r);
                }

            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "ORGG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_green_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "ORGO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_green_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "ORGR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_green_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OROG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_orange_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OROO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_orange_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "OROR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_orange_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "ORRG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_red_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "ORRO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_red_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "ORRR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_red_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            // Codes starting with R; of these only RGRG, RRGG and RROO look at the degrees, the
            // rest set fixed images.
            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RGGG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_green_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RGGO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_green_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RGGR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_green_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RGOG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_orange_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RGOO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_orange_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RGOR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_orange_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RGRG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_red_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
                if (tiltXdeg < 0) {
                    camperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
                } else if (tiltXdeg == 0) {
                    camperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else if (tiltXdeg > 0) {
                    camperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                }

            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RGRO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_red_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RGRR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_red_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "ROGG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_green_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "ROGO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_green_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "ROGR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_green_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "ROOG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_orange_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "ROOO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_orange_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "ROOR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_orange_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RORG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_red_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RORO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_red_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RORR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_red_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RRGG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_green_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                if (tiltYdeg < 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (tiltYdeg == 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (tiltYdeg > 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RRGO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_green_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_355_orange_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RRGR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_green_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }


            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RROG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_orange_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_5_orange_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RROO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_orange_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                if (tiltYdeg < 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (tiltYdeg == 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (tiltYdeg > 0) {
                    camperRight.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RROR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_orange_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RRRG")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_red_rr_green);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RRRO")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_red_rr_orange);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            // All four wheels red: fixed 350 rear and 10 side images, with no choice by the sign
            // of the degrees.
            if (Helpers.appendAndEquals(new StringBuilder().append(frontLeftStatus).append(rearLeftStatus).append(frontRightStatus), rearRightStatus, "RRRR")) {
                camperTop.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_red_rr_red);
                camperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                camperRight.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            // Reads back the text the branches just wrote, so the history lists hold the heights
            // as displayed, rounded to one decimal in display units.
            frontLeftReading = frontLeftLabel.getText().toString();
            rearLeftReading = rearLeftLabel.getText().toString();
            frontRightReading = frontRightLabel.getText().toString();
            rearRightReading = rearRightLabel.getText().toString();
            // The number is the text before the first space, so a label showing -16.0 cm gives
            // -16.0. Text without a space makes indexOf return -1 and substring throw
            // StringIndexOutOfBoundsException, and a non-numeric prefix makes parseDouble throw
            // NumberFormatException.
            frontLeftValue = Double.parseDouble(frontLeftReading.substring(0, frontLeftReading.indexOf(" ")));
            rearLeftValue = Double.parseDouble(rearLeftReading.substring(0, rearLeftReading.indexOf(" ")));
            rearRightValue = Double.parseDouble(rearRightReading.substring(0, rearRightReading.indexOf(" ")));
            frontRightValue = Double.parseDouble(frontRightReading.substring(0, frontRightReading.indexOf(" ")));

            // All four lists grow together, so their sizes stay equal and the checks below can use
            // frontLeftValues.size() for all of them.
            frontLeftValues.add(frontLeftValue);
            frontRightValues.add(frontRightValue);
            rearLeftValues.add(rearLeftValue);
            rearRightValues.add(rearRightValue);
            // A wheel breaks the run only when its newest reading differs from both of the two
            // before it, compared as Double strings. Readings -16.0, -17.0, -16.0 pass because the
            // newest equals the oldest; -16.0, -16.0, -17.0 fail. With only two entries a change
            // is tolerated, since the second comparison needs a size above 2.
            if (frontLeftValues.size() > 1) {
                if (!Helpers.getFromEnd(frontLeftValues, 1).toString().equals(Helpers.getFromEnd(frontLeftValues, 2).toString()))
                    if (frontLeftValues.size() > 2)
                        if (!Helpers.getFromEnd(frontLeftValues, 1).toString().equals(Helpers.getFromEnd(frontLeftValues, 3).toString()))
                            resetPending = true;

                // Same test for each remaining wheel; a single failing wheel is enough to clear
                // all four lists.
                if (!Helpers.getFromEnd(rearLeftValues, 1).toString().equals(Helpers.getFromEnd(rearLeftValues, 2).toString()))
                    if (rearLeftValues.size() > 2)
                        if (!Helpers.getFromEnd(rearLeftValues, 1).toString().equals(Helpers.getFromEnd(rearLeftValues, 3).toString()))
                            resetPending = true;

                if (!Helpers.getFromEnd(frontRightValues, 1).toString().equals(Helpers.getFromEnd(frontRightValues, 2).toString()))
                    if (frontRightValues.size() > 2)
                        if (!Helpers.getFromEnd(frontRightValues, 1).toString().equals(Helpers.getFromEnd(frontRightValues, 3).toString()))
                            resetPending = true;

                if (!Helpers.getFromEnd(rearRightValues, 1).toString().equals(Helpers.getFromEnd(rearRightValues, 2).toString()))
                    if (rearRightValues.size() > 2)
                        if (!Helpers.getFromEnd(rearRightValues, 1).toString().equals(Helpers.getFromEnd(rearRightValues, 3).toString()))
                            resetPending = true;

            }


            // Clearing restarts the steady count, so the progress bar falls back to 0 on this very
            // event.
            if (resetPending) {
                frontLeftValues.clear();
                rearLeftValues.clear();
                frontRightValues.clear();
                rearRightValues.clear();
                resetPending = false;
            }

            // The bar shows how many steady readings have been collected in a row. Its maximum is
            // set from maxSamples in onResume.
            levelProgress.setProgress(frontLeftValues.size());

// Number of readings saved in the list larger than max samples, the level meter is complete
            if (frontLeftValues.size() > maxSamples) {
                // With the default maxSamples of 30 this holds once the 31st entry is added; the
                // bar's maximum is 30, so it is already full one event earlier.
                finished = true;
            }

            if (finished) {
                // finished is not cleared after a verdict, so this guard handles the case where
                // the lists were just emptied: measuring resumes instead of reading the last entry
                // of an empty list.
                if (frontLeftValues.size() < 2) {

                    finished = false;
                } else {
                    // Stops further events until onResume registers again; finished stays true, so
                    // after a resume the first event that leaves at least two steady entries
                    // repeats this step and shows a verdict again.
                    senSensorManager.unregisterListener(this);
                    // Starts empty so that a run meeting neither test ends with the plain done
                    // text.
                    levelResult = "";


                    // Check if level is almost acceptable
                    if ((double) frontLeftValues.get(frontLeftValues.size() - 1) > Math.round(-4f * unitScale * 10.0) / 10.0)
                        if ((double) Helpers.getFromEnd(rearLeftValues, 1) > Math.round(-4f * unitScale * 10.0) / 10.0)
                            if ((double) Helpers.getFromEnd(frontRightValues, 1) > Math.round(-4f * unitScale * 10.0) / 10.0)
                                if ((double) Helpers.getFromEnd(rearRightValues, 1) > Math.round(-4f * unitScale * 10.0) / 10.0) {
                                    // Reached when every wheel's latest height exceeds -4 in
                                    // display units, computed as Math.round(-4 * unitScale * 10) /
                                    // 10: -4.0 at unitScale 1, -2.0 at 0.5. Latest heights of
                                    // -3.0, 0.0, -2.0 and -0.5 land here.
                                    levelResult = "almost";
                                    prefsEditor.commit();
                                }
// Check if all four wheels are level
                    if ((double) Helpers.getFromEnd(frontLeftValues, 1) >= Math.round(-1f * unitScale * 10.0) / 10.0)
                        if ((double) Helpers.getFromEnd(rearLeftValues, 1) >= Math.round(-1f * unitScale * 10.0) / 10.0)
                            if ((double) Helpers.getFromEnd(frontRightValues, 1) >= Math.round(-1f * unitScale * 10.0) / 10.0)
                                if ((double) Helpers.getFromEnd(rearRightValues, 1) >= Math.round(-1f * unitScale * 10.0) / 10.0) {
                                    // Needs every wheel at -1 or higher in display units, -1.0 at
                                    // unitScale 1. Any height passing this also passes the almost
                                    // test, and this runs second, so it overwrites almost: 0.0,
                                    // -0.5, 0.0 and -1.0 end as yes.
                                    levelResult = "yes";
                                    prefsEditor.commit();
                                }
                    // Hidden once a verdict is shown; onResume makes it visible again.
                    goProgress.setVisibility(View.INVISIBLE);
                    // yes shows the done heading with the no-blocks line, almost shows its own
                    // heading with an empty detail line, and an empty result shows the done
                    // heading with the wizard_clicknext text.
                    if (levelResult.equals("yes")) {
                        instructionText.setText(getString(R.string.wizard_done));
                        detailText.setText(getString(R.string.wizard_no_blocks_needed));
                    } else if (levelResult.equals("almost")) {
                        instructionText.setText(getString(R.string.wizard_almost));
                        detailText.setText("");
                    } else {
                        instructionText.setText(getString(R.string.wizard_done));
                        detailText.setText(getString(R.string.wizard_clicknext));
                    }
                    // The shake runs after every verdict, whichever of the three texts was chosen.
                    shakeNextButton();

                }
            }
        }
    }

    /**
     * Packs a result string, an allgreen string and four wheel heights under fixed keys into a
     * Bundle and hands it to the parent fragment manager. putDouble takes a primitive, so a null
     * for any height parameter throws NullPointerException on unboxing.
     */
    public final void sendResult(String result, String allgreen, Double dblfrontleft, Double dblrearleft, Double dblfrontright, Double dblrearright) {
        Bundle resultBundle = new Bundle();
        resultBundle.putString("result", result);
        resultBundle.putString("allgreen", allgreen);
        resultBundle.putDouble("dbllinksvoor", dblfrontleft);
        resultBundle.putDouble("dbllinksachter", dblrearleft);
        resultBundle.putDouble("dblrechtsvoor", dblfrontright);
        resultBundle.putDouble("dblrechtsachter", dblrearright);
        getParentFragmentManager().setFragmentResult(resultBundle);
    }

    // Shakes next button to signify that the current step is complete
    public final void shakeNextButton() {
        // Loads a fresh Animation on each call; clearAnimation below stops any shake still running
        // on the button before the new one starts.
        Animation shake = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_shake);
        shake.reset();
        nextButton.clearAnimation();
        nextButton.startAnimation(shake);

        // Hands this fragment, the animation and 7 to AnimationEndListener, which then receives
        // the animation's callbacks.
        shake.setAnimationListener(new AnimationEndListener(this, shake, 7)
        );
    }

// Restart accelerometer if it is stopped
@Override
public final void onResume()
{
    // Uses senSensorManager, prefs, display and both progress bars, all set in onViewCreated,
    // which the fragment lifecycle runs before the first onResume.
    super.onResume();
    // Registers for accelerometer events again after onPause or onStop unregistered them, and rereads every
    // setting that may have changed meanwhile.
    senSensorManager.registerListener(this,
            senSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_UI);

    // Load the previously saved preferences
    int preLength = prefs.getInt("preflength", 0);
    // As in G, a missing or stored 0 is treated as unset, giving a length of 400 and a width of
    // 200.
    int preWidth = prefs.getInt("prefwidth", 0);
    // Same defaults as in onViewCreated; changing a default in only one place would give different
    // statuses before and after a pause.
    redLeftFront = prefs.getInt( "pref_txt_red_lf", -20);
    orangeLeftFront = prefs.getInt( "pref_txt_orange_lf", -5);
    redRightFront = prefs.getInt( "pref_txt_red_rf", -10);
    orangeRightFront = prefs.getInt( "pref_txt_orange_rf", -5);
    redLeftRear = prefs.getInt("pref_txt_red_lr", -10);
    orangeLeftRear = prefs.getInt( "pref_txt_orange_lr", -5);
    redRightRear = prefs.getInt( "pref_txt_red_rr", -10);
    orangeRightRear = prefs.getInt( "pref_txt_orange_rr", -5);
    // The new size affects only heights computed from the next event on; entries already in the
    // history lists keep their old values, and a changed height then resets the run through the
    // steadiness test.
    vehicleLength = preLength==0 ? 400 : preLength+100;
    vehicleWidth = preWidth==0 ? 200 : preWidth+100;
    // Reread here so the labels and the verdict limits use the current unit from the next event
    // on.
    unitScale = prefs.getFloat("cm_or_inch", 1f);
    unitLabel = prefs.getString("str_cm_or_inch", " cm");

    // Find out how the display is rotated to pick the matching calibration values
    switch (display.getRotation()) {
        // Setting rotationSuffix here lets the first event after onResume subtract the calibration
        // offsets for the current rotation rather than those of an earlier one.
        case Surface.ROTATION_0:
            rotationSuffix = "";
            break;
        case Surface.ROTATION_90:
            rotationSuffix = "90";
            break;
        case Surface.ROTATION_180:
            rotationSuffix = "180";
            break;
        case Surface.ROTATION_270:
            rotationSuffix = "270";
            break;
    }


    // Maps sensitivity 0 to 4 onto 10 to 50 steady readings in steps of 10; any other stored value
    // leaves maxSamples as it was, 30 on the first resume.
    sensitivity = prefs.getInt("preflevelsensitivy", 2);
    if (sensitivity == 0) {maxSamples = 10;}
    if (sensitivity == 1) {maxSamples = 20;}
    if (sensitivity == 2) {maxSamples = 30;}
    if (sensitivity == 3) {maxSamples = 40;}
    if (sensitivity == 4) {maxSamples = 50;}
    // The history lists survive a pause, so lowering the count can end measuring at once: with 25
    // entries kept and maxSamples now 10, the next steady event makes the size 26 and finishes.
    levelProgress.setMax(maxSamples);
    // goProgress is hidden in onViewCreated and when a result is shown, and made visible here while measuring.
    goProgress.setVisibility(View.VISIBLE);
}

// Stop sensor
@Override
public final void onPause()
{
    // Stops events while the fragment is paused; the sample ring, history lists and finished flag
    // are kept, so measuring carries on where it stopped once onResume registers again.
    super.onPause();
    senSensorManager.unregisterListener(this);
}

// Stop sensor
@Override
public final void onStop()
{
    super.onStop();
    // Same as onPause: events stop until onResume registers again.
    senSensorManager.unregisterListener(this);
}

}
