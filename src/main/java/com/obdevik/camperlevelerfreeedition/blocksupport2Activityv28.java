package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import app.wizard.EmptyCallback;
import app.wizard.ActivityDialogClickListener;

import f2.f_2;
import f2.g_2;
import f2.h_2;
import f2.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import util.StringUtils;

/**
 * Screen that takes the four corner readings from the launching intent, ranks the corners by
 * height, shows block results and draws a cm or inch ruler.
 */
public class blocksupport2Activityv28 extends BaseActivity {

    /**
     * Used when no block has been stored under strSelectedblockid. It is also the prefix for the
     * "<id>_name" string resource lookup.
     */
    public final String defaultBlockId;
    public double lvOffset;
    public double previousRightFront;
    public double previousLeftRear;
    public double previousRightRear;

    public LinearLayout scaleTextLayout;
    public LinearLayout scaleLinesLayout;
    public ImageView leftFrontImage;
    public ImageView rightFrontImage;
    public ImageView laImage;
    public ImageView raImage;
    public TextView leftFrontValueLabel;
    public TextView rightFrontValueLabel;
    public TextView laText;
    public TextView raText;
    public TextView leftFrontHeightLabel;
    public TextView resultView2;
    public TextView laLabel;
    public TextView raLabel;

    public ImageView leftFrontHighlight;
    public ImageView rightFrontHighlight;
    public ImageView laWarnIcon;
    public ImageView raWarnIcon;
    public Double maxValue;
    // Height values shown in the result views
    public Double hValue1;
    public Double hValue2;
    public Double hValue3;
    public Double hValue4;
    public String leftFrontText;
    public String leftRearText;
    public String rightFrontText;
    public String rightRearText;
    public ImageView editIcon;
    public float unitScale; // scale factor applied to stored values for display
    /**
     * Defaults to " cm" with a leading space. The ruler compares against exactly " cm", so any
     * other stored value draws inches.
     */
    public String unitLabel;
    public TextView maxContainer;
    public TextView maxHeightText;
    public TextView errorText;
    public Integer defaultTextColor;

    public blocksupport2Activityv28() {
        defaultBlockId = "spec1_01";
        lvOffset = 0.0;
        previousRightFront = 0.0;
        previousLeftRear = 0.0;
        previousRightRear = 0.0;
    }

    /**
     * The message is built from a string resource found by name in this package. The listener gets
     * code 1 for yes and 0 for no.
     */
    public void clickelandsmall(final View v) {
        String ELANDAPPS_WEBSITE = getString(getResources().getIdentifier("elandapps_website", "string", "com.obdevik.camperlevelerfreeedition"));
        String message = String.format(getString(R.string.pol_continue2), StringUtils.valueOrDefault(ELANDAPPS_WEBSITE, ""));

        new AlertDialog.Builder(this)
                .setTitle(R.string.pol_continue1)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, new ActivityDialogClickListener(this, 1))
                .setNegativeButton(android.R.string.no, new ActivityDialogClickListener(this, 0))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * All three handlers return to the level page and finish this screen, so it does not stay on
     * the back stack.
     */
    public void clickimgBack(View v) {

        Intent myIntent = new Intent(this, levelerallpageActivityv24.class);
        startActivity(myIntent);
        finish();
    }

    public void clickimgok(View v) {
        Intent myIntent = new Intent(this, levelerallpageActivityv24.class);
        startActivity(myIntent);
        finish();
    }

    /**
     * Takes a View, so it is a layout click handler, not the system back-key callback.
     */
    public void onBackPressed(View v) {
        Intent myIntent = new Intent(this, levelerallpageActivityv24.class);
        startActivity(myIntent);
        finish();
    }

    public ImageView blockAmountIcon;
    public int blockAmount;
    public String tertiarySide;
    public String middleSide;
    public String lowestSide;

    public void clickblockamount(View v) {

        SharedPreferences mySP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Reads the stored value rather than the field, so the cycle always starts from what is
        // persisted.
        blockAmount = mySP.getInt("intblockamount", 2);

        // cycle 2 -> 1 -> 3 -> 2
        if (blockAmount == 1) {
            blockAmount = 3;
            blockAmountIcon.setImageResource(R.drawable.ic_blockthree_v34);

        } else if (blockAmount == 2) {
            blockAmount = 1;
            blockAmountIcon.setImageResource(R.drawable.ic_blockone_v34);

        } else if (blockAmount == 3) {
            blockAmount = 2;
            blockAmountIcon.setImageResource(R.drawable.ic_blocktwo_v34);
        }
        // commit() writes synchronously, so updateResultViews and later screens see the new count.
        mySP.edit().putInt("intblockamount", blockAmount).commit();

        updateResultViews();


    }

    public void clickmyblock(View v) {
        Intent intent = new Intent(this, selectblockActivityv28.class);
        startActivity(intent);

    }
    public void clickselectblock(View v) {
        Intent intent = new Intent(this, selectblockActivityv28.class);
        startActivity(intent);

    }

    // Key passed to applySpec() after the result views are refreshed
    public String pendingKey;

    public void click_editblock(View v) {
        // onResume re-enables editIcon, so when v is that icon it is usable again after returning.
        v.setEnabled(false);  //prevent from double click!

        SharedPreferences mySPa = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Written before startActivity so the settings screen reads the current block id.
        mySPa.edit().putString("strSelectedblockid", pendingKey).commit(); // save in sp for setting-activity

        Intent intent = new Intent(this, settingblockActivityv28.class);
        startActivity(intent);

    }

    public LinearLayout adContainer;
    public j_2 adBanner;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.blocksupportv28);

        MobileAds.a(this, new EmptyCallback());

        // show the banner in one of the two containers at random
        Random mR = new Random();
        int b = mR.nextInt(2);
        if (b == 0) {
            adContainer = findViewById(R.id.adContainerView2);
            adContainer.setVisibility(View.GONE);
            adContainer = findViewById(R.id.adContainerView);
        } else {
            adContainer = findViewById(R.id.adContainerView);
            adContainer.setVisibility(View.GONE);
            adContainer = findViewById(R.id.adContainerView2);
        }
        adBanner = new j_2(this);
        adBanner.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));

        adContainer.addView(adBanner);

        f_2 adRequest = new f_2();
        g_2 adListener = new g_2(adRequest);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the width to dp for the adaptive size, e.g. 1080 px / 2.75 density = 392 dp.
        int adWidth = (int) (widthPixels / density);

        h_2 adSize = h_2.a(this, adWidth);
        adBanner.setAdSize(adSize);

        adBanner.a(adListener);


        Intent intent = getIntent();
        // Each extra must hold a number followed by a space, e.g. "-2.5 cm". onResume parses the
        // part before the first space, so a null extra or one without a space throws.
        leftFrontText = intent.getStringExtra("linksvoor");
        leftRearText = intent.getStringExtra("linksachter");
        rightFrontText = intent.getStringExtra("rechtsvoor");
        rightRearText = intent.getStringExtra("rechtsachter");

        leftFrontImage = findViewById(R.id.imgLV);
        rightFrontImage = findViewById(R.id.imgRV);
        laImage = findViewById(R.id.imgLA);
        raImage = findViewById(R.id.imgRA);

        leftFrontValueLabel = findViewById(R.id.txt_LV_x);
        rightFrontValueLabel = findViewById(R.id.txt_RV_x);
        laText = findViewById(R.id.txt_LA_x);
        raText = findViewById(R.id.txt_RA_x);

        leftFrontHeightLabel = findViewById(R.id.txt_LV_h);
        resultView2 = findViewById(R.id.txt_RV_h);
        laLabel = findViewById(R.id.txt_LA_h);
        raLabel = findViewById(R.id.txt_RA_h);

        maxContainer = findViewById(R.id.txt_warning);
        maxHeightText = findViewById(R.id.txt_maxh);

        errorText = findViewById(R.id.txt_myblock);
        editIcon = findViewById(R.id.img_edit);

        maxContainer.setTextColor(Color.parseColor("#FF0000"));
        maxHeightText.setTextColor(Color.parseColor("#FF0000"));
        // The warning labels start hidden.
        maxContainer.setVisibility(View.INVISIBLE);
        maxHeightText.setVisibility(View.INVISIBLE);

        leftFrontHighlight = (ImageView) findViewById(R.id.imgHLV);
        rightFrontHighlight = (ImageView) findViewById(R.id.imgHRV);
        laWarnIcon = (ImageView) findViewById(R.id.imgHLA);
        raWarnIcon = (ImageView) findViewById(R.id.imgHRA);

        // Captured from the layout before this screen changes any text colour.
        defaultTextColor = errorText.getCurrentTextColor();

        blockAmountIcon = (ImageView) findViewById(R.id.iconblockamount);
    }

    @Override
    public final void onResume() {

        super.onResume();

        SharedPreferences mySPa = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        pendingKey = mySPa.getString("strSelectedblockid", defaultBlockId);
        String titleKey = "strBlockname_" + pendingKey;

        String defaultTitle = "";
        if (pendingKey != null) {
            // The "<id>_name" string resource must exist. getIdentifier returns 0 otherwise, and
            // getString then throws.
            int titleResId = getResources().getIdentifier(pendingKey + "_name", "string", getPackageName());
            defaultTitle = getResources().getString(titleResId);
        }

        // A user-set name stored under strBlockname_<id> overrides the resource name.
        errorText.setText(mySPa.getString(titleKey, defaultTitle));
        editIcon.setEnabled(true);

        unitLabel = mySPa.getString("str_cm_or_inch", " cm");
        unitScale = mySPa.getFloat("cm_or_inch", 1f);

        SharedPreferences mySP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Text before the first space is parsed, e.g. "-2.5 cm" gives -2.5. It is then negated to
        // 2.5 and passed through roundToUnit.
        hValue1 = Double.parseDouble(leftFrontText.substring(0, leftFrontText.indexOf(" ")));
        hValue3 = Double.parseDouble(leftRearText.substring(0, leftRearText.indexOf(" ")));
        hValue4 = Double.parseDouble(rightRearText.substring(0, rightRearText.indexOf(" ")));
        hValue2 = Double.parseDouble(rightFrontText.substring(0, rightFrontText.indexOf(" ")));

        hValue1 = hValue1 * -1;
        hValue3 = hValue3 * -1;
        hValue2 = hValue2 * -1;
        hValue4 = hValue4 * -1;

        hValue1 = roundToUnit(hValue1);
        hValue3 = roundToUnit(hValue3);
        hValue2 = roundToUnit(hValue2);
        hValue4 = roundToUnit(hValue4);


        blockAmount = mySP.getInt("intblockamount", 2);


        ArrayList<Double> hValueList = new ArrayList<Double>();
        hValueList.add(hValue1);
        hValueList.add(hValue2);
        hValueList.add(hValue3);
        hValueList.add(hValue4);

        // Reset on every resume. The corner at index 3, the highest, gets no name. A side stays ""
        // when no corner object matches its slot.
        tertiarySide = "";
        middleSide = "";
        lowestSide = "";

        // Ascending order, so index 0 is the lowest corner.
        Collections.sort(hValueList);

        // rank each corner by the position of its own Double object in the sorted list
        if (hValue1 == hValueList.get(0)) {
            lowestSide = "LV";
        } else if (hValue1 == hValueList.get(1)) {
            middleSide = "LV";
        } else if (hValue1 == hValueList.get(2)) {
            tertiarySide = "LV";
        } else {
            hValueList.get(3); //should be  highest
        }

        if (hValue2 == hValueList.get(0)) {
            lowestSide = "RV";
        } else if (hValue2 == hValueList.get(1)) {
            middleSide = "RV";
        } else if (hValue2 == hValueList.get(2)) {
            tertiarySide = "RV";
        } else {
            hValueList.get(3); //should be  highest
        }


        if (hValue3 == hValueList.get(0)) {
            lowestSide = "LA";
        } else if (hValue3 == hValueList.get(1)) {
            middleSide = "LA";
        } else if (hValue3 == hValueList.get(2)) {
            tertiarySide = "LA";
        } else {
            hValueList.get(3); //should be  highest
        }


        if (hValue4 == hValueList.get(0)) {
            lowestSide = "RA";
        } else if (hValue4 == hValueList.get(1)) {
            middleSide = "RA";
        } else if (hValue4 == hValueList.get(2)) {
            tertiarySide = "RA";
        } else {
            hValueList.get(3); //should be  highest
        }

        blockAmount = mySP.getInt("intblockamount", 2);

        if (blockAmount == 1) {

            blockAmountIcon.setImageResource(R.drawable.ic_blockone_v34);
        }
        if (blockAmount == 2) {

            blockAmountIcon.setImageResource(R.drawable.ic_blocktwo_v34);
        }
        if (blockAmount == 3) {

            blockAmountIcon.setImageResource(R.drawable.ic_blockthree_v34);
        }


        updateResultViews();
// my scale
        scaleTextLayout = findViewById(R.id.llcminchtext);
        scaleLinesLayout = findViewById(R.id.llcminchlines);

        int loopMax;
        // The cm ruler has 100 labels and the inch ruler 50.
        if (unitLabel.equals(" cm")) {
            loopMax = 100;
        } else {
            loopMax = 50;
        }

        final Resources myResources = getResources();
        final DisplayMetrics myMetrics = myResources.getDisplayMetrics();

        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10, myMetrics);
        // In cm, a 1 mm line plus a 9 mm spacer makes a 10 mm step. This equals one label height
        // (gapBetweenLines).
        int gap2BetweenLines = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 9, myMetrics);
        int line = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, myMetrics);

        int gapBetweenLines = line + gap2BetweenLines;

        // In inches, a 3 pt line plus a 33 pt spacer makes 36 pt, half an inch at 72 pt per inch.
        int inchGapBetweenLines = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 3, myMetrics);
        int inch2GapBetweenLines = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 33, myMetrics);
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 36, myMetrics);
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 69, myMetrics);
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 72, myMetrics);

        // in inches every label spans two line-plus-spacer steps
        int inchGap2BetweenLines = (inchGapBetweenLines + inch2GapBetweenLines) * 2;
        // 72 - 3 = 69 pt for the "0" label. Label n then starts 3 pt above its tick at n * 72 pt.
        int inch2GapBetween2Lines = inchGap2BetweenLines - inchGapBetweenLines;

        // onResume runs on every return to this screen, so both columns are cleared first.
        // Otherwise the ruler would be appended again.
        scaleTextLayout.removeAllViews();
        scaleLinesLayout.removeAllViews();
        TextView textViewZero = new TextView(this);
        new TextView(this);

        TextView tvLine = new TextView(this);
        new TextView(this);
        new TextView(this);
        new TextView(this);

        if (unitLabel.equals(" cm")) {
            // In cm, the 9 mm "0" label means label n starts at n*10 - 1 mm. That is one line
            // thickness above its tick at n*10 mm.
            textViewZero.setHeight(gap2BetweenLines);  //top of the scale
        } else {
            textViewZero.setHeight(inch2GapBetween2Lines);
        }
        textViewZero.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        textViewZero.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        textViewZero.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text15sp));
        textViewZero.setText("0");
        scaleTextLayout.addView(textViewZero);

        tvLine.setWidth(LinearLayout.LayoutParams.MATCH_PARENT); // width of line(!)
        tvLine.setBackgroundColor(Color.WHITE);  // colour of line (!)
        if (unitLabel.equals(" cm")) {
            tvLine.setHeight(line);  // height of line
        } else {
            tvLine.setHeight(inchGapBetweenLines);
        }
        scaleLinesLayout.addView(tvLine);

        // The first tick at 0 and its spacer go before the loop. The loop ticks then land at 10 mm
        // steps in cm or 36 pt steps in inches.
        TextView textViewSpacer = new TextView(this);
        textViewSpacer.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        if (unitLabel.equals(" cm")) {
            textViewSpacer.setHeight(gap2BetweenLines);
        } else {
            textViewSpacer.setHeight(inch2GapBetweenLines);
        }
        scaleLinesLayout.addView(textViewSpacer);

        // Labels and ticks go into separate columns and stay aligned only through the matching
        // heights above.
        for (int i = 1; i <= loopMax; i++) {

            TextView textView = new TextView(this);

            textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            textView.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text15sp));
            if (unitLabel.equals(" cm")) {
                textView.setHeight(gapBetweenLines);
            } else {
                textView.setHeight(inchGap2BetweenLines);
            }
            textView.setText(i + "");
            scaleTextLayout.addView(textView);

        }
        for (int i = 1; i <= loopMax; i++) {

            TextView tvLine2 = new TextView(this);

            tvLine2.setWidth(LinearLayout.LayoutParams.MATCH_PARENT); // width of line(!)
            tvLine2.setBackgroundColor(Color.WHITE);


            TextView tvSpacer = new TextView(this);
            tvSpacer.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            if (unitLabel.equals(" cm")) {
                tvLine2.setHeight(line);  // height of line
                tvSpacer.setHeight(gap2BetweenLines);
            } else {
                tvLine2.setHeight(inchGapBetweenLines);
                tvSpacer.setHeight(inch2GapBetweenLines);
            }
            scaleLinesLayout.addView(tvLine2);
            scaleLinesLayout.addView(tvSpacer);

            TextView tvLine3 = new TextView(this);

            tvLine3.setWidth(LinearLayout.LayoutParams.MATCH_PARENT); // width of line(!)
            tvLine3.setBackgroundColor(Color.WHITE);


            TextView tvSpacer3 = new TextView(this);
            tvSpacer3.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);


            // In inches, a second tick and spacer are added per label, giving half-inch ticks,
            // i.e. 100 ticks for 50 labels.
            if (!unitLabel.equals(" cm")) {
                tvLine3.setHeight(inchGapBetweenLines);
                tvSpacer3.setHeight(inch2GapBetweenLines);
                scaleLinesLayout.addView(tvLine3);
                scaleLinesLayout.addView(tvSpacer3);

            }

        }

    }

    /**
     * Returns true when any value the key's spec needs is still 0, since a missing preference
     * reads as 0.0F. The spec id is the text before the first "_", so "spec2curve_x" checks four
     * values. A key with no "_" makes substring(0, -1) throw. An unknown spec id returns false.
     */
    public final boolean isIncomplete(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String specId = key.substring(0, key.indexOf("_"));

        if(specId.equals("spec1")){
            float fl_a1, fl_b1, fl_c1;
            fl_a1 = app.wizard.Helpers.getFloatPrefKeyed("flt_a1_", key, prefs, 0.0F);
            fl_b1 = app.wizard.Helpers.getFloatPrefKeyed("flt_b1_", key, prefs, 0.0F);
            fl_c1 = app.wizard.Helpers.getFloatPrefKeyed("flt_c1_", key, prefs, 0.0F);
            // An entered value of exactly 0 counts as missing, the same as an absent preference.
            if(fl_a1 == 0 || fl_b1 == 0 || fl_c1 == 0) {
                return true;
            }
        }

        if(specId.equals("spec2")){
            float fl_h1, fl_h2, fl_c1, fl_c2;
            fl_h1 = app.wizard.Helpers.getFloatPrefKeyed("flt_h1_", key, prefs, 0.0F);
            fl_h2 = app.wizard.Helpers.getFloatPrefKeyed("flt_h2_", key, prefs, 0.0F);
            fl_c1 = app.wizard.Helpers.getFloatPrefKeyed("flt_c1_", key, prefs, 0.0F);
            fl_c2 = app.wizard.Helpers.getFloatPrefKeyed("flt_c2_", key, prefs, 0.0F);
            if(fl_h1 == 0 || fl_h2 == 0 || fl_c1 == 0 || fl_c2 == 0) {
                return true;
            }
        }
        if(specId.equals("spec2curve")){
            float fl_h1, fl_h2, fl_c1, fl_c2;
            fl_h1 = app.wizard.Helpers.getFloatPrefKeyed("flt_h1_", key, prefs, 0.0F);
            fl_h2 = app.wizard.Helpers.getFloatPrefKeyed("flt_h2_", key, prefs, 0.0F);
            fl_c1 = app.wizard.Helpers.getFloatPrefKeyed("flt_c1_", key, prefs, 0.0F);
            fl_c2 = app.wizard.Helpers.getFloatPrefKeyed("flt_c2_", key, prefs, 0.0F);
            if(fl_h1 == 0 || fl_h2 == 0 || fl_c1 == 0 || fl_c2 == 0) {
                return true;
            }
        }

        if(specId.equals("spec3")){
            float fl_h1, fl_h2, fl_h3, fl_c1, fl_c2, fl_c3;
            fl_h1 = app.wizard.Helpers.getFloatPrefKeyed("flt_h1_", key, prefs, 0.0F);
            fl_h2 = app.wizard.Helpers.getFloatPrefKeyed("flt_h2_", key, prefs, 0.0F);
            fl_h3 = app.wizard.Helpers.getFloatPrefKeyed("flt_h3_", key, prefs, 0.0F);
            fl_c1 = app.wizard.Helpers.getFloatPrefKeyed("flt_c1_", key, prefs, 0.0F);
            fl_c2 = app.wizard.Helpers.getFloatPrefKeyed("flt_c2_", key, prefs, 0.0F);
            fl_c3 = app.wizard.Helpers.getFloatPrefKeyed("flt_c3_", key, prefs, 0.0F);
            if(fl_h1 == 0 || fl_h2 == 0 || fl_h3 == 0 || fl_c1 == 0 || fl_c2 == 0 || fl_c3 == 0) {
                return true;
            }
        }
        if(specId.equals("spec3curve")){
            float fl_h1, fl_h2, fl_h3, fl_c1, fl_c2, fl_c3;
            fl_h1 = app.wizard.Helpers.getFloatPrefKeyed("flt_h1_", key, prefs, 0.0F);
            fl_h2 = app.wizard.Helpers.getFloatPrefKeyed("flt_h2_", key, prefs, 0.0F);
            fl_h3 = app.wizard.Helpers.getFloatPrefKeyed("flt_h3_", key, prefs, 0.0F);
            fl_c1 = app.wizard.Helpers.getFloatPrefKeyed("flt_c1_", key, prefs, 0.0F);
            fl_c2 = app.wizard.Helpers.getFloatPrefKeyed("flt_c2_", key, prefs, 0.0F);
            fl_c3 = app.wizard.Helpers.getFloatPrefKeyed("flt_c3_", key, prefs, 0.0F);
            if(fl_h1 == 0 || fl_h2 == 0 || fl_h3 == 0 || fl_c1 == 0 || fl_c2 == 0 || fl_c3 == 0) {
                return true;
            }
        }
        if(specId.equals("spec4")){
            float fl_h1, fl_h2, fl_h3, fl_h4, fl_c1, fl_c2, fl_c3, fl_c4;
            fl_h1 = app.wizard.Helpers.getFloatPrefKeyed("flt_h1_", key, prefs, 0.0F);
            fl_h2 = app.wizard.Helpers.getFloatPrefKeyed("flt_h2_", key, prefs, 0.0F);
            fl_h3 = app.wizard.Helpers.getFloatPrefKeyed("flt_h3_", key, prefs, 0.0F);
            fl_h4 = app.wizard.Helpers.getFloatPrefKeyed("flt_h4_", key, prefs, 0.0F);
            fl_c1 = app.wizard.Helpers.getFloatPrefKeyed("flt_c1_", key, prefs, 0.0F);
            fl_c2 = app.wizard.Helpers.getFloatPrefKeyed("flt_c2_", key, prefs, 0.0F);
            fl_c3 = app.wizard.Helpers.getFloatPrefKeyed("flt_c3_", key, prefs, 0.0F);
            fl_c4 = app.wizard.Helpers.getFloatPrefKeyed("flt_c4_", key, prefs, 0.0F);
            if(fl_h1 == 0 || fl_h2 == 0 || fl_h3 == 0 || fl_h4 == 0 || fl_c1 == 0 || fl_c2 == 0 || fl_c3 == 0 || fl_c4 == 0) {
                return true;
            }
        }
        if(specId.equals("spec4curve")){
            float fl_h1, fl_h2, fl_h3, fl_h4, fl_c1, fl_c2, fl_c3, fl_c4;
            fl_h1 = app.wizard.Helpers.getFloatPrefKeyed("flt_h1_", key, prefs, 0.0F);
            fl_h2 = app.wizard.Helpers.getFloatPrefKeyed("flt_h2_", key, prefs, 0.0F);
            fl_h3 = app.wizard.Helpers.getFloatPrefKeyed("flt_h3_", key, prefs, 0.0F);
            fl_h4 = app.wizard.Helpers.getFloatPrefKeyed("flt_h4_", key, prefs, 0.0F);
            fl_c1 = app.wizard.Helpers.getFloatPrefKeyed("flt_c1_", key, prefs, 0.0F);
            fl_c2 = app.wizard.Helpers.getFloatPrefKeyed("flt_c2_", key, prefs, 0.0F);
            fl_c3 = app.wizard.Helpers.getFloatPrefKeyed("flt_c3_", key, prefs, 0.0F);
            fl_c4 = app.wizard.Helpers.getFloatPrefKeyed("flt_c4_", key, prefs, 0.0F);
            if(fl_h1 == 0 || fl_h2 == 0 || fl_h3 == 0 || fl_h4 == 0 || fl_c1 == 0 || fl_c2 == 0 || fl_c3 == 0 || fl_c4 == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Divides a value by the unit scale and rounds it to a whole number.
     */
    public final Double roundToUnit(double value) {
        // Math.round gives a long, so the result is always a whole number. The multiply and divide
        // by 100.0 only turn it into a double. For example, 7.5 with unitScale 2.5 gives 3.0.
        return Math.round(value / unitScale) * 100.0 / 100.0;
    }

    /**
     * Updates the result views with the current height values.
     */
    public final void updateResultViews() {
        // A null height becomes the text "null", and formatValue then throws NumberFormatException
        // when it parses it.
        app.wizard.Helpers.setTextAppended(new StringBuilder("h: ").append(formatValue("" + hValue1)), unitLabel, leftFrontHeightLabel);
        // laLabel shows hValue3 and resultView2 shows hValue2, so keep this pairing when
        // reordering.
        app.wizard.Helpers.setTextAppended(new StringBuilder("h: ").append(formatValue("" + hValue3)), unitLabel, laLabel);
        app.wizard.Helpers.setTextAppended(new StringBuilder("h: ").append(formatValue("" + hValue2)), unitLabel, resultView2);
        app.wizard.Helpers.setTextAppended(new StringBuilder("h: ").append(formatValue("" + hValue4)), unitLabel, raLabel);
        // This runs only after all four views are set, so applySpec sees the refreshed text.
        applySpec(pendingKey);
    }

    /**
     * This multiplies by unitScale, where roundToUnit divides by it. The argument must parse as a
     * double.
     */
    public final String formatValue(String s) {
        // The match is exact and includes the leading space, so "inch" without the space takes the
        // whole-number branch.
        if (unitLabel.equals(" inch")) {
            // The result has one decimal. For example, "2.54" with unitScale 0.3937 gives 9.99998
            // after the factor of 10, which rounds to 10, so the text is "1.0".
            String formattedvalue = "" + Math.round(Double.parseDouble(s) * unitScale * 10.0) / 10.0;
            return formattedvalue;
        } else {
            // The result is a whole number with no decimal point. For example, "12.6" with
            // unitScale 1.0 gives "13".
            String formattedvalue = "" + Math.round(Double.parseDouble(s) * unitScale);
            return formattedvalue;
        }
    }
}
