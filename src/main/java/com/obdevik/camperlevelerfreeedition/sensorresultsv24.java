/*
 * Shows live accelerometer readings next to details of the device's default accelerometer, with a
 * banner ad placed like the one on the notes page. onCreate sets up the ad, finds the sensor and
 * reduces its resolution to a single score. onResume registers for updates and picks a good or bad
 * message by comparing that score with a fixed threshold. onSensorChanged writes the raw x, y and
 * z values and the accuracy into text views. onPause and onStop both unregister.
 */
package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import app.wizard.EmptyCallback;
import app.wizard.SensorResultsDialogListener;

import ads.BannerRequest;
import ads.BannerRequestBuilder;
import ads.BannerAdView;
import ads.BannerSize;

import java.util.Random;

import util.StringUtils;

public class sensorresultsv24 extends BaseActivity implements SensorEventListener {

    public LinearLayout adContainer;
    public BannerAdView adView;
    public SensorManager sensorManager;
    public TextView azimuthText;
    public TextView pitchText;
    public TextView rollText;
    public TextView sensorInfoText;
    public TextView accuracyText;
    public Sensor sensor;
    /**
     * Score from onCreate, equal to 10 divided by the sensor resolution and truncated, or 0 when
     * there is no accelerometer.
     */
    public Integer resolution;
    /**
     * Scores below 628 get the bad message, and 628 or more get the good one.
     */
    public final Integer resolutionTreshold = 628;

    /**
     * Same prompt as on the notes page, but the yes and no buttons give
     * SensorResultsDialogListener codes 1 and 0.
     */
    public void clickelandsmall(View view) {
        int technicalapp_id_int = getResources().getIdentifier("elandapps_website", "string", "com.obdevik.camperlevelerfreeedition");
        String technicalapp_website_str = getString(technicalapp_id_int);

        new AlertDialog.Builder(this)
                .setTitle(R.string.pol_continue1)
                .setMessage(String.format(getString(R.string.pol_continue2), StringUtils.concat(technicalapp_website_str, "")))

                .setPositiveButton(android.R.string.yes, new SensorResultsDialogListener(this, 1))

                .setNegativeButton(android.R.string.no, new SensorResultsDialogListener(this, 0))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    public void clickimgBack(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sensorresultsv24);

        MobileAds.initialize(this, new EmptyCallback());

        Random ran = new Random();
        // Either container is picked with equal odds, the other is hidden, and the banner goes
        // into the one that is kept.
        int mynumber = ran.nextInt(2);// Zufallszahl 0 oder 1

        if (mynumber == 0) {
            adContainer = (LinearLayout) this.findViewById(R.id.adContainerView2);
            adContainer.setVisibility(View.GONE);
            adContainer = (LinearLayout) this.findViewById(R.id.adContainerView);
        } else {
            adContainer = (LinearLayout) this.findViewById(R.id.adContainerView);
            adContainer.setVisibility(View.GONE);
            adContainer = (LinearLayout) this.findViewById(R.id.adContainerView2);
        }

        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainer.addView(adView);
        BannerRequestBuilder requestBuilder = new BannerRequestBuilder();
        BannerRequest adRequest = new BannerRequest(requestBuilder);
        BannerSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.load(adRequest);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on devices without an accelerometer, and the branch below
        // handles that case.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorInfoText = (TextView) findViewById(R.id.aboutyoursensor);
        azimuthText = (TextView) findViewById(R.id.azimuth);
        pitchText = (TextView) findViewById(R.id.pitch);
        rollText = (TextView) findViewById(R.id.roll);
        accuracyText = (TextView) findViewById(R.id.accuracy);

        TextView infoText = (TextView) findViewById(R.id.info);
        if (sensor != null) {
            // A resolution of 0.0012 gives 8333, which earns the good message. A resolution of
            // 0.0383 gives 261, which earns the bad one. A resolution of 0 gives Infinity, which
            // casts to Integer.MAX_VALUE.
            resolution = ((int) (10.0f / sensor.getResolution()));
            infoText.setText("\nName: " + sensor.getName()
                    + "\nType: " + sensor.getType()
                    + "\nVendor: " + sensor.getVendor()
                    + "\nVersion: " + sensor.getVersion()
                    + "\nResolution: " + sensor.getResolution()
                    + "\nMaximumRange: " + sensor.getMaximumRange()
                    + "\nPower: " + sensor.getPower()
                    + "\ngetMinDelay: " + sensor.getMinDelay()
                    + "\n");
        } else {
            infoText.setText("\nNo sensor found");
            // A score of 0 is below the threshold, so a device without a sensor gets the bad
            // message.
            resolution = 0;
        }
    }

    private BannerSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return BannerSize.forAdWidth(this, adWidth);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops readings while the activity is in the background, and onResume registers again.
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (sensor != null) {
            // SENSOR_DELAY_NORMAL, and only when a sensor exists. Without one, the reading fields
            // keep their layout text.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        // Evaluated on every resume, but the score itself is only computed in onCreate.
        if (resolution < resolutionTreshold) {
            sensorInfoText.setText(String.format(getString(R.string.aboutyoursensor_bad), "" + resolution));
        } else {
            sensorInfoText.setText(String.format(getString(R.string.aboutyoursensor_good), "" + resolution));
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor2, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Accelerometer values are the acceleration in m/s² along the device axes. They are shown
        // raw, not converted into angles.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        azimuthText.setText("x: " + String.valueOf(x));
        pitchText.setText("y: " + String.valueOf(y));
        rollText.setText("z: " + String.valueOf(z));
        // The timestamp is in nanoseconds, as given by the event.
        accuracyText.setText("accuracy: " + String.valueOf(event.accuracy) + " (" + String.valueOf(event.timestamp) + ")");
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Unregistering again after onPause.
        sensorManager.unregisterListener(this);
    }
}
