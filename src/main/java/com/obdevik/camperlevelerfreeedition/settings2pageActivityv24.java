/*
 * Builds the settings screen for the eight level limits, which are a red and an orange integer for
 * each of four positions, and places one adaptive banner ad in one of two containers picked at
 * random. onCreate reads the unit suffix and sets the conversion factor before it calls
 * updateMeasurementFields, because that method reads both fields. updateMeasurementFields loads
 * each limit from the default shared preferences, writes a default back for any stored 0, fills
 * the edit fields and converted labels, and attaches focus and text listeners. click_revert
 * commits the defaults and then calls the same method to redraw.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import app.wizard.EmptyCallback;
import app.wizard.LevelLimitFocusListener;
import app.wizard.SettingsDialogClickListener;

import ads.BannerRequestBuilder;
import ads.BannerRequest;
import ads.BannerSize;
import ads.BannerAdView;

import listeners.TextChangeWatcher;

import java.util.Random;

import util.StringUtils;

public class settings2pageActivityv24 extends BaseActivity {
    /**
     * Factor applied to each stored limit to build its label, for example -10 * 0.3937008 =
     * -3.937008, which "%.2f" shows as "-3.94". It must be assigned before updateMeasurementFields
     * runs.
     */
    public float InchPerCM;
    /**
     * Unit suffix read from "str_cm_or_inch", with its leading space, and appended to every label.
     * Only " inch" and " cm" change label visibility; any other value leaves the labels as the
     * layout set them.
     */
    public String CmOrInch;

    // Adding Admob
    public BannerAdView mAdView;
    
    /**
     * After onCreate this refers to whichever container was left visible and holds the banner.
     */
    public LinearLayout adContainerView;

    /**
     * Kept between calls so that updateMeasurementFields can detach the previous watcher. Without
     * this, every revert would add another watcher to the first red field.
     */
    private TextChangeWatcher level1Watcher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings2v45);

        MobileAds.initialize(this, new EmptyCallback());

        // Random generator. This is used to randomly select ad1 or ad2  in settings screen
        Random randomGenerator = new Random();
        // Gives 0 or 1. Each branch hides one container with GONE and keeps the other for the
        // banner, so only one container is ever shown.
        int randomInt = randomGenerator.nextInt(2);

        if (randomInt == 0) {
            adContainerView = findViewById(R.id.adContainerView2);
            adContainerView.setVisibility(View.GONE);
            adContainerView = findViewById(R.id.adContainerView);
        } else {
            adContainerView = findViewById(R.id.adContainerView);
            adContainerView.setVisibility(View.GONE);
            adContainerView = findViewById(R.id.adContainerView2);
        }

        // Create a new ad view.
        mAdView = new BannerAdView(this);
        mAdView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView.addView(mAdView);

        BannerRequestBuilder build = new BannerRequestBuilder();
        BannerRequest adRequest = new BannerRequest(build);

        // Step 1 - Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the width to density-independent units and truncates it. For example, 1080 px
        // at density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);

        // Step 2 - Determine the adaptive ad height (height is predetermined for a given width).
        BannerSize adSize = BannerSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);

        //preferences class
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        InchPerCM = 0.3937008f;

//        Getting cm or inch variable
        CmOrInch = pref.getString("str_cm_or_inch", " cm");

        // Runs only after InchPerCM and CmOrInch are set, because every label is built from them.
        updateMeasurementFields();
    }

    @Override
    public final void onPause() {
        super.onPause();

    }

    /**
     * Requesting focus on the first red field and then the second moves focus off any field being
     * edited, including either of these two. The focus listeners attached in
     * updateMeasurementFields therefore fire before the screen closes.
     */
    public void clickimgBack(View v) {
//        unfocus and close
        EditText Level1 = findViewById(R.id.txt_red_lf);
        EditText Level2 = findViewById(R.id.txt_red_rf);
        Level1.requestFocus();
        Level2.requestFocus();
        finish();
    }

    public void clickimgNotes(View v) {
        Intent myIntent = new Intent(this, notesActivityv24.class);
        startActivity(myIntent);
    }

    /**
     * Uses the same focus sequence as clickimgBack, so pending edits reach their focus listeners
     * before finish.
     */
    public void click_ok(View v) {
//        unfocus and close
        EditText Level1 = findViewById(R.id.txt_red_lf);
        EditText Level2 = findViewById(R.id.txt_red_rf);
        Level1.requestFocus();
        Level2.requestFocus();
        finish();
    }

    /**
     * Replaces the default back handling without calling super, so the same focus sequence runs
     * before finish.
     */
    @Override
    public final void onBackPressed() {
//        unfocus and close
        EditText Level1 = findViewById(R.id.txt_red_lf);
        EditText Level2 = findViewById(R.id.txt_red_rf);
        Level1.requestFocus();
        Level2.requestFocus();
        finish();
    }

    /**
     * Commits the defaults synchronously before the refresh below. updateMeasurementFields then
     * reads -10 for every red key and -5 for every orange key, not the old values.
     */
    public void click_revert(View v) {

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();

        editor.putInt("pref_txt_red_lf", -10);
        editor.putInt("pref_txt_red_rf", -10);
        editor.putInt("pref_txt_red_lr", -10);
        editor.putInt("pref_txt_red_rr", -10);

        editor.putInt("pref_txt_orange_lf", -5);
        editor.putInt("pref_txt_orange_rf", -5);
        editor.putInt("pref_txt_orange_lr", -5);
        editor.putInt("pref_txt_orange_rr", -5);

        editor.commit();

        updateMeasurementFields();

    }

    /**
     * Each key is read with a default of 0, and 0 is treated as unset. A missing key, or a stored
     * 0, is shown as -10 (red) or -5 (orange), and that default is committed back. Calling this
     * again replaces every focus listener and the text watcher, so it can be rerun after a revert.
     */
    public final void updateMeasurementFields() {
// Pens which detect level (Red Level and Orange Level)
        EditText Level1 = findViewById(R.id.txt_red_lf);
        EditText Level2 = findViewById(R.id.txt_red_rf);
        EditText Level3 = findViewById(R.id.txt_red_lr);
        EditText Level4 = findViewById(R.id.txt_red_rr);

        EditText Level5 = findViewById(R.id.txt_orange_lf);
        EditText Level6 = findViewById(R.id.txt_orange_rf);
        EditText Level7 = findViewById(R.id.txt_orange_lr);
        EditText Level8 = findViewById(R.id.txt_orange_rr);

//        text below levelPen which aid in user level calibration
        TextView InchLabel1 = findViewById(R.id.inch_txt_red_lf);
        TextView InchLabel2 = findViewById(R.id.inch_txt_red_rf);
        TextView InchLabel3 = findViewById(R.id.inch_txt_red_lr);
        TextView InchLabel4 = findViewById(R.id.inch_txt_red_rr);

        TextView InchLabel5 = findViewById(R.id.inch_txt_orange_lf);
        TextView InchLabel6 = findViewById(R.id.inch_txt_orange_rf);
        TextView InchLabel7 = findViewById(R.id.inch_txt_orange_lr);
        TextView InchLabel8 = findViewById(R.id.inch_txt_orange_rr);

//        Setup preferences editor
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        //check for cm or inch
        if (CmOrInch.equals(" inch")) {

            InchLabel1.setVisibility(View.VISIBLE);
            InchLabel2.setVisibility(View.VISIBLE);
            InchLabel3.setVisibility(View.VISIBLE);
            InchLabel4.setVisibility(View.VISIBLE);

            InchLabel5.setVisibility(View.VISIBLE);
            InchLabel6.setVisibility(View.VISIBLE);
            InchLabel7.setVisibility(View.VISIBLE);
            InchLabel8.setVisibility(View.VISIBLE);

        }

        // INVISIBLE keeps the labels' layout space, so the screen does not shift when switching
        // between cm and inch.
        if (CmOrInch.equals(" cm")) {

            InchLabel1.setVisibility(View.INVISIBLE);
            InchLabel2.setVisibility(View.INVISIBLE);
            InchLabel3.setVisibility(View.INVISIBLE);
            InchLabel4.setVisibility(View.INVISIBLE);

            InchLabel5.setVisibility(View.INVISIBLE);
            InchLabel6.setVisibility(View.INVISIBLE);
            InchLabel7.setVisibility(View.INVISIBLE);
            InchLabel8.setVisibility(View.INVISIBLE);

        }


        // Example: a stored -12 sets the field to "-12" and the label to -12 * 0.3937008 = -4.724,
        // formatted as "-4.72" plus the suffix. String.format uses the default locale, so the
        // decimal separator may be a comma.
        int MaxValueAllowed1 = pref.getInt("pref_txt_red_lf", 0);
        if (MaxValueAllowed1 == 0) {
            Level1.setText("-10");
            InchLabel1.setText("" + (String.format("%.2f", -10f * InchPerCM)) + CmOrInch);
            editor.putInt("pref_txt_red_lf", -10);
            // Each default is committed as soon as it is chosen, so any of the eight keys that
            // were unset are stored even if the screen closes before the rest.
            editor.commit();
        } else {
            Level1.setText("" + MaxValueAllowed1);
            InchLabel1.setText("" + String.format("%.2f", ((float) MaxValueAllowed1 * InchPerCM)) + CmOrInch);
        }
        int MaxValueAllowed3 = pref.getInt("pref_txt_red_lr", 0);
        if (MaxValueAllowed3 == 0) {
            Level3.setText("-10");
            InchLabel3.setText("" + (String.format("%.2f", -10f * InchPerCM)) + CmOrInch);
            editor.putInt("pref_txt_red_lr", -10);
            editor.commit();
        } else {
            Level3.setText("" + MaxValueAllowed3);
            InchLabel3.setText("" + String.format("%.2f", ((float) MaxValueAllowed3 * InchPerCM)) + CmOrInch);
        }
        int MaxValueAllowed2 = pref.getInt("pref_txt_red_rf", 0);
        if (MaxValueAllowed2 == 0) {
            Level2.setText("-10");
            InchLabel2.setText("" + (String.format("%.2f", -10f * InchPerCM)) + CmOrInch);
            editor.putInt("pref_txt_red_rf", -10);
            editor.commit();
        } else {
            Level2.setText("" + MaxValueAllowed2);
            InchLabel2.setText("" + String.format("%.2f", ((float) MaxValueAllowed2 * InchPerCM)) + CmOrInch);
        }
        int MaxValueAllowed4 = pref.getInt("pref_txt_red_rr", 0);
        if (MaxValueAllowed4 == 0) {
            Level4.setText("-10");
            InchLabel4.setText("" + (String.format("%.2f", -10f * InchPerCM)) + CmOrInch);
            editor.putInt("pref_txt_red_rr", -10);
            editor.commit();
        } else {
            Level4.setText("" + MaxValueAllowed4);
            InchLabel4.setText("" + String.format("%.2f", ((float) MaxValueAllowed4 * InchPerCM)) + CmOrInch);

        }

        // Orange limits default to -5, which shows as "-1.97" after conversion.
        int MaxValueAllowed5 = pref.getInt("pref_txt_orange_lf", 0);
        if (MaxValueAllowed5 == 0) {
            Level5.setText("-5");
            InchLabel5.setText("" + (String.format("%.2f", -5f * InchPerCM)) + CmOrInch);
            editor.putInt("pref_txt_orange_lf", -5);
            editor.commit();
        } else {
            Level5.setText("" + MaxValueAllowed5);
            InchLabel5.setText("" + String.format("%.2f", ((float) MaxValueAllowed5 * InchPerCM)) + CmOrInch);
        }
        int MaxValueAllowed7 = pref.getInt("pref_txt_orange_lr", 0);
        if (MaxValueAllowed7 == 0) {
            Level7.setText("-5");
            InchLabel7.setText("" + (String.format("%.2f", -5f * InchPerCM)) + CmOrInch);
            editor.putInt("pref_txt_orange_lr", -5);
            editor.commit();
        } else {
            Level7.setText("" + MaxValueAllowed7);
            InchLabel7.setText("" + String.format("%.2f", ((float) MaxValueAllowed7 * InchPerCM)) + CmOrInch);
        }
        int MaxValueAllowed6 = pref.getInt("pref_txt_orange_rf", 0);
        if (MaxValueAllowed6 == 0) {
            Level6.setText("-5");
            InchLabel6.setText("" + (String.format("%.2f", -5f * InchPerCM)) + CmOrInch);
            editor.putInt("pref_txt_orange_rf", -5);
            editor.commit();
        } else {
            Level6.setText("" + MaxValueAllowed6);
            InchLabel6.setText("" + String.format("%.2f", ((float) MaxValueAllowed6 * InchPerCM)) + CmOrInch);
        }
        int MaxValueAllowed8 = pref.getInt("pref_txt_orange_rr", 0);
        if (MaxValueAllowed8 == 0) {
            Level8.setText("-5");
            InchLabel8.setText("" + (String.format("%.2f", -5f * InchPerCM)) + CmOrInch);
            editor.putInt("pref_txt_orange_rr", -5);
            editor.commit();
        } else {
            Level8.setText("" + MaxValueAllowed8);
            InchLabel8.setText("" + String.format("%.2f", ((float) MaxValueAllowed8 * InchPerCM)) + CmOrInch);
        }

//        levelling pen listeners
        Level1.setOnFocusChangeListener(new LevelLimitFocusListener(this, Level1, Level5, InchLabel1, InchLabel5, 2));
        Level2.setOnFocusChangeListener(new LevelLimitFocusListener(this, Level2, Level6, InchLabel2, InchLabel6, 3));
        Level3.setOnFocusChangeListener(new LevelLimitFocusListener(this, Level3, Level7, InchLabel3, InchLabel7, 4));
        Level4.setOnFocusChangeListener(new LevelLimitFocusListener(this, Level4, Level8, InchLabel4, InchLabel8, 5));

        Level5.setOnFocusChangeListener(new LevelLimitFocusListener(this, Level5, Level1, InchLabel5, InchLabel1, 6));
        Level6.setOnFocusChangeListener(new LevelLimitFocusListener(this, Level6, Level2, InchLabel6, InchLabel2, 7));
        Level7.setOnFocusChangeListener(new LevelLimitFocusListener(this, Level7, Level3, InchLabel7, InchLabel3, 0));
        Level8.setOnFocusChangeListener(new LevelLimitFocusListener(this, Level8, Level4, InchLabel8, InchLabel4, 1));

        // Removes the watcher from the previous run before adding a new one, so only one watcher
        // is active on the first red field.
        if (level1Watcher != null) {
            Level1.removeTextChangedListener(level1Watcher);
        }
        level1Watcher = new TextChangeWatcher(this, 2);
        Level1.addTextChangedListener(level1Watcher);

    }

    /**
     * Finds the website string by name at run time within this package, inserts it into the
     * pol_continue2 message, and gives the yes and no buttons listeners with arguments 1 and 0.
     */
    public void clickelandsmall(View v) {
        String url = getString(getResources().getIdentifier("elandapps_website", "string", "com.obdevik.camperlevelerfreeedition"));
        new AlertDialog.Builder(this)
                .setTitle(R.string.pol_continue1)
                .setMessage(String.format(getString(R.string.pol_continue2), StringUtils.concat(url, "")))
                .setPositiveButton(android.R.string.yes, new SettingsDialogClickListener(this, 1))
                .setNegativeButton(android.R.string.no, new SettingsDialogClickListener(this, 0))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

}
