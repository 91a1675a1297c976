/*
 * Shows a table of traffic rules for each country, together with a banner ad. onCreate starts the
 * mobile ads library, places one banner in one of two containers chosen at random, restores the
 * weight-class and speed-unit radio buttons from the default shared preferences, and builds the
 * table. populateCountries reads a country count and, for each country key, its code, name, phone
 * prefix, light rule and three speed limits. These come from string resources named after the key
 * and the stored weight class, and the limits are converted to mph when that unit is stored. Each
 * radio handler commits one preference and then rebuilds the whole table.
 */
package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import app.wizard.EmptyCallback;
import app.wizard.TrafficDialogListener;

import ads.BannerRequest;
import ads.BannerRequestBuilder;
import ads.BannerSize;
import ads.BannerAdView;

import java.util.Random;

import util.StringUtils;

public class trafficv30 extends BaseActivity {

    /**
     * Parent of the country rows, taken from R.id.llcountry2 and emptied at the start of each
     * rebuild.
     */
    public LinearLayout countryContainer;
    /**
     * Weight class S or L and speed unit kph or mph; populateCountries reads both again, so these
     * fields follow the latest commit.
     */
    public String weight;
    public String speedMeasure;
    /**
     * Whichever of the two ad containers onCreate picked; the other one is set to GONE.
     */
    public LinearLayout adContainer;
    public BannerAdView adView;

    /**
     * rbWL is bound to R.id.radioS and rbWS to R.id.radioL; onCreate checks rbWL for a stored S
     * and rbWS for anything else.
     */
    public RadioButton rbWL;
    public RadioButton rbWS;
    public RadioButton rbkph;
    public RadioButton rbmph;

    /**
     * Sends the app name as the subject and the store link string as the text through the system
     * share chooser.
     */
    public void clickShare (View view) {

        String shareText = getString(R.string.app_name);
        String shareAppUrl = getString(R.string.strplaystore);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareText);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareAppUrl);
        startActivity(Intent.createChooser(shareIntent, "Share via"));

    }

    /**
     * Looks up the website string by name, and getString throws if that name is absent, then asks
     * for confirmation; the two TrafficDialogListener instances differ only in the 1 or 0 passed
     * with this activity.
     */
    public void clickelandsmall (View view) {

        int resourceId = getResources().getIdentifier("elandapps_website", "string", "com.obdevik.camperlevelerfreeedition");
        String elandapps_website = getString(resourceId);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.pol_continue1)
                .setMessage(String.format(getString(R.string.pol_continue2), StringUtils.join(elandapps_website, "")))
                .setPositiveButton(android.R.string.yes, new TrafficDialogListener(this, 1))
                .setNegativeButton(android.R.string.no, new TrafficDialogListener(this, 0))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trafficv30);

        // The ads library is started before the banner view is created and loaded below, with
        // EmptyCallback as the completion callback.
        MobileAds.initialize(this, new EmptyCallback());

                // randomly show the banner in one of the two ad containers
                int adselect = 0;
                // nextInt(2) yields 0 or 1: 0 hides adContainerView2 and uses adContainerView, 1
                // does the reverse, so exactly one container stays visible.
                Random rand = new Random();
                adselect = rand.nextInt(2);
                if (adselect == 0) {
                    adContainer = findViewById(R.id.adContainerView2);
                    adContainer.setVisibility(View.GONE);
                    adContainer = findViewById(R.id.adContainerView);

                } else {
                    adContainer = findViewById(R.id.adContainerView);
                    adContainer.setVisibility(View.GONE);
                    adContainer = findViewById(R.id.adContainerView2);
                }

                // The banner gets its unit id and is attached to the chosen container before its
                // size is set and the request is loaded.
                adView = new BannerAdView(this);
                adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                adContainer.addView(adView);

                BannerRequestBuilder requestBuilder = new BannerRequestBuilder();
                BannerRequest adRequest = new BannerRequest(requestBuilder);

                BannerSize adSize = getAdSize();
                adView.setAdSize(adSize);
                adView.load(adRequest);


        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Defaults S and kph apply when nothing is stored yet; any weight other than S checks the
        // other weight button, and any unit other than kph checks mph.
        weight = preferences.getString("weight", "S");
        speedMeasure = preferences.getString("speedmeasure", "kph");

        rbWL = findViewById(R.id.radioS);
        rbWS = findViewById(R.id.radioL);
        rbkph = findViewById(R.id.radiokph);
        rbmph = findViewById(R.id.radiomph);

        if (weight.equals("S")) {
            rbWL.setChecked(true);
        } else {
            rbWS.setChecked(true);
        }
        if (speedMeasure.equals("kph")) {
            rbkph.setChecked(true);
        } else {
            rbmph.setChecked(true);
        }

        populateCountries();

    }

    private BannerSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to density-independent pixels for the adaptive
        // size, e.g. 1080 px at density 2.625 gives 411.43, truncated to 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return BannerSize.forWidth(this, adWidth);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    public void clickimgBack (View view){
        finish();
    }

    public void clickimgNotes(View view) {
        Intent intentNotes = new Intent(this, notesActivityv24.class);
        startActivity(intentNotes);
    }

    /**
     * Rebuilds the table from resources on every call, both from onCreate and after each radio
     * change, which is why it reads the preferences itself instead of relying on earlier field
     * values.
     */
    public final void populateCountries () {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        weight = preferences.getString("weight", "S");
        speedMeasure = preferences.getString("speedmeasure", "kph");

        // Stored limits are treated as km/h; for mph each one is divided by 1.60934, e.g. 100
        // becomes 62.137, shown as 62.
        float speedConversion = 1;
        if (!speedMeasure.equals("kph")) {
            speedConversion = 1.60934f;
        }

        int countries;
        String currentCountry;
        int flagID = 0;
        String resString;
        String currentCountryCode;
        String currentCountryName;
        String currentPhonePrefix;
        String currentLight;
        String currentSpeedVillage;
        String currentSpeedNoVillage;
        String currentSpeedHighway;
        int lightID = 0;

        // The country count is itself a string resource; Integer.parseInt throws
        // NumberFormatException unless it is a plain integer, and 0 leaves the table empty.
        countries = Integer.parseInt(getString(R.string.scopecountries));

        countryContainer = findViewById(R.id.llcountry2);
        // Removing the old views makes a repeated call replace the table instead of appending a
        // second copy.
        countryContainer.removeAllViews();

        for (int i=1; i<=countries; i++) {
            // Each indexed resource, counted from 1, names a country key, and every further lookup
            // uses a name built from that key; a missing name gives id 0, and the
            // Resources.NotFoundException from getString leaves populateCountries.
            resString = StringUtils.concatNumber("scopecountry_", i);
            int resID = getResources().getIdentifier(resString, "string", "com.obdevik.camperlevelerfreeedition");
            currentCountry = getString(resID);

            resString = StringUtils.concat("Country_Code_", currentCountry);
            resID = getResources().getIdentifier(resString, "string", "com.obdevik.camperlevelerfreeedition");
            currentCountryCode = getString(resID);

            resString = StringUtils.concat("Country_Name_", currentCountry);
            resID = getResources().getIdentifier(resString, "string", "com.obdevik.camperlevelerfreeedition");
            currentCountryName = getString(resID);

            resString = StringUtils.concat("Phoneprefix_", currentCountry);
            resID = getResources().getIdentifier(resString, "string", "com.obdevik.camperlevelerfreeedition");
            currentPhonePrefix = getString(resID);

            resString = StringUtils.concat("Light_", currentCountry);
            resID = getResources().getIdentifier(resString, "string", "com.obdevik.camperlevelerfreeedition");
            currentLight = getString(resID);
            // The three stored words are mapped to the states light, nolight and possiblelight;
            // any other value stays as it is and later gets no light icon.
            if (currentLight.equals("yes")) {currentLight = "light";}
            if (currentLight.equals("no")) {currentLight = "nolight";}
            if (currentLight.equals("possible")) {currentLight = "possiblelight";}


            // The speed resource names begin with the weight class, so switching between S and L
            // picks a different set of three limits for the same country.
            resString = weight + "_Speed_Village_" + currentCountry;
            resID = getResources().getIdentifier(resString, "string", "com.obdevik.camperlevelerfreeedition");
            currentSpeedVillage = getString(resID);

            resString = weight + "_Speed_No_Village_" + currentCountry;
            resID = getResources().getIdentifier(resString, "string", "com.obdevik.camperlevelerfreeedition");
            currentSpeedNoVillage = getString(resID);

            resString = weight + "_Speed_Highway_" + currentCountry;
            resID = getResources().getIdentifier(resString, "string", "com.obdevik.camperlevelerfreeedition");
            currentSpeedHighway = getString(resID);

            // Drawable resource names must be lowercase, so the flag name is lowercased while the
            // string lookups keep the key's case; a missing flag yields id 0.
            resString = ("flag_" + currentCountry).toLowerCase();
            resID = getResources().getIdentifier(resString, "drawable", "com.obdevik.camperlevelerfreeedition");
            flagID = resID;


            // Each country gets a vertical column with two rows of llheight, code and name on top,
            // then flag, prefix, three limits and light icon below, followed by a separate white
            // row that holds only a spacer image.
            LinearLayout cLLrow = new LinearLayout(this);
            LinearLayout cLLcol = new LinearLayout(this);
            LinearLayout cLLsub1 = new LinearLayout(this);
            LinearLayout cLLsub2 = new LinearLayout(this);
            TextView cTVCountryname = new TextView(this);
            TextView cTVPhoneprefix = new TextView(this);
            TextView cTVCountrycode = new TextView(this);
            TextView cTVCountrySpeedV = new TextView(this);
            TextView cTVCountrySpeedNV = new TextView(this);
            TextView cTVCountrySpeedH = new TextView(this);
            ImageView imgFlag = new ImageView(this);
            ImageView imgspacer = new ImageView(this);
            ImageView imgLight = new ImageView(this);

            cLLcol.setOrientation(LinearLayout.VERTICAL);
            cLLsub1.setOrientation(LinearLayout.HORIZONTAL);
            cLLsub2.setOrientation(LinearLayout.HORIZONTAL);
            cTVCountrycode.setGravity(Gravity.CENTER);
            cTVCountryname.setGravity(Gravity.CENTER);
            resString = "countrysticker";
            resID = getResources().getIdentifier(resString, "drawable", "com.obdevik.camperlevelerfreeedition");
            cTVCountrycode.setBackgroundResource(resID);

            LinearLayout.LayoutParams CLLparams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
            );
            cLLrow.setLayoutParams(CLLparams);

            float dp;
            dp = getResources().getDimension(R.dimen.llheight);
            final int llheight = (int) dp;
            dp = getResources().getDimension(R.dimen.margin);
            final int llmargin = (int) dp;

            // clIvLogo is shared by the flag and the light icon, and clTVparams by the prefix and
            // the three speed views, so changing one of these objects changes every view that uses
            // it.
            LinearLayout.LayoutParams clIvLogo = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f);
            clIvLogo.setMargins(llmargin, llmargin, llmargin, llmargin);

            LinearLayout.LayoutParams clTVparams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
            );
            clTVparams.gravity = Gravity.CENTER_VERTICAL;

            LinearLayout.LayoutParams clTVparams4 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
            );

            LinearLayout.LayoutParams clTVparams2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            cLLcol.setLayoutParams(clTVparams2);


            LinearLayout.LayoutParams clTVparams3 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    llheight,
                    1f);
            cLLsub1.setLayoutParams(clTVparams3);
            cLLsub2.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    llheight,
                    1f));

            cTVCountryname.setLayoutParams(clTVparams4);
            LinearLayout.LayoutParams cLLcustomtvparams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    5f);
            cTVCountrycode.setLayoutParams(cLLcustomtvparams);

            imgFlag.setLayoutParams(clIvLogo);

            cTVPhoneprefix.setLayoutParams(clTVparams);
            cTVCountrySpeedV.setLayoutParams(clTVparams);
            cTVCountrySpeedNV.setLayoutParams(clTVparams);
            cTVCountrySpeedH.setLayoutParams(clTVparams);
            imgLight.setLayoutParams(clIvLogo);

            cLLrow.setBackgroundColor(Color.parseColor("#FFFFFF"));

            cTVCountryname.setTextAppearance(this, android.R.style.TextAppearance_Large);
            cTVPhoneprefix.setTextAppearance(this, android.R.style.TextAppearance_Medium);

            cTVCountrycode.setTextAppearance(this, android.R.style.TextAppearance_Large);
            cTVCountrycode.setTextColor(Color.parseColor("#000000"));
            cTVCountryname.setGravity(Gravity.CENTER_VERTICAL);
            cTVCountrySpeedV.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            cTVCountrySpeedNV.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            cTVCountrySpeedH.setTextAppearance(this, android.R.style.TextAppearance_Medium);

            cTVPhoneprefix.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            cTVCountrySpeedV.setGravity(Gravity.CENTER);
            cTVCountrySpeedNV.setGravity(Gravity.CENTER);
            cTVCountrySpeedH.setGravity(Gravity.CENTER);
            // Views are added in display order; the column is added before the spacer row so that
            // the spacer sits below its country.
            countryContainer.addView(cLLcol);
            cLLcol.addView(cLLsub1);
            cLLcol.addView(cLLsub2);
            cLLsub1.addView(cTVCountrycode);
            cLLsub1.addView(cTVCountryname);
            cLLsub2.addView(imgFlag);
            cLLsub2.addView(cTVPhoneprefix);
            cLLsub2.addView(cTVCountrySpeedV);
            cLLsub2.addView(cTVCountrySpeedNV);
            cLLsub2.addView(cTVCountrySpeedH);
            cLLsub2.addView(imgLight);
            countryContainer.addView(cLLrow);
            cLLrow.addView(imgspacer);

            // ic_ok, ic_nok and ic_black are shown for light, nolight and possiblelight; an
            // unmapped state leaves imgLight without an image.
            if (currentLight.equals("light")) {
                resString = "ic_ok";
                resID = getResources().getIdentifier(resString, "drawable", "com.obdevik.camperlevelerfreeedition");
                lightID = resID;
                imgLight.setImageResource(lightID);
            }
            if (currentLight.equals("nolight")) {
                resString = "ic_nok";
                resID = getResources().getIdentifier(resString, "drawable", "com.obdevik.camperlevelerfreeedition");
                lightID = resID;
                imgLight.setImageResource(lightID);
            }
            if (currentLight.equals("possiblelight")) {
                resString = "ic_black";
                resID = getResources().getIdentifier(resString, "drawable", "com.obdevik.camperlevelerfreeedition");
                lightID = resID;
                imgLight.setImageResource(lightID);
            }

            // Each limit must be a plain integer for Integer.parseInt; dividing by the float
            // factor gives a float that %.0f rounds to a whole number, and with kph the factor is
            // 1, so the value is unchanged.
            String currentSpeedVillageS = String.format("%.0f", ((Integer.parseInt(currentSpeedVillage)) / speedConversion));
            String currentSpeedNoVillageS = String.format("%.0f", (Integer.parseInt(currentSpeedNoVillage) / speedConversion));
            String currentSpeedHighwayS = String.format("%.0f", (Integer.parseInt(currentSpeedHighway) / speedConversion));

                cTVCountrySpeedV.setText("" + currentSpeedVillageS);
                cTVCountrySpeedNV.setText("" + currentSpeedNoVillageS);
                cTVCountrySpeedH.setText("" + currentSpeedHighwayS);
                cTVCountrycode.setText("" + currentCountryCode);
                cTVCountryname.setText("" + currentCountryName);
                cTVPhoneprefix.setText("" + currentPhonePrefix);
                // CENTER_CROP with adjusted bounds fills the flag slot and crops the edges when
                // the aspect ratios differ.
                imgFlag.setImageResource(flagID);
                imgFlag.setAdjustViewBounds(true);
                imgFlag.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgFlag.setAdjustViewBounds(true);
                imgFlag.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The spacer drawable fills the separate row added after each country.
            resString = "spacer2dp";
            resID = getResources().getIdentifier(resString, "drawable", "com.obdevik.camperlevelerfreeedition");
            imgspacer.setImageResource(resID);
        }
    }

    /** Called when the user clicks the Radio Button */
    public void radioclickL(View view) {

        // commit writes synchronously before populateCountries runs; each handler stores one value
        // and rebuilds, and this one stores L as the weight class.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor edit = pref.edit();
        edit.putString("weight", "L"); // Storing string
        edit.commit();

        populateCountries ();

    }

    public void radioclickS(View view) {

        // Stores weight class S, which selects the S_ speed resources on rebuild.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor edit = pref.edit();
        edit.putString("weight", "S"); // Storing string
        edit.commit();

        populateCountries ();

    }

    public void radioclickkph(View view) {

        // Stores kph, which sets the conversion factor back to 1 on rebuild.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor edit = pref.edit();
        edit.putString("speedmeasure", "kph"); // Storing string
        edit.commit();

        populateCountries ();

    }
    public void radioclickmph(View view) {

        // Stores mph, so each limit is divided by 1.60934 on rebuild.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor edit = pref.edit();
        edit.putString("speedmeasure", "mph"); // Storing string
        edit.commit();

        populateCountries ();

    }
}
