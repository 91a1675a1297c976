package com.obdevik.camperlevelerfreeedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class LevelerTest {

    private Sensor accelerometer;
    private ActivityController<levelerallpageActivityv24> controller;

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static SensorManager sensorManager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    private static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void addAccelerometer() {
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager()).addSensor(accelerometer);
    }

    /** The main menu's leveler button starts the leveler; it is built from that intent. */
    private levelerallpageActivityv24 start() {
        prefs().edit().putString("version", "v51").commit();
        CamperLevelerActivityv24 menu = Robolectric.buildActivity(CamperLevelerActivityv24.class).setup().get();
        menu.btnnerdv5(null);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        controller = Robolectric.buildActivity(levelerallpageActivityv24.class, intent).setup();
        return controller.get();
    }

    /** Fills the 32-sample average with one reading. */
    private void feed(float x, float y) {
        for (int i = 0; i < 32; i++) {
            shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {x, y, 9.8f}).build());
        }
    }

    private static String label(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void levelAndTiltedReadingsGiveAnglesDropsImagesAndScore() {
        levelerallpageActivityv24 activity = start();
        feed(0f, 0f);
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
        assertEquals("0.0 cm", label(activity.rearLeftLabel));
        assertEquals("-47.0 cm", label(activity.rearRightLabel));
        assertEquals("-31.0 cm", label(activity.frontLeftLabel));
        assertEquals("-78.0 cm", label(activity.frontRightLabel));
        assertEquals(R.drawable.ic_camper_top_lf_red_lr_green_rf_red_rr_red, drawableOf(activity.camperTop));
        assertEquals(R.drawable.ic_camper_10_red_rear, drawableOf(activity.camperRear));
        assertEquals(R.drawable.ic_camper_10_red_r, drawableOf(activity.camperRight));
        assertEquals(8, prefs().getInt("soundscore", 0));
    }
}
