/*
 * Reads the accelerometer during the calibration step of the wizard and keeps a running average of
 * tilt on X and Y. onViewCreated looks up the display, prefs and sensor manager, fills two 32-slot
 * lists with zeros and registers this fragment as the sensor listener. onSensorChanged then
 * subtracts the stored offset for the current location and rotation, writes the reading into the
 * next slot of a ring, averages all slots into currentX/currentY and remaps smoothedX/smoothedY to
 * the screen orientation. onPause and onStop unregister the listener, and onResume posts a
 * DispatchRunnable five seconds later. strRotation is shared by setup and every event, so the
 * offset keys follow the screen.
 */
package app.wizard;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.activity.DispatchRunnable;

import com.obdevik.camperlevelerfreeedition.R;

import java.util.ArrayList;

public class CalibrationFragment extends androidx.fragment.app.Fragment implements SensorEventListener {

    /**
     * Assigned in onViewCreated; onPause and onStop dereference it, so they rely on the view
     * having been created first.
     */
    public SensorManager sensorManager;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public ProgressBar progressBar;
    public ImageView resultImage;

    //Rotate with screen
    public float rawY = 0;
    /**
     * smoothedX and smoothedY are reassigned three times per event: first the offset-corrected
     * reading, then the 32-slot average, then the rotation-remapped value.
     */
    public Float smoothedX;
    public Float smoothedY;
    public Display display;
    public String strRotation = "";

    //Work out the average of the last 32 readings on each axis
    public final ArrayList xAverage = new ArrayList();
    /**
     * Parallel to xAverage. Slot i of both lists always comes from the same sensor event, because
     * both are set at the same index.
     */
    public final ArrayList yAverage = new ArrayList();
    /**
     * Scratch accumulators that must be 0 when each event starts summing; onSensorChanged resets
     * them after dividing.
     */
    public float fltXTotal = (float) 0;
    public float fltYTotal = (float) 0;
    /**
     * Both the number of slots and the divisor of the average. It is set to 32 in onViewCreated
     * before the lists are filled.
     */
    public Integer intAverages;
    /**
     * Holds the number of the slot last written, cycling through 1..intAverages. Slot index is
     * lastSlot - 1.
     */
    public Integer lastSlot;

    //Keep track of the latest averaged X and Y values
    public float currentX = (float) 0;
    public float currentY = (float) 0;

    /**
     * Inflates the calibration layout through the Fragment constructor that takes a layout id.
     */
    public CalibrationFragment() {
        super(R.layout.wizard_calibrate_newuser);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // unregisterListener with only the listener removes it from every sensor it was registered
        // for.
        this.sensorManager.unregisterListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Handler() with no argument binds to the calling thread's looper, here the main thread,
        // and runs DispatchRunnable with code 25 and this fragment after 5000 ms.
        new Handler().postDelayed(new DispatchRunnable(25, this), 5000);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.sensorManager.unregisterListener(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Kept in a field so that every sensor event can re-read the current rotation.
        display = ((WindowManager) requireActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        progressBar = (ProgressBar) view.findViewById(R.id.prg_go);
        resultImage = (ImageView) view.findViewById(R.id.calibrateresult);

        progressBar.setVisibility(View.VISIBLE);
        resultImage.setVisibility(View.INVISIBLE);

        prefs = PreferenceManager.getDefaultSharedPreferences(this.requireActivity().getApplicationContext());
        prefsEditor = prefs.edit();

        //Start with the first reading slot
        lastSlot = 0;

        Float fltTextSize = prefs.getFloat("flttextsize", (float) 18);

        //Check Accelerometer
        SensorManager sensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
        this.sensorManager = sensorManager;
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        Sensor accel = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accel != null) {
            //Working accelerometer on this device
            accel.getResolution();
        }


        // This must be set before the fill loop. The 32 zeros make indices 0 to 31 valid for the
        // set calls in onSensorChanged, which would throw on an empty list. The zeros also count
        // in the average until they are overwritten: a first X reading of 3.2 gives 3.2 / 32 =
        // 0.1.
        intAverages = 32; //Number of averages

        //Initialise readings - Add defaults to ArrayList
        for (int u = 0; u < intAverages; u++) {
            xAverage.add(u, (float) 0);
            yAverage.add(u, (float) 0);
        }

        //Registers Accelerometer
        SensorManager sensorManager1 = this.sensorManager;
        SensorEventListener listener = this;
        Sensor accelSensor = sensorManager1.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager1.registerListener(listener, accelSensor, SensorManager.SENSOR_DELAY_UI);

        //Display determines orientation of phone (portrait vs landscape)
        int ort = display.getRotation();
        // strRotation becomes the suffix of the offset keys read in onSensorChanged. With location
        // "Table", ROTATION_90 reads "prefx_Table90" and ROTATION_0 reads plain "prefx_Table".
        switch(ort)
        {
            case Surface.ROTATION_180:
                strRotation = "180";
                break;
            case Surface.ROTATION_270:
                strRotation = "270";
                break;
            case Surface.ROTATION_90:
                strRotation = "90";
                break;
            case Surface.ROTATION_0:
                strRotation = "";
                break;
            default:
                break;
        }

        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        int type = sensor.getType();
        // Type 1 is Sensor.TYPE_ACCELEROMETER, whose values[0] and values[1] are the X and Y
        // accelerations.
        if (type == 1) {
            float rawX = event.values[0];
            rawY = event.values[1];
            float rawZ = event.values[2];

            // Subtracts the saved offset for this location and rotation. When no offset has been
            // saved, the default 0 leaves the raw value unchanged.
            smoothedX = rawX - prefs.getFloat("prefx_" + prefs.getString("location", "Table") + strRotation, 0);

            smoothedY = rawY - prefs.getFloat("prefy_" + prefs.getString("location", "Table") + strRotation, 0);

            // Wraps before incrementing, so lastSlot stays in 1..intAverages and lastSlot - 1 is always
            // a valid index.
            if (lastSlot >= intAverages) {
                lastSlot = 0;
            }

            // move to the next reading slot
            lastSlot++;

            //Add current readings to ArrayList
            xAverage.set(lastSlot - 1, smoothedX);
            yAverage.set(lastSlot - 1, smoothedY);

            // Re-sums all 32 slots on every event instead of keeping a running total, so the
            // result depends only on the list contents.
            for (int z = 0; z < intAverages; z++) {
                //Fill any missing slot with the current reading
                if (xAverage.get(z) == null) {
                    xAverage.add(z, smoothedX);
                    yAverage.add(z, smoothedY);
                }
                fltXTotal = fltXTotal + (float) (xAverage.get(z));
                fltYTotal = fltYTotal + (float) (yAverage.get(z));
            }

            //Get the average of all stored readings
            smoothedX = fltXTotal / intAverages;
            smoothedY = fltYTotal / intAverages;

            //Add current values to result
            currentX = smoothedX;
            currentY = smoothedY;

            //Reset variables
            fltXTotal = (float) 0;
            fltYTotal = (float) 0;

            // The copies let the swaps below read the unrotated values. currentX and currentY keep
            // these device-axis values, not the remapped ones.
            float averageX = smoothedX;
            float averageY = smoothedY;

            // Rotation is re-read on every event, so both the axis mapping and the next offset key
            // follow a turned screen. At ROTATION_90 an average of X=1, Y=2 becomes smoothedX=-2,
            // smoothedY=1; at ROTATION_180 both signs flip.
            int ort = display.getRotation();
            switch(ort)
            {
                case Surface.ROTATION_90:
                    strRotation = "90";
                    smoothedX = -1 * averageY;
                    smoothedY = averageX;
                    break;
                case Surface.ROTATION_270:
                    strRotation = "270";
                    smoothedX = averageY;
                    smoothedY = -1 * averageX;
                    break;
                case Surface.ROTATION_0:
                    strRotation = "";
                    break;
                case Surface.ROTATION_180:
                    strRotation = "180";
                    smoothedX = -1 * averageX;
                    smoothedY = -1 * averageY;
                    break;
                default: //No action
                    break;
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
