/*
 * Robolectric tests for the sensor-details and compass screens, driven through a shadow sensor
 * manager. addSensor registers a shadow sensor before each activity is built, so the screen finds
 * it during setup. Readings are then pushed with sendSensorEventToListeners to the listeners the
 * activity registered. The compass tests read the default shared preferences to check what the
 * screen stores. The satellite test goes through its steps in a fixed order: permission request,
 * denial, location fix, grant, reading and switch-off.
 */
package com.obdevik.camperlevelerfreeedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SensorAndCompassTest {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static SensorManager sensorManager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Every test that needs a sensor calls this before buildActivity, so the screen can find the
     * sensor when it is set up.
     */
    private static Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensorManager()).addSensor(sensor);
        return sensor;
    }

    /**
     * Returns the resource id the shown drawable was created from, so images can be compared by
     * their R.drawable id.
     */
    private static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sensorDetailsRateTheResolutionAndShowLiveValues() {
        Sensor sensor = addSensor(Sensor.TYPE_ACCELEROMETER);
        // Sensor has no public setter for resolution, so the field is set by reflection. At this
        // resolution the expected text is the good-rating string filled with 1044.
        ReflectionHelpers.setField(sensor, "mResolution", 0.0095768f);
        sensorresultsv24 activity = Robolectric.buildActivity(sensorresultsv24.class).setup().get();
        assertEquals(String.format(activity.getString(R.string.aboutyoursensor_good), "1044"),
                activity.sensorInfoText.getText().toString());

        // The three values fill the x, y and z labels, and accuracy 3 with timestamp 7 shows as
        // "accuracy: 3 (7)".
        shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[] {0.5f, -0.25f, 9.75f}).setAccuracy(3).setTimestamp(7).build());
        assertEquals("x: 0.5", activity.azimuthText.getText().toString());
        assertEquals("y: -0.25", activity.pitchText.getText().toString());
        assertEquals("z: 9.75", activity.rollText.getText().toString());
        assertEquals("accuracy: 3 (7)", activity.accuracyText.getText().toString());

        // A coarse sensor is rated bad.
        ReflectionHelpers.setField(sensor, "mResolution", 0.02f);
        // The activity is built again so the rating is read with the new resolution. 0.02 gives
        // the bad-rating string with 500.
        activity = Robolectric.buildActivity(sensorresultsv24.class).setup().get();
        assertEquals(String.format(activity.getString(R.string.aboutyoursensor_bad), "500"),
                activity.sensorInfoText.getText().toString());
    }

    @Test
    public void sensorDetailsWithoutAccelerometerRateBad() {
        // No sensor is registered, so the info view shows the no-sensor text and the rating is the
        // bad string with 0.
        sensorresultsv24 activity = Robolectric.buildActivity(sensorresultsv24.class).setup().get();
        assertEquals("\nNo sensor found", ((TextView) activity.findViewById(R.id.info)).getText().toString());
        assertEquals(String.format(activity.getString(R.string.aboutyoursensor_bad), "0"),
                activity.sensorInfoText.getText().toString());
    }

    @Test
    public void compassNeedleFollowsTheHeadingAndTheGlobeToggles() {
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        compassv32 activity = Robolectric.buildActivity(compassv32.class).setup().get();
        // With no stored globe choice, the needle and the globe start on their northern images.
        assertEquals(R.drawable.ic_compass_0_v32, drawableOf(activity.compassImage));
        assertEquals(R.drawable.ic_globe_n_v24, drawableOf(activity.globeImage));

        // A heading of 89.6 is expected to become -90, rounded and negated. The needle also gets a
        // rotation animation.
        shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[] {89.6f, 0f, 0f}).build());
        assertEquals(-90f, activity.currentAzimuth, 0f);
        assertNotNull(activity.compassImage.getAnimation());

        // Each click flips prefglobe between 0 and 1 and swaps both images. The second click
        // brings it back to 0.
        activity.globeImage.performClick();
        assertEquals(1, prefs().getInt("prefglobe", 0));
        assertEquals(R.drawable.ic_compass_0_s_v32, drawableOf(activity.compassImage));
        assertEquals(R.drawable.ic_globe_s_v24, drawableOf(activity.globeImage));
        activity.globeImage.performClick();
        assertEquals(0, prefs().getInt("prefglobe", 1));
    }

    @Test
    public void satellitePointerNeedsTheLocationPermission() {
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        // Satellite slot 2 is stored as a user-named entry at 30 degrees west. The label text and
        // the bearing offset asserted below come from it.
        prefs().edit().putInt("sat", 2).putString("strsat2", "Own").putFloat("fltsat2", 30f)
                .putString("txtsat2ew", "W").apply();
        compassv32 activity = Robolectric.buildActivity(compassv32.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // Without the permission, the toggle only requests it with code 99, and the pointer and
        // its label stay off.
        activity.enableSatImage.performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(99, request.requestCode);
        assertFalse(prefs().getBoolean("boolshowsat", true));
        assertEquals(View.INVISIBLE, activity.satText.getVisibility());

        // Refused: the pointer stays off.
        activity.onRequestPermissionsResult(99, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertFalse(prefs().getBoolean("boolshowsat", true));

        // Granted: the pointer shows the chosen satellite against the own position.
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(13.0);
        here.setLatitude(52.5);
        shadowOf(locationManager).simulateLocation(here);
        // The permission is also granted on the application, so a permission check made by the
        // screen passes along with the callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(99, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});

        assertTrue(prefs().getBoolean("boolshowsat", false));
        assertEquals(View.VISIBLE, activity.satText.getVisibility());
        assertEquals("Own (30.0\u00b0 W)", activity.satText.getText().toString());
        assertEquals("Long: 13.0 | Lat: 52.5", activity.infoText.getText().toString());
        assertEquals(R.drawable.ic_satoff_v32, drawableOf(activity.enableSatImage));
        // Worked offset for longitude 13 and 30 degrees west: -30 - 13 + 180 = 137.
        assertEquals(-30f - 13f + 180f, activity.satBearingOffset, 0.001f);

        // A reading turns the pointer to the needle's angle less the offset, and it rests there.
        shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[] {101.4f, 0f, 0f}).build());
        // Heading 101.4 rounds to 101, so the pointer turns to -101 - 137 = -238 degrees.
        // Fill-after keeps it at that angle once the animation ends.
        Animation pointer = activity.satImage.getAnimation();
        assertEquals(-101f - 137f, (float) ReflectionHelpers.getField(pointer, "mToDegrees"), 0.001f);
        assertTrue(pointer.getFillAfter());

        // Tapping the satellite label starts the satellite chooser screen.
        activity.satText.performClick();
        assertEquals(satv32.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // A second tap on the toggle switches the pointer off, stores false and hides the label.
        activity.enableSatImage.performClick();
        assertFalse(prefs().getBoolean("boolshowsat", true));
        assertEquals(View.INVISIBLE, activity.satText.getVisibility());
    }
}
