package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import app.wizard.EmptyCallback;
import app.wizard.Settings3DialogClickListener;
import app.wizard.SettingsSpinnerListener;

import ads.BannerRequestBuilder;
import ads.BannerRequest;
import ads.BannerSize;
import ads.BannerAdView;

import java.util.Random;

import util.StringUtils;

/**
 * Sound settings screen with an on/off toggle and two spinners whose selected positions are stored
 * as preference ints. Values from launch are kept so leaving can ask about unsaved changes.
 */
public class settings3pageActivityv27 extends BaseActivity {

    /**
     * Also the default spinner position for "maxsecondepos". Every read of that key uses it, so
     * the snapshot and later comparisons agree when the key is missing.
     */
    public final int defaultMaxSecond = 2;                     // Default delay time before sound occurs

    /**
     * Snapshot taken once in onCreate. The back handlers compare the current preferences against
     * these values to decide whether to ask about saving.
     */
    public int savedMaxSecond;
    public int savedSoundPos;
    public boolean savedSoundEnabled;

    public Spinner minSpinner;
    public Spinner secSpinner;
    public ImageView imgsound;
    public TextView txtstatus;

    public SharedPreferences settings;
    public SharedPreferences.Editor editor;


    // Adding admob
    public BannerAdView mAdView;

    public LinearLayout adContainerView;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings3v27);

         // Initializing Ads
        MobileAds.initialize(this, new EmptyCallback());

        // Random generator. This is used to randomly select ad1 or ad2  in settings screen
        Random randomGenerator = new Random();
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

        int adWidth = (int) (widthPixels / density);

        // Step 2 - Determine the adaptive ad height (height is predetermined for a given width).
        BannerSize adSize = BannerSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);



        // When Screen Starts - Get saved Access to the preference-file with app-context
        settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // And the editor to work with it
        editor = settings.edit();

        // Initialize UI-Variables
        imgsound = findViewById(R.id.imgsound);
        txtstatus = findViewById(R.id.txtsound);
        minSpinner = findViewById(R.id.minutespinner);
        secSpinner = findViewById(R.id.soundspinner);


        // When the screens is re-launched, Get Last-Saved  Values from the Shared-File
        savedMaxSecond = settings.getInt("maxsecondepos", defaultMaxSecond);
        savedSoundEnabled = settings.getBoolean("enablesound", false);
        savedSoundPos = settings.getInt("whichsoundpos", 0);

       // Reset all spinners and set the Items of the Min and Sec Spinner
        populateSpinners();

        // Adapters are already set by populateSpinners, so the stored positions can be selected
        // here.
        updateSoundUi();


        // Listen for Eventhandler if anything interesting happens with the UI-Elements
        minSpinner.setOnItemSelectedListener(new SettingsSpinnerListener(this, 0));

        secSpinner.setOnItemSelectedListener(new SettingsSpinnerListener(this, 1));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads preferences so the icon, text and spinners match whatever was committed while
        // this screen was in the background. On first start this repeats the call made in
        // onCreate.
        updateSoundUi();
    }

    /**
     * Shows the stored sound state and selects the stored spinner positions. It reads preferences,
     * not the saved snapshot.
     */
    public final void updateSoundUi() {
        boolean SoundStatus = settings.getBoolean("enablesound", false);
        if (SoundStatus)  // Checks if the Sound is enabled (true/false)
        {
            // Sound is enabled

            //Change inner Text and Img
            imgsound.setImageResource(R.drawable.ic_soundon_v24);
            txtstatus.setText(R.string.strsoundenabled);

        } else {
            // Sound is disabled

            //Change inner Text and Img
            imgsound.setImageResource(R.drawable.ic_soundoff_v24);
            txtstatus.setText(R.string.strsounddisabled);

        }

        // Get Previously selected values of spinners and apply them
        minSpinner.setSelection(settings.getInt("maxsecondepos", defaultMaxSecond)); // Loads Value of Minutes spinner
        secSpinner.setSelection(settings.getInt("whichsoundpos", 0));  // Loads Value of Sound spinner
    }

    /**
     * Toggles "enablesound" and commits at once, so a single tap already differs from
     * savedSoundEnabled and leaving will prompt. Two taps restore the value and leaving will not
     * prompt. The local editor shadows the field of the same name.
     */
    public void clicksound(View v)// Imgview on Event
    {
        SharedPreferences prefssound = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // And the editor to work with it
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();

        boolean SoundStatus = prefssound.getBoolean("enablesound", false);
        if (SoundStatus)  // Checks if the Sound is enabled (true/false)
        {
            // Sound is enabled

            imgsound.setImageResource(getResources().getIdentifier("ic_soundoff_v24", "drawable", "com.obdevik.camperlevelerfreeedition"));
            txtstatus.setText(R.string.strsounddisabled);
            editor.putBoolean("enablesound", false).commit();
        } else {
            imgsound.setImageResource(getResources().getIdentifier("ic_soundon_v24", "drawable", "com.obdevik.camperlevelerfreeedition"));
            txtstatus.setText(R.string.strsoundenabled);
            editor.putBoolean("enablesound", true).commit();
        }
    }

    /**
     * Closes without the change check, so whatever was already committed stays.
     */
    public void clicksave(View v)// Btn on Event
    {
        finish();
    }


   @Override
    public final void onBackPressed() {
        int currMaxSecond;
        int currSoundPos;
        boolean currSoundEnabled;
        String boolCurrSoundPos;
        String boolCurrMaxSecond;
        String boolCurrSoundEnabled;
        //check if an action has been made
        currMaxSecond = settings.getInt("maxsecondepos", defaultMaxSecond);
        currSoundPos = settings.getInt("whichsoundpos", 0);
        currSoundEnabled = settings.getBoolean("enablesound", false);
        // Chained result: boolCurrSoundPos ends as "equal" only when all three values match the
        // snapshot. Any single mismatch yields "notequal".
        boolCurrMaxSecond = currMaxSecond == savedMaxSecond ? "equal" : "notequal";
        boolCurrSoundEnabled = currSoundEnabled == savedSoundEnabled ? boolCurrMaxSecond : "notequal";
        boolCurrSoundPos = currSoundPos == savedSoundPos ? boolCurrSoundEnabled : "notequal";

        // Yes and No pass 1 and 0 to Settings3DialogClickListener. The image back button shows the
        // same dialog with 3 and 2.
        if (boolCurrSoundPos.equals("equal")) {
            //close without confirmation
            finish();

        } else {
            //ask whether to save changes
            new android.app.AlertDialog.Builder(this)
                    .setTitle(R.string.SaveChanges1)
                    .setMessage(R.string.SaveChanges2)
                    .setPositiveButton(android.R.string.yes, new Settings3DialogClickListener(this, 1))
                    .setNegativeButton(android.R.string.no, new Settings3DialogClickListener(this, 0))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();

        }


    }

    public void clickimgBack(View v) {
        int currMaxSecond;
        int currSoundPos;
        boolean currSoundEnabled;
        String boolCurrSoundPos;
        String boolCurrMaxSecond;
        String boolCurrSoundEnabled;
        //check if an action has been made
        currMaxSecond = settings.getInt("maxsecondepos", defaultMaxSecond);
        currSoundPos = settings.getInt("whichsoundpos", 0);
        currSoundEnabled = settings.getBoolean("enablesound", false);
        // Same three-way comparison as onBackPressed.
        boolCurrMaxSecond = currMaxSecond == savedMaxSecond ? "equal" : "notequal";
        boolCurrSoundEnabled = currSoundEnabled == savedSoundEnabled ? boolCurrMaxSecond : "notequal";
        boolCurrSoundPos = currSoundPos == savedSoundPos ? boolCurrSoundEnabled : "notequal";

        if (boolCurrSoundPos.equals("equal")) {
            //close without confirmation
            finish();

        } else {
            //ask whether to save changes
            new android.app.AlertDialog.Builder(this)
                    .setTitle(R.string.SaveChanges1)
                    .setMessage(R.string.SaveChanges2)
                    .setPositiveButton(android.R.string.yes, new Settings3DialogClickListener(this, 3))
                    .setNegativeButton(android.R.string.no, new Settings3DialogClickListener(this, 2))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();

        }


    }

    /**
     * Asks before undoing. The listener gets 5 for yes and 4 for no.
     */
    public void clickundo(View v) {
        //check if user wants to undo
        new android.app.AlertDialog.Builder(this)
                .setTitle(R.string.undo_title)
                .setMessage(R.string.undo_changes)
                .setPositiveButton(android.R.string.yes, new Settings3DialogClickListener(this, 5))
                .setNegativeButton(android.R.string.no, new Settings3DialogClickListener(this, 4))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    public void clickimgNotes(View v) {
        Intent myIntent = new Intent(this, notesActivityv24.class);
        startActivity(myIntent);
    }

    /**
     * The URL string is looked up by name at runtime, and getString throws if it is missing. Yes
     * and No pass 7 and 6.
     */
    public void clickelandsmall(View v) {
        String url = getString(getResources().getIdentifier("elandapps_website", "string", "com.obdevik.camperlevelerfreeedition"));
        new android.app.AlertDialog.Builder(this)
                .setTitle(R.string.pol_continue1)
                .setMessage(String.format(getString(R.string.pol_continue2), StringUtils.concat(url, "")))
                .setPositiveButton(android.R.string.yes, new Settings3DialogClickListener(this, 7))
                .setNegativeButton(android.R.string.no, new Settings3DialogClickListener(this, 6))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }


    /**
     * Both spinners get adapters from string arrays. Stored positions index into minutes_array and
     * sound_array respectively.
     */
    public final void populateSpinners() {
        Spinner spinner = minSpinner;
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.minutes_array, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spinner.setAdapter(adapter);

        Spinner spinner2 = secSpinner;

        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.sound_array, android.R.layout.simple_spinner_item);

        // Specify the layout to use when the list of choices appears
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        spinner2.setAdapter(adapter2);
    }
}
