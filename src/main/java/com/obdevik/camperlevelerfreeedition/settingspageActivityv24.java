/*
 * Settings screen where the user picks centimetres or inches, toggles a millimetre display and
 * sets camper length and width with two seek bars; every choice is stored in the default
 * SharedPreferences. onCreate picks one of two ad containers at random and loads a banner sized to
 * the screen width. It then reads the stored unit factor, unit label and mm flag into the fields
 * and widgets before calling updateSeekBars. updateSeekBars is the single place that turns stored
 * progress values into shown sizes, so each handler that changes a unit or a dimension rewrites
 * the preferences first and then calls it.
 */
package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import app.wizard.EmptyCallback;
import app.wizard.Helpers;
import app.wizard.LengthWidthSeekListener;
import app.wizard.SettingsDialogListener;

import ads.BannerRequestBuilder;
import ads.BannerRequest;
import ads.BannerSize;
import ads.BannerAdView;

import java.util.Random;

import util.StringUtils;

public class settingspageActivityv24 extends BaseActivity {
	public RadioButton radioCm;
	public RadioButton radioInch;
    public CheckBox mmCheckBox;
    /**
     * Compared as " inch" exactly, leading space included, in onCreate and updateSeekBars; any
     * other text is treated as centimetres.
     */
    public String unitLabel;
    /**
     * Multiplier from centimetres to the shown unit, 1.0 for cm and 0.3937008 for inches; it is
     * applied to every displayed size.
     */
    public float unitFactor;
    public BannerAdView adView;
    public LinearLayout adContainer;


    /**
     * Persists the checkbox as an int flag, 1 when checked and 0 otherwise, which onCreate reads
     * back to restore the box.
     */
    public void clickMm (View v){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this
                .getApplicationContext());
        SharedPreferences.Editor prefsEditor = prefs.edit();

        if (mmCheckBox.isChecked()) {
            prefsEditor.putInt("prefshowmm", 1);
        } else {
            prefsEditor.putInt("prefshowmm", 0);
        }
        prefsEditor.commit();
    }


    public void click_ok(View v) {
        finish();
    }

    /**
     * Restores width progress 100 and length progress 300, shown as 200 and 400 cm, then redraws
     * so the bars and labels match the stored values.
     */
    public void click_revert(View v) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this
                .getApplicationContext());
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putInt("prefwidth", 100);
        prefsEditor.putInt("preflength",300);
        prefsEditor.commit();
        updateSeekBars();
    }

    public void clickelandsmall(View v) {
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException, so this string must exist in that package.
        int resId = getResources().getIdentifier("elandapps_website", "string",
                "com.obdevik.camperlevelerfreeedition");
        final String websiteadress = StringUtils.concat(getString(resId), "");
        // The looked-up text is inserted into the message format; the yes and no buttons get
        // SettingsDialogListener with 1 and 0 respectively.
        new AlertDialog.Builder(this)
                .setTitle(R.string.pol_continue1)
                .setMessage(String.format(getString(R.string.pol_continue2), websiteadress))
                .setPositiveButton(android.R.string.yes, new SettingsDialogListener(this, 1))
                .setNegativeButton(android.R.string.no, new SettingsDialogListener(this, 0))
                .setIcon(android.R.drawable.ic_dialog_alert).show();
    }
    public void clickimgBack(View v) {
        finish();
    }

    public void clickimgNotes(View v) {
        Intent notesIntent = new Intent(settingspageActivityv24.this, notesActivityv24.class);
        startActivity(notesIntent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingsv24);
        MobileAds.initialize(this, new EmptyCallback());
        Random num = new Random();
        // nextInt(2) yields 0 or 1, so each container is used about half the time; the other is
        // set to GONE so it takes no layout space, and adContainer ends up pointing at the visible
        // one.
        int whichAdd = num.nextInt(2);
        if (whichAdd == 0) {
            adContainer = findViewById(R.id.adContainerView2);
            adContainer.setVisibility(View.GONE);
            adContainer = findViewById(R.id.adContainerView);
        } else {
            adContainer = findViewById(R.id.adContainerView);
            adContainer.setVisibility(View.GONE);
            adContainer = findViewById(R.id.adContainerView2);
        }
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainer.addView(adView);
        BannerRequestBuilder adRequest = new BannerRequestBuilder();
        BannerRequest adRequestWrapper = new BannerRequest(adRequest);
        BannerSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequestWrapper);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this
                .getApplicationContext());
        // Defaults of 1.0 and " cm" make a first start show centimetres.
        unitFactor = prefs.getFloat("cm_or_inch", (float) 1.0);
        unitLabel = prefs.getString("str_cm_or_inch", " cm");
        int intshowmm = prefs.getInt("prefshowmm", 0);

        radioCm = findViewById(R.id.radioCm);
        radioInch = findViewById(R.id.radioInch);
        mmCheckBox = findViewById(R.id.chkMm);
        // Only an exact " inch" label checks the inch radio; anything else, including the default,
        // checks cm.
        if (unitLabel.equals(" inch")) {
            radioInch.setChecked(true);
        } else {
            radioCm.setChecked(true);
        }
        if (intshowmm == 1) {
            mmCheckBox.setChecked(true);
        } else {
            mmCheckBox.setChecked(false);
        }
        // Must run after the checkbox and unit fields are set, because updateSeekBars reads
        // unitLabel and enables or disables mmCheckBox.
        updateSeekBars();
    }

    /**
     * Converts the screen width from pixels to density-independent pixels by dividing by density
     * and truncating, e.g. 1080 px at density 2.75 gives 392, and asks BannerSize for an anchored
     * adaptive size of that width.
     */
    private BannerSize getAdSize() {
        Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);

        float density;

        density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);

        return BannerSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Applies the stored length and width progress to the bars and writes the converted size into
     * each label. The length bar runs 0 to 900 and the width bar 0 to 200, so with the offset of
     * 100 they cover 100 to 1000 cm and 100 to 300 cm.
     */
    public final void updateSeekBars() {
        SeekBar widthBar;
        SeekBar lengthBar;
        TextView widthTxt;
        TextView lengthTxt;
        float floatlength;
        float floatwidth;
        widthBar = findViewById(R.id.seekBar2);
        lengthBar = findViewById(R.id.seekBar1);
        lengthBar.setMax(900);
        widthBar.setMax(200);
        lengthTxt = findViewById(R.id.textView1);
        widthTxt = findViewById(R.id.textView2);
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this.getApplicationContext());
        SharedPreferences.Editor prefsEditor = prefs.edit();
        //mmcheckbox
        if (unitLabel.equals(" inch")) {
            mmCheckBox.setEnabled(false);
        } else {
            mmCheckBox.setEnabled(true);
        }
        //camper length
        final int c= 100;
        // c shifts every progress by 100, so progress 0 reads as 100 cm. A missing key reads as 0,
        // as does a stored progress of 0; both are replaced by 300, and that default is written
        // back so later reads find it.
        int a = prefs.getInt("preflength",0);
        if (a == 0) {
            lengthBar.setProgress(300);
            floatlength = ((float) lengthBar.getProgress() + (float) c) * unitFactor;
            // Multiplying by 10.0 promotes to double, Math.round returns a long, and dividing by
            // 10.0 leaves one decimal: progress 300 in inches gives 400 * 0.3937008 = 157.48032,
            // then 1575, then 157.5.
            Helpers.setTextAppended(new StringBuilder().append(Math.round(floatlength * 10.0) / 10.0), unitLabel, lengthTxt);
            prefsEditor.putInt("preflength", 300);
            prefsEditor.commit();
        } else {
            lengthBar.setProgress(a);
            floatlength = ((float) lengthBar.getProgress() + (float) c) * unitFactor;
            Helpers.setTextAppended(new StringBuilder().append(Math.round(floatlength * 10.0) / 10.0), unitLabel, lengthTxt);
        }
        //camper width
        int b = prefs.getInt("prefwidth", 0);
        // Same scheme for width with default progress 100, shown as 200 cm or 78.7 inches (200 *
        // 0.3937008 = 78.74).
        if (b == 0) {
            widthBar.setProgress(100);
            floatwidth = ((float) widthBar.getProgress() + (float) c) * unitFactor;
            Helpers.setTextAppended(new StringBuilder().append(Math.round(floatwidth * 10.0) / 10.0), unitLabel, widthTxt);
            prefsEditor.putInt("prefwidth", 100);
            prefsEditor.commit();
        } else {
            widthBar.setProgress(b);
            floatwidth = ((float) widthBar.getProgress() + (float) c) * unitFactor;
            Helpers.setTextAppended(new StringBuilder().append(Math.round(floatwidth * 10.0) / 10.0), unitLabel, widthTxt);
        }
        // A SeekBar holds only one change listener, so each call installs fresh ones that replace
        // the earlier ones, with index 1 for width and 0 for length.
        widthBar.setOnSeekBarChangeListener(new LengthWidthSeekListener(this, widthTxt, 1));
        lengthBar.setOnSeekBarChangeListener(new LengthWidthSeekListener(this, lengthTxt, 0));
    }

    /**
     * Stores factor 1.0 and label " cm", mirrors them in the fields, then redraws so the labels
     * and the mm checkbox follow the new unit.
     */
    public void radioclickcm(View v) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this
                .getApplicationContext());
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putFloat("cm_or_inch", (float) 1.0);
        prefsEditor.putString("str_cm_or_inch", " cm");
        prefsEditor.commit();
        unitFactor = (float) 1.0;
        unitLabel = " cm";
        updateSeekBars();
    }

    /**
     * Only the display changes with the unit; the stored progress values stay in centimetre steps
     * and are multiplied by 0.3937008 when shown.
     */
    public void radioclickinch(View v) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this
                .getApplicationContext());
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putFloat("cm_or_inch", (float) 0.3937008);
        prefsEditor.putString("str_cm_or_inch", " inch");
        prefsEditor.commit();
        unitFactor = (float) 0.3937008;
        unitLabel = " inch";
        updateSeekBars();
    }



}
