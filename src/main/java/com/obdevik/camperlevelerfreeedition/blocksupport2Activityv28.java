/*
 * Turns four corner readings into per-corner block advice for the block spec the user has
 * selected. onCreate binds every view, places one banner ad and keeps the readings as raw text. On
 * each return to the screen, onResume loads the selected key, the units and the block count from
 * the default shared preferences, then parses and ranks the readings. It then calls
 * updateResultViews, which writes the height labels and hands off to applySpec. applySpec picks a
 * branch from the key's prefix, reads that spec's stored dimensions, flags heights over the spec's
 * limit, chooses each corner's image and offset text, and finally blanks lower-ranked corners
 * according to blockAmount. The click handlers either navigate away or change blockAmount and
 * redraw.
 */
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
import app.wizard.Helpers;

import ads.BannerRequestBuilder;
import ads.BannerRequest;
import ads.BannerSize;
import ads.BannerAdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import util.StringUtils;

/**
 * Screen that takes the four corner readings from the launching intent, ranks the corners by
 * height, shows block results and draws a cm or inch ruler.
 *
 * Screen that draws the four corners (leftFront, rightFront, la, ra) for one stored spec. Fields
 * hValue1..4 feed those corners in that order. The side codes "LV", "RV", "LA" and "RA" in
 * lowestSide, middleSide and tertiarySide name the same four corners.
 */
public class blocksupport2Activityv28 extends BaseActivity {

    /**
     * Fallback for the selected key when preferences hold none yet. The part before the first
     * underscore, here "spec1", picks the applySpec branch. The full key names both the string
     * resource and the preference entries that belong to that block.
     */
    public final String defaultBlockId;
    /**
     * Horizontal offset of the left front corner. Only the spec1 branch of applySpec writes it, as
     * hValue1 divided by the tangent of the block angle. The three fields below hold the same
     * value for the other three corners.
     */
    public double lvOffset;
    public double previousRightFront;
    public double previousLeftRear;
    /**
     * All four offsets start at 0.0. They keep their last spec1 values while another spec is
     * shown, because no other branch assigns them.
     */
    public double previousRightRear;

    /**
     * Column that holds the ruler's number labels. onResume clears and refills it in step with
     * scaleLinesLayout, so that each label row lines up with its tick.
     */
    public LinearLayout scaleTextLayout;
    /**
     * Column that holds the ruler's tick lines and the spacer views between them.
     */
    public LinearLayout scaleLinesLayout;
    /**
     * Corner images in the order left front, right front, la and ra, bound to imgLV, imgRV, imgLA
     * and imgRA. applySpec replaces their drawables on every call, and the drawable depends on the
     * spec and on each corner's level.
     */
    public ImageView leftFrontImage;
    public ImageView rightFrontImage;
    public ImageView laImage;
    public ImageView raImage;
    /**
     * The x labels, bound to the txt_*_x views. They show each corner's computed offset and are
     * set to "" for corners that end up with no block.
     */
    public TextView leftFrontValueLabel;
    public TextView rightFrontValueLabel;
    public TextView laText;
    public TextView raText;
    /**
     * The h labels, bound to the txt_*_h views. updateResultViews writes them and applySpec may
     * turn them red. In the spec1lego branch applySpec also appends a count to them.
     */
    public TextView leftFrontHeightLabel;
    /**
     * Bound to txt_RV_h, so this is the right front counterpart of leftFrontHeightLabel. laLabel
     * and raLabel cover the two remaining corners.
     */
    public TextView resultView2;
    public TextView laLabel;
    public TextView raLabel;

    /**
     * Small icons next to the h labels. applySpec first resets all four to the plain drawables. It
     * then switches a corner's icon to the red variant when that corner's height exceeds maxValue.
     */
    public ImageView leftFrontHighlight;
    public ImageView rightFrontHighlight;
    public ImageView laWarnIcon;
    public ImageView raWarnIcon;
    /**
     * Height limit of the current spec, set by each applySpec branch. It is compared with
     * hValue1..4 using >, so a height exactly equal to the limit is not flagged.
     */
    public Double maxValue;
    // Height values shown in the result views
    public Double hValue1;
    /**
     * Like hValue1, hValue2..4 each hold a reading with its sign flipped, divided by unitScale and
     * rounded to two decimals. hValue2 feeds the right front corner, hValue3 the la corner and
     * hValue4 the ra corner.
     */
    public Double hValue2;
    public Double hValue3;
    public Double hValue4;
    /**
     * Raw intent extras, read once in onCreate. onResume parses the text before the first space of
     * each one every time the screen resumes.
     */
    public String leftFrontText;
    public String leftRearText;
    public String rightFrontText;
    public String rightRearText;
    /**
     * Edit icon. applySpec turns it red when isIncomplete reports a zero dimension, and onResume
     * enables it again after click_editblock has disabled the clicked view.
     */
    public ImageView editIcon;
    public float unitScale; // scale factor applied to stored values for display
    /**
     * Either " cm" or " inch", with a leading space, read from preferences. The code compares
     * these exact literals, and the leading space lets the label follow a number directly.
     */
    public String unitLabel;
    /**
     * maxContainer is bound to txt_warning and maxHeightText to txt_maxh. Both are red from the
     * start and stay invisible until some corner exceeds maxValue.
     */
    public TextView maxContainer;
    public TextView maxHeightText;
    /**
     * Shows the selected block's name. It turns red when one of the spec's stored dimensions is 0.
     */
    public TextView errorText;
    /**
     * errorText's color as laid out, captured once in onCreate. applySpec restores it on every
     * call to undo red warnings from the previous call.
     */
    public Integer defaultTextColor;

    /**
     * Sets only the fallback key and zeroes the spec1 offsets. Views, units and readings are bound
     * later, in onCreate and onResume.
     */
    public blocksupport2Activityv28() {
        defaultBlockId = "spec1_01";
        lvOffset = 0.0;
        previousRightFront = 0.0;
        previousLeftRear = 0.0;
        previousRightRear = 0.0;
    }

    /**
     * Asks the user for confirmation in a dialog. The message is pol_continue2 with a website text
     * filled in, and the dialog listener receives 1 for the positive button and 0 for the negative
     * one.
     */
    public void clickelandsmall(final View v) {
        // The string is looked up by resource name at runtime. getIdentifier returns 0 when no
        // such resource exists, and getString(0) then throws Resources.NotFoundException, so this
        // resource has to be present.
        String ELANDAPPS_WEBSITE = getString(getResources().getIdentifier("elandapps_website", "string", "com.obdevik.camperlevelerfreeedition"));
        // StringUtils.valueOrDefault receives "" as the fallback before the text fills the single
        // format argument of pol_continue2.
        String message = String.format(getString(R.string.pol_continue2), StringUtils.valueOrDefault(ELANDAPPS_WEBSITE, ""));

        // Both buttons get their own ActivityDialogClickListener bound to this activity. Only the
        // integer argument tells the two listeners apart.
        new AlertDialog.Builder(this)
                .setTitle(R.string.pol_continue1)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, new ActivityDialogClickListener(this, 1))
                .setNegativeButton(android.R.string.no, new ActivityDialogClickListener(this, 0))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Returns to levelerallpageActivityv24 by starting it and then finishing this screen, so this
     * screen does not stay behind it on the back stack. clickimgok and onBackPressed(View) do
     * exactly the same.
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
     * This overload takes a View so that it can serve as a click handler. It is a separate method
     * from the no-argument Activity.onBackPressed(), so the system back key does not reach it.
     */
    public void onBackPressed(View v) {
        Intent myIntent = new Intent(this, levelerallpageActivityv24.class);
        startActivity(myIntent);
        finish();
    }

    /**
     * Icon whose drawable mirrors blockAmount, showing one, two or three blocks.
     */
    public ImageView blockAmountIcon;
    /**
     * Number of blocks chosen, stored in preference intblockamount with a default of 2. applySpec
     * uses it to blank every corner except the blockAmount highest ones.
     */
    public int blockAmount;
    /**
     * Side codes of the corners ranked lowest, second and third by height in onResume. The highest
     * corner receives no code. Each field is "" until a corner claims that rank.
     */
    public String tertiarySide;
    public String middleSide;
    public String lowestSide;

    /**
     * Reads the stored count rather than the field, cycles it 2 to 1, 1 to 3 and 3 to 2, updates
     * the icon, stores the new count and redraws.
     */
    public void clickblockamount(View v) {

        SharedPreferences mySP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The default of 2 is the same as in onResume, so both places agree when nothing has been
        // stored yet.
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
        // A stored value outside 1 to 3 matches no branch and is written back unchanged, with the
        // icon left as it was. commit writes synchronously, so the next onResume reads the new
        // count.
        mySP.edit().putInt("intblockamount", blockAmount).commit();

        // updateResultViews ends in applySpec. That call blanks corners for the new count using
        // the ranks computed in the last onResume, which are still valid because the readings have
        // not changed.
        updateResultViews();


    }

    /**
     * Opens the block picker without finishing this screen. When the picker returns, onResume
     * re-reads strSelectedblockid and redraws for whatever block was chosen.
     */
    public void clickmyblock(View v) {
        Intent intent = new Intent(this, selectblockActivityv28.class);
        startActivity(intent);

    }
    /**
     * Opens the same picker as clickmyblock, for a second clickable view.
     */
    public void clickselectblock(View v) {
        Intent intent = new Intent(this, selectblockActivityv28.class);
        startActivity(intent);

    }

    // Key passed to applySpec() after the result views are refreshed
    public String pendingKey;

    /**
     * Hands the key currently shown to the settings screen and opens that screen.
     */
    public void click_editblock(View v) {
        // The clicked view stays disabled until something enables it again. onResume calls
        // editIcon.setEnabled(true), so if the clicked view is editIcon it becomes clickable once
        // this screen resumes.
        v.setEnabled(false);  //prevent from double click!

        SharedPreferences mySPa = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Writes pendingKey back to strSelectedblockid. onResume reads that same entry, so on
        // return the key stays the same unless the settings screen changes it.
        mySPa.edit().putString("strSelectedblockid", pendingKey).commit(); // save in sp for setting-activity

        Intent intent = new Intent(this, settingblockActivityv28.class);
        startActivity(intent);

    }

    /**
     * The container that stays visible and holds the banner. onCreate sets the other container to
     * GONE.
     */
    public LinearLayout adContainer;
    /**
     * Banner view created in code in onCreate and added to adContainer.
     */
    public BannerAdView adBanner;


    /**
     * Binds the layout, starts the banner, keeps the intent readings and looks up every view the
     * other methods use. This runs once per activity instance, while parsing, ranking and drawing
     * wait for onResume.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must run before every findViewById below. Without a content view each
        // lookup would return null, and the later method calls on those fields would throw.
        setContentView(R.layout.blocksupportv28);

        // Initializes the mobile ads library before the banner request is made. EmptyCallback
        // receives the completion notice.
        MobileAds.initialize(this, new EmptyCallback());

        // show the banner in one of the two containers at random
        Random mR = new Random();
        // nextInt(2) returns 0 or 1 with equal chance. A 0 hides adContainerView2 and uses
        // adContainerView, and a 1 does the reverse, so exactly one container is shown.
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
        // The banner is created in code and later added to the container that stayed visible. Its
        // ad unit id comes from a string resource.
        adBanner = new BannerAdView(this);
        adBanner.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));

        adContainer.addView(adBanner);

        // The request is built from a fresh builder that has no extra settings. The wrapping
        // object is what loadAd receives.
        BannerRequestBuilder adRequest = new BannerRequestBuilder();
        BannerRequest adListener = new BannerRequest(adRequest);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in density-independent pixels. For example, 1080 px at density 2.625 gives 411.4,
        // and the int cast drops the fraction to leave 411.
        int adWidth = (int) (widthPixels / density);

        // The adaptive size is computed for the current orientation from that dp width, so the
        // banner is sized to the full screen width.
        BannerSize adSize = BannerSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adBanner.setAdSize(adSize);

        adBanner.loadAd(adListener);


        // The four readings arrive as string extras and are kept as text here. A missing extra is
        // null, and the substring call in onResume would then throw a NullPointerException.
        Intent intent = getIntent();
        leftFrontText = intent.getStringExtra("linksvoor");
        leftRearText = intent.getStringExtra("linksachter");
        rightFrontText = intent.getStringExtra("rechtsvoor");
        rightRearText = intent.getStringExtra("rechtsachter");

        // Corner images, matched by id: imgLV to leftFrontImage, imgRV to rightFrontImage, imgLA
        // to laImage and imgRA to raImage.
        leftFrontImage = findViewById(R.id.imgLV);
        rightFrontImage = findViewById(R.id.imgRV);
        laImage = findViewById(R.id.imgLA);
        raImage = findViewById(R.id.imgRA);

        // x labels for the same corners, bound to the txt_*_x ids.
        leftFrontValueLabel = findViewById(R.id.txt_LV_x);
        rightFrontValueLabel = findViewById(R.id.txt_RV_x);
        laText = findViewById(R.id.txt_LA_x);
        raText = findViewById(R.id.txt_RA_x);

        // h labels for the same corners, bound to the txt_*_h ids. resultView2 receives the RV
        // corner.
        leftFrontHeightLabel = findViewById(R.id.txt_LV_h);
        resultView2 = findViewById(R.id.txt_RV_h);
        laLabel = findViewById(R.id.txt_LA_h);
        raLabel = findViewById(R.id.txt_RA_h);

        // Warning text and the max-height text used by every branch of applySpec.
        maxContainer = findViewById(R.id.txt_warning);
        maxHeightText = findViewById(R.id.txt_maxh);

        errorText = findViewById(R.id.txt_myblock);
        editIcon = findViewById(R.id.img_edit);

        // Both are colored red once here. After this, applySpec changes only their visibility and
        // the text of maxHeightText.
        maxContainer.setTextColor(Color.parseColor("#FF0000"));
        maxHeightText.setTextColor(Color.parseColor("#FF0000"));
        maxContainer.setVisibility(View.INVISIBLE);
        maxHeightText.setVisibility(View.INVISIBLE);

        // Highlight icons beside the h labels, one per corner.
        leftFrontHighlight = (ImageView) findViewById(R.id.imgHLV);
        rightFrontHighlight = (ImageView) findViewById(R.id.imgHRV);
        laWarnIcon = (ImageView) findViewById(R.id.imgHLA);
        raWarnIcon = (ImageView) findViewById(R.id.imgHRA);

        // Captured before any code can recolor errorText, so this is the layout's own color that
        // applySpec restores.
        defaultTextColor = errorText.getCurrentTextColor();

        // Icon that clickblockamount and onResume keep in step with blockAmount.
        blockAmountIcon = (ImageView) findViewById(R.id.iconblockamount);
    }

    /**
     * Runs on every return to the screen. It reloads the selected key, the units and the block
     * count, reparses the readings, ranks the corners, refreshes the labels and rebuilds the
     * ruler, and each step relies on fields set by the steps before it.
     */
    @Override
    public final void onResume() {

        super.onResume();

        SharedPreferences mySPa = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Falls back to defaultBlockId when no key has been stored yet.
        pendingKey = mySPa.getString("strSelectedblockid", defaultBlockId);
        // A name the user has given the block is stored under strBlockname_ plus the key, for
        // example strBlockname_spec1_01.
        String titleKey = "strBlockname_" + pendingKey;

        String defaultTitle = "";
        if (pendingKey != null) {
            // The default title is the string resource named after the key plus _name, for example
            // spec1_01_name. getIdentifier yields 0 when that resource is missing, and getString
            // then throws.
            int titleResId = getResources().getIdentifier(pendingKey + "_name", "string", getPackageName());
            defaultTitle = getResources().getString(titleResId);
        }

        // A stored name wins over the resource default.
        errorText.setText(mySPa.getString(titleKey, defaultTitle));
        // Undoes the disabling done in click_editblock, so the edit icon can be clicked again
        // after the settings screen returns.
        editIcon.setEnabled(true);

        // Units must be loaded before any parsing or formatting below, because roundToUnit divides
        // by unitScale and formatValue reads both fields. The defaults are " cm" with a scale of
        // 1. A scale of 0 would make every height infinite.
        unitLabel = mySPa.getString("str_cm_or_inch", " cm");
        unitScale = mySPa.getFloat("cm_or_inch", 1f);

        // The same default preference store as mySPa, used here for the block count.
        SharedPreferences mySP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Each reading is the number before the first space of its extra; for example "-3.5 x"
        // gives -3.5. An extra without a space makes indexOf return -1 and substring throw, and
        // text that is not a number makes parseDouble throw.
        hValue1 = Double.parseDouble(leftFrontText.substring(0, leftFrontText.indexOf(" ")));
        hValue3 = Double.parseDouble(leftRearText.substring(0, leftRearText.indexOf(" ")));
        hValue4 = Double.parseDouble(rightRearText.substring(0, rightRearText.indexOf(" ")));
        hValue2 = Double.parseDouble(rightFrontText.substring(0, rightFrontText.indexOf(" ")));

        // Flipping the sign turns a negative reading into a positive height, so -3.5 becomes 3.5.
        // A positive reading becomes negative.
        hValue1 = hValue1 * -1;
        hValue3 = hValue3 * -1;
        hValue2 = hValue2 * -1;
        hValue4 = hValue4 * -1;

        // roundToUnit divides by unitScale, so these fields hold values in the stored unit, and
        // formatValue multiplies by unitScale again for display. For example, with scale 0.3937008
        // a reading of 2.1 is held as 5.33 and shown as 2.1 inch.
        hValue1 = roundToUnit(hValue1);
        hValue3 = roundToUnit(hValue3);
        hValue2 = roundToUnit(hValue2);
        hValue4 = roundToUnit(hValue4);


        // blockAmount has to be loaded before updateResultViews runs, so that applySpec blanks
        // corners for the current count.
        blockAmount = mySP.getInt("intblockamount", 2);


        // The list holds the same Double objects as the four fields. After sorting, each field can
        // therefore find its own position by identity.
        ArrayList<Double> hValueList = new ArrayList<Double>();
        hValueList.add(hValue1);
        hValueList.add(hValue2);
        hValueList.add(hValue3);
        hValueList.add(hValue4);

        tertiarySide = "";
        middleSide = "";
        lowestSide = "";

        // Collections.sort is stable and == compares object identity, so each corner matches
        // exactly one slot. Equal heights still take different ranks, in the order hValue1,
        // hValue2, hValue3, hValue4; for example, four zero heights give lowest LV, middle RV and
        // tertiary LA.
        Collections.sort(hValueList);

        // rank each corner by the position of its own Double object in the sorted list
        if (hValue1 == hValueList.get(0)) {
            // Example: heights 12, 4, 0 and 8 for LV, RV, LA and RA sort to 0, 4, 8, 12. That
            // gives lowestSide LA, middleSide RV and tertiarySide RA, while LV, the highest, gets
            // no code.
            lowestSide = "LV";
        } else if (hValue1 == hValueList.get(1)) {
            middleSide = "LV";
        } else if (hValue1 == hValueList.get(2)) {
            tertiarySide = "LV";
        } else {
            hValueList.get(3); //should be  highest
        }

        // The same three rank checks for the right front corner. A match only in slot 3 records
        // nothing.
        if (hValue2 == hValueList.get(0)) {
            lowestSide = "RV";
        } else if (hValue2 == hValueList.get(1)) {
            middleSide = "RV";
        } else if (hValue2 == hValueList.get(2)) {
            tertiarySide = "RV";
        } else {
            hValueList.get(3); //should be  highest
        }


        // Rank checks for the la corner, using hValue3.
        if (hValue3 == hValueList.get(0)) {
            lowestSide = "LA";
        } else if (hValue3 == hValueList.get(1)) {
            middleSide = "LA";
        } else if (hValue3 == hValueList.get(2)) {
            tertiarySide = "LA";
        } else {
            hValueList.get(3); //should be  highest
        }


        // Rank checks for the ra corner, using hValue4. After the four checks, ranks 0, 1 and 2
        // are each held by exactly one corner.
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

        // A count outside 1 to 3 matches none of these checks and leaves the icon as the layout or
        // an earlier call set it.
        if (blockAmount == 1) {

            blockAmountIcon.setImageResource(R.drawable.ic_blockone_v34);
        }
        if (blockAmount == 2) {

            blockAmountIcon.setImageResource(R.drawable.ic_blocktwo_v34);
        }
        if (blockAmount == 3) {

            blockAmountIcon.setImageResource(R.drawable.ic_blockthree_v34);
        }


        // updateResultViews needs hValue1..4, unitLabel, unitScale, pendingKey, the ranks and
        // blockAmount, all of which are set above, so this call must stay after them.
        updateResultViews();
// my scale
        scaleTextLayout = findViewById(R.id.llcminchtext);
        scaleLinesLayout = findViewById(R.id.llcminchlines);

        // The ruler spans 100 cm or 50 inches. Any unit label other than exactly " cm" draws the
        // inch ruler.
        int loopMax;
        if (unitLabel.equals(" cm")) {
            loopMax = 100;
        } else {
            loopMax = 50;
        }

        // applyDimension converts physical units to pixels from these display metrics, and each
        // int cast below drops the fractional pixel.
        final Resources myResources = getResources();
        final DisplayMetrics myMetrics = myResources.getDisplayMetrics();

        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10, myMetrics);
        // In cm mode a tick is 1 mm thick and is followed by a 9 mm spacer, so one tick plus its
        // spacer is 1 cm.
        int gap2BetweenLines = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 9, myMetrics);
        int line = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, myMetrics);

        // Built from the two truncated pixel values rather than from a direct 10 mm conversion.
        // Each label row is therefore exactly one tick plus one spacer, so 100 rows cannot drift
        // away from the lines.
        int gapBetweenLines = line + gap2BetweenLines;

        // In inch mode a tick is 3 pt and its spacer 33 pt. With 72 pt to the inch, one tick plus
        // spacer is half an inch.
        int inchGapBetweenLines = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 3, myMetrics);
        int inch2GapBetweenLines = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 33, myMetrics);
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 36, myMetrics);
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 69, myMetrics);
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 72, myMetrics);

        // in inches every label spans two line-plus-spacer steps
        int inchGap2BetweenLines = (inchGapBetweenLines + inch2GapBetweenLines) * 2;
        // The zero label is one tick shorter than a full row. For example, 2 × (3 + 33) − 3 = 69
        // pt, so label n starts 3 pt above tick n, the same one-tick lead that the cm ruler gets
        // from its 9 mm zero label.
        int inch2GapBetween2Lines = inchGap2BetweenLines - inchGapBetweenLines;

        // Both columns are cleared first so that repeated onResume calls do not stack a second
        // ruler below the first.
        scaleTextLayout.removeAllViews();
        scaleLinesLayout.removeAllViews();
        TextView textViewZero = new TextView(this);
        new TextView(this);

        TextView tvLine = new TextView(this);
        new TextView(this);
        new TextView(this);
        new TextView(this);

        if (unitLabel.equals(" cm")) {
            // In cm mode the zero label is 9 mm tall, one tick shorter than the 10 mm rows that
            // follow.
            textViewZero.setHeight(gap2BetweenLines);  //top of the scale
        } else {
            // In inch mode the zero label uses the 69 pt height worked out above.
            textViewZero.setHeight(inch2GapBetween2Lines);
        }
        textViewZero.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        textViewZero.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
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
        // This first tick marks zero, before any tick added by the loops.
        scaleLinesLayout.addView(tvLine);

        // The spacer after the zero tick has the same height as every later spacer, so the tick
        // spacing stays even from the first unit onward.
        TextView textViewSpacer = new TextView(this);
        textViewSpacer.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        if (unitLabel.equals(" cm")) {
            textViewSpacer.setHeight(gap2BetweenLines);
        } else {
            textViewSpacer.setHeight(inch2GapBetweenLines);
        }
        scaleLinesLayout.addView(textViewSpacer);

        // Adds one label per unit, from 1 to loopMax. cm rows are 10 mm tall, and inch rows are
        // two tick-plus-spacer pairs, which is one inch.
        for (int i = 1; i <= loopMax; i++) {

            TextView textView = new TextView(this);

            textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            textView.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            // The same pixel text size as the zero label, so all labels on the ruler look alike.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text15sp));
            if (unitLabel.equals(" cm")) {
                textView.setHeight(gapBetweenLines);
            } else {
                textView.setHeight(inchGap2BetweenLines);
            }
            textView.setText(i + "");
            scaleTextLayout.addView(textView);

        }
        // Adds one tick and spacer per unit, matching the label loop count, so the last label
        // still has its tick.
        for (int i = 1; i <= loopMax; i++) {

            TextView tvLine2 = new TextView(this);

            tvLine2.setWidth(LinearLayout.LayoutParams.MATCH_PARENT); // width of line(!)
            tvLine2.setBackgroundColor(Color.WHITE);


            TextView tvSpacer = new TextView(this);
            tvSpacer.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            // Tick and spacer heights for each unit. cm uses the 1 mm and 9 mm values, and inch
            // uses the 3 pt and 33 pt values.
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


            // Only inch mode adds the second pair, so each inch gets a tick at its start and
            // another at its middle.
            if (!unitLabel.equals(" cm")) {
                tvLine3.setHeight(inchGapBetweenLines);
                tvSpacer3.setHeight(inch2GapBetweenLines);
                scaleLinesLayout.addView(tvLine3);
                scaleLinesLayout.addView(tvSpacer3);

            }

        }

    }

    /**
     * Returns true when the spec named by the key's prefix has any required stored dimension equal
     * to 0, which is also the value returned when an entry was never saved. Unknown prefixes
     * return false.
     */
    public final boolean isIncomplete(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The prefix is everything before the first underscore; for example "spec2curve_03" gives
        // "spec2curve". A key without an underscore makes substring throw. Matching uses equals,
        // so "spec1lego" never falls into the "spec1" check.
        String specId = key.substring(0, key.indexOf("_"));

        // spec1 needs the three side entries a1, b1 and c1.
        if(specId.equals("spec1")){
            float fl_a1, fl_b1, fl_c1;
            // Helpers.getFloatPrefKeyed reads a float stored under the given prefix for this key,
            // returning 0.0F when none is stored.
            fl_a1 = app.wizard.Helpers.getFloatPrefKeyed("flt_a1_", key, prefs, 0.0F);
            fl_b1 = app.wizard.Helpers.getFloatPrefKeyed("flt_b1_", key, prefs, 0.0F);
            fl_c1 = app.wizard.Helpers.getFloatPrefKeyed("flt_c1_", key, prefs, 0.0F);
            // An unsaved entry comes back as exactly 0.0F, which this test catches. A value
            // deliberately saved as 0 also counts as missing.
            if(fl_a1 == 0 || fl_b1 == 0 || fl_c1 == 0) {
                return true;
            }
        }

        // spec2 needs two heights and two c values, h1, h2, c1 and c2.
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
        // spec2curve needs the same four entries as spec2.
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

        // spec3 needs three heights and three c values.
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
        // spec3curve needs the same six entries as spec3.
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
        // spec4 needs four heights and four c values.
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
        // spec4curve needs the same eight entries as spec4.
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
        // spec1lego needs only the single height h1.
        if(specId.equals("spec1lego")){
            float fl_h1 = app.wizard.Helpers.getFloatPrefKeyed("flt_h1_", key, prefs, 0.0F);
            if(fl_h1 == 0) {
                return true;
            }
        }
        // Reached when every required entry is nonzero or the prefix is not one listed above.
        return false;
    }

    /**
     * Divides a value by the unit scale and rounds it to two decimals.
     */
    public final Double roundToUnit(double value) {
        // For example, 2.1 with unitScale 0.3937008 gives 5.33.
        return Math.round(value / unitScale * 100.0) / 100.0;
    }

    /**
     * Updates the result views with the current height values.
     */
    public final void updateResultViews() {
        // Each label gets "h: " plus the height converted back to display units by formatValue,
        // with unitLabel passed to Helpers.setTextAppended. Rewriting all four labels here also
        // removes the " = n x" suffix added by the spec1lego branch, so repeated redraws do not
        // stack it.
        app.wizard.Helpers.setTextAppended(new StringBuilder("h: ").append(formatValue("" + hValue1)), unitLabel, leftFrontHeightLabel);
        // laLabel shows hValue3 and resultView2 shows hValue2, so keep this pairing when
        // reordering.
        app.wizard.Helpers.setTextAppended(new StringBuilder("h: ").append(formatValue("" + hValue3)), unitLabel, laLabel);
        // resultView2 shows hValue2, the right front height.
        app.wizard.Helpers.setTextAppended(new StringBuilder("h: ").append(formatValue("" + hValue2)), unitLabel, resultView2);
        app.wizard.Helpers.setTextAppended(new StringBuilder("h: ").append(formatValue("" + hValue4)), unitLabel, raLabel);
        // applySpec runs last because it may recolor these labels or extend their text. Calling it
        // first would let the label rewrites above wipe out those changes.
        applySpec(pendingKey);
    }

    /**
     * Converts a stored-unit value back to display units. In inch mode it multiplies by unitScale
     * and keeps one decimal. Any other label rounds to a whole number, and because Math.round
     * returns a long, no decimal point is shown.
     */
    public final String formatValue(String s) {
        // Inputs come from Double's toString or from String.format, which follows the default
        // locale. The text passes through Helpers.toAsciiDigits before Double.parseDouble, which
        // throws on text it cannot read.
        s = app.wizard.Helpers.toAsciiDigits(s);
        if (unitLabel.equals(" inch")) {
            // Example: "5.33" with scale 0.3937008 becomes 20.98 after the factor 10, rounds to 21
            // and shows as 2.1.
            String formattedvalue = "" + Math.round(Double.parseDouble(s) * unitScale * 10.0) / 10.0;
            return formattedvalue;
        } else {
            // Example: "5.33" with scale 1 gives Math.round(5.33) = 5, shown as "5". Halves round
            // up, so 2.5 gives 3.
            String formattedvalue = "" + Math.round(Double.parseDouble(s) * unitScale);
            return formattedvalue;
        }
    }

    /**
     * Draws the result for the spec named by the key: reads its stored dimensions, flags heights
     * above the spec's limit, sets each corner's image and x text, and finally blanks corners
     * according to blockAmount. An unknown prefix gets only the resets and the edit icon, leaving
     * images and x texts as the last call left them.
     */
    public final void applySpec(String spec) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A key without an underscore makes indexOf return -1, and substring then throws.
        int stringIndex = spec.indexOf("_");
        String specType = spec.substring(0, stringIndex);

        // These resets must run before the branches. The branches only ever switch labels and
        // icons to red, so without the resets a warning from an earlier call would stay on screen.
        maxContainer.setVisibility(View.INVISIBLE);
        maxHeightText.setVisibility(View.INVISIBLE);
        errorText.setTextColor(defaultTextColor.intValue());
        leftFrontHeightLabel.setTextColor(defaultTextColor.intValue());
        resultView2.setTextColor(defaultTextColor.intValue());
        laLabel.setTextColor(defaultTextColor.intValue());
        raLabel.setTextColor(defaultTextColor.intValue());
        leftFrontHighlight.setImageResource(R.drawable.ic_h_left_v28);
        rightFrontHighlight.setImageResource(R.drawable.ic_h_right_v28);
        laWarnIcon.setImageResource(R.drawable.ic_h_left_v28);
        raWarnIcon.setImageResource(R.drawable.ic_h_right_v28);

        // The edit icon turns red when isIncomplete finds a zero entry. Each branch separately
        // reddens errorText on the same zero test.
        if (isIncomplete(spec)) {
            editIcon.setImageResource(R.drawable.ic_edit_red_v28);
        } else {
            editIcon.setImageResource(R.drawable.ic_edit_v24);
        }

        // spec1 treats the block as a triangle with sides a1, b1 and c1. It computes where along
        // c1 each corner's height is reached and shows each corner's distance from the farthest
        // one.
        if (specType.equals("spec1")) {
            // The three sides are stored under flt_a1_, flt_b1_ and flt_c1_ for this key.
            Float fA1 = Helpers.getFloatPrefKeyed("flt_a1_", spec, prefs, 0.0F);
            Float fB1 = Helpers.getFloatPrefKeyed("flt_b1_", spec, prefs, 0.0F);
            Float fC1 = Helpers.getFloatPrefKeyed("flt_c1_", spec, prefs, 0.0F);
            // A zero side reddens the block name, but the calculation still runs. A zero a1 or c1,
            // or sides that break the triangle inequality, make angle NaN, and every later
            // comparison with a NaN value is false.
            if ((fA1 == 0f) || (fB1 == 0f) || (fC1 == 0f)) {
                errorText.setTextColor(Color.parseColor("#FF0000"));
            }
            // Angle between a1 and c1 from the law of cosines
            double a1 = Double.parseDouble("" + fA1);
            double c1 = Double.parseDouble("" + fC1);
            double b1 = Double.parseDouble("" + fB1);
            // Example: a1 30, b1 40 and c1 50 give (2500 + 900 − 1600) / (50 × 60) = 0.6, so angle
            // is about 53.13 degrees.
            double angle = Math.toDegrees(Math.acos((c1 * c1 + a1 * a1 - b1 * b1) / (c1 * (a1 * 2.0))));

            double trueAngle = Math.sin(Math.toRadians(angle));

            // maxValue is the height of a1's far end above side c1. In the example, 30 ×
            // sin(53.13°) = 30 × 0.8 = 24.
            maxValue = a1 * trueAngle;

            // A height above the limit turns the corner's h label and icon red and shows the
            // limit. All four checks write the same limit text, so the result does not depend on
            // how many corners exceed it.
            if (hValue1 > maxValue) {
                leftFrontHeightLabel.setTextColor(Color.parseColor("#FF0000"));
                leftFrontHighlight.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
            }
            // Right front check, using resultView2 and rightFrontHighlight.
            if (hValue2 > maxValue) {
                resultView2.setTextColor(Color.parseColor("#FF0000"));
                rightFrontHighlight.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
            }
            // la check, using laLabel and laWarnIcon.
            if (hValue3 > maxValue) {
                laLabel.setTextColor(Color.parseColor("#FF0000"));
                laWarnIcon.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
            }
            // ra check, using raLabel and raWarnIcon.
            if (hValue4 > maxValue) {
                raLabel.setTextColor(Color.parseColor("#FF0000"));
                raWarnIcon.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
            }

            // All four corners start with the large image, and the checks below choose one corner
            // for the small image.
            leftFrontImage.setImageResource(R.drawable.ic_spec1_left_large_v28);
            rightFrontImage.setImageResource(R.drawable.ic_spec1_right_large_v28);
            laImage.setImageResource(R.drawable.ic_spec1_left_large_v28);
            raImage.setImageResource(R.drawable.ic_spec1_right_large_v28);

            // Each offset is how far along c1 the slope must go to reach that corner's height, h /
            // tan(angle). With tan(53.13°) = 4/3, heights 12, 4, 0 and 8 give offsets 9, 3, 0 and
            // 6.
            lvOffset = hValue1 / Math.tan(Math.toRadians(angle));
            previousRightFront = hValue2 / Math.tan(Math.toRadians(angle));
            previousLeftRear = hValue3 / Math.tan(Math.toRadians(angle));
            previousRightRear = hValue4 / Math.tan(Math.toRadians(angle));
            // n starts as lvOffset, and the checks below replace it with the largest of the four
            // offsets.
            double n = lvOffset;

            // set images
            if ((lvOffset >= previousRightFront) && (lvOffset >= previousRightRear) && (lvOffset >= previousLeftRear)) {
                n = lvOffset;
                leftFrontImage.setImageResource(R.drawable.ic_spec1_left_small_v28);
                rightFrontImage.setImageResource(R.drawable.ic_spec1_right_large_v28);
                laImage.setImageResource(R.drawable.ic_spec1_left_large_v28);
                raImage.setImageResource(R.drawable.ic_spec1_right_large_v28);
            }
            // The same check for the right front offset.
            if ((previousRightFront >= lvOffset) && (previousRightFront >= previousRightRear) && (previousRightFront >= previousLeftRear)) {
                n = previousRightFront;
                rightFrontImage.setImageResource(R.drawable.ic_spec1_right_small_v28);
                leftFrontImage.setImageResource(R.drawable.ic_spec1_left_large_v28);
                laImage.setImageResource(R.drawable.ic_spec1_left_large_v28);
                raImage.setImageResource(R.drawable.ic_spec1_right_large_v28);
            }
            // The same check for the la offset.
            if ((previousLeftRear >= lvOffset) && (previousLeftRear >= previousRightFront) && (previousLeftRear >= previousRightRear)) {
                n = previousLeftRear;
                laImage.setImageResource(R.drawable.ic_spec1_left_small_v28);
                leftFrontImage.setImageResource(R.drawable.ic_spec1_left_large_v28);
                rightFrontImage.setImageResource(R.drawable.ic_spec1_right_large_v28);
                raImage.setImageResource(R.drawable.ic_spec1_right_large_v28);
            }
            // The same check for the ra offset, which runs last and so wins any tie.
            if ((previousRightRear >= lvOffset) && (previousRightRear >= previousRightFront) && (previousRightRear >= previousLeftRear)) {
                n = previousRightRear;
                raImage.setImageResource(R.drawable.ic_spec1_right_small_v28);
                leftFrontImage.setImageResource(R.drawable.ic_spec1_left_large_v28);
                rightFrontImage.setImageResource(R.drawable.ic_spec1_right_large_v28);
                laImage.setImageResource(R.drawable.ic_spec1_left_large_v28);
            }
            // When a corner's height is exactly 0, the corner with the strictly smallest offset
            // among the other three gets the extra large image; equal smallest offsets match no
            // test. Example: h3 0 with offsets 9, 3 and 6 for LV, RV and RA puts RV on extra
            // large.
            if (hValue1 == 0) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                if ((previousRightFront < previousRightRear) && (previousRightFront < previousLeftRear)) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_extra_large_v28);
                }
                if ((previousLeftRear < previousRightFront) && (previousLeftRear < previousRightRear)) {
                    laImage.setImageResource(R.drawable.ic_spec1_left_extra_large_v28);
                }
                if ((previousRightRear < previousRightFront) && (previousRightRear < previousLeftRear)) {
                    raImage.setImageResource(R.drawable.ic_spec1_right_extra_large_v28);
                }
            }
            // A zero right front height compares the other three offsets the same way.
            if (hValue2 == 0) {
                if ((lvOffset < previousRightRear) && (lvOffset < previousLeftRear)) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_extra_large_v28);
                }
                if ((previousLeftRear < lvOffset) && (previousLeftRear < previousRightRear)) {
                    laImage.setImageResource(R.drawable.ic_spec1_left_extra_large_v28);
                }
                if ((previousRightRear < lvOffset) && (previousRightRear < previousLeftRear)) {
                    raImage.setImageResource(R.drawable.ic_spec1_right_extra_large_v28);
                }
            }
            // A zero la height compares LV, RV and RA.
            if (hValue3 == 0) {
                if ((lvOffset < previousRightFront) && (lvOffset < previousRightRear)) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_extra_large_v28);
                }
                if ((previousRightFront < lvOffset) && (previousRightFront < previousRightRear)) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_extra_large_v28);
                }
                if ((previousRightRear < lvOffset) && (previousRightRear < previousRightFront)) {
                    raImage.setImageResource(R.drawable.ic_spec1_right_extra_large_v28);
                }
            }
            // A zero ra height compares LV, RV and LA.
            if (hValue4 == 0) {
                if ((lvOffset < previousRightFront) && (lvOffset < previousLeftRear)) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_extra_large_v28);
                }
                if ((previousRightFront < lvOffset) && (previousRightFront < previousLeftRear)) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_extra_large_v28);
                }
                if ((previousLeftRear < lvOffset) && (previousLeftRear < previousRightFront)) {
                    laImage.setImageResource(R.drawable.ic_spec1_left_extra_large_v28);
                }
            }

            // x is the gap between this corner's offset and the largest offset n. It is rounded to
            // a whole number and then converted by formatValue. With offsets 9, 3, 0 and 6 the x
            // texts are 0, 6, 9 and 3 in cm, and halves round up, so 4.5 gives 5.
            String tmpstring2 = formatValue(String.format("%.0f", n - lvOffset));
            Helpers.setTextAppended(new StringBuilder("x: ").append(tmpstring2), unitLabel, leftFrontValueLabel);

            // Right front x from previousRightFront.
            String tmpstring3 = formatValue(String.format("%.0f", n - previousRightFront));
            Helpers.setTextAppended(new StringBuilder("x: ").append(tmpstring3), unitLabel, rightFrontValueLabel);

            // la x from previousLeftRear, written to laText.
            String tmpstring4 = formatValue(String.format("%.0f", n - previousLeftRear));
            Helpers.setTextAppended(new StringBuilder("x: ").append(tmpstring4), unitLabel, laText);

            // ra x from previousRightRear, written to raText.
            String tmpstring5 = formatValue(String.format("%.0f", n - previousRightRear));
            Helpers.setTextAppended(new StringBuilder("x: ").append(tmpstring5), unitLabel, raText);

            // The order below matters. Zero offsets set the none image, a zero gap then sets
            // small, and a zero height, handled last, wins over both and also clears that corner's
            // x text.
            if (lvOffset == 0) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
            }
            if (previousRightFront == 0) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
            }
            if (previousLeftRear == 0) {
                laImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
            }
            if (previousRightRear == 0) {
                raImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
            }
            // Set images when it's a single leveling block
            if ((n - lvOffset) == 0) {
                // The corner that set n has a zero gap and gets the small image here, even if its
                // offset is also 0.
                leftFrontImage.setImageResource(R.drawable.ic_spec1_left_small_v28);
            }
            if ((n - previousRightFront) == 0) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1_right_small_v28);
            }
            if ((n - previousLeftRear) == 0) {
                laImage.setImageResource(R.drawable.ic_spec1_left_small_v28);
            }
            if ((n - previousRightRear) == 0) {
                raImage.setImageResource(R.drawable.ic_spec1_right_small_v28);
            }
            // Set images when h is 0.
            if (hValue1 == 0) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                // A zero-height corner shows no x at all, even though its offset gap was written
                // above.
                leftFrontValueLabel.setText("");
            }
            if (hValue2 == 0) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                rightFrontValueLabel.setText("");
            }
            if (hValue3 == 0) {
                laImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                laText.setText("");
            }
            if (hValue4 == 0) {
                raImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                raText.setText("");
            }
            // Overwrite Images and Text when only 1 block is selected
            if (blockAmount == 1) {
                // With one block only the highest corner, the one without a rank code, keeps its
                // image and x text; lowest, middle and tertiary are all blanked. These overrides
                // run last, so they replace every earlier image choice.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                // Second-ranked corner, blanked for a one-block count.
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                // Third-ranked corner, also blanked for a one-block count.
                if (tertiarySide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (tertiarySide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                if (tertiarySide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (tertiarySide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
            }
            // Overwrite Images and Text when only 2 blocks are selected
            if (blockAmount == 2) {
                // With two blocks the lowest and middle corners are blanked, leaving the tertiary
                // and highest ones. Example: heights 12, 4, 0 and 8 blank LA and RV and keep LV
                // and RA.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
            }
            // Overwrite Images and Text when only 3 blocks are selected
            if (blockAmount == 3) {
                // With three blocks only the lowest corner is blanked.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
            }

            // ########################### spec1 end ########################

        } else if (specType.equals("spec2")) {
            // spec2 reads two heights h1 and h2 and two c values c1 and c2, the same entries that
            // isIncomplete checks for this prefix.
            Float fH1 = Helpers.getFloatPrefKeyed("flt_h1_", spec, prefs, 0.0F);
            Float fH2 = Helpers.getFloatPrefKeyed("flt_h2_", spec, prefs, 0.0F);
            Float fC1 = Helpers.getFloatPrefKeyed("flt_c1_", spec, prefs, 0.0F);
            Float fC2 = Helpers.getFloatPrefKeyed("flt_c2_", spec, prefs, 0.0F);
            // Any zero entry reddens the block name. The thresholds below are still computed from
            // whatever values are stored.
            if ((fH1 == 0f) || (fH2 == 0f) || (fC1 == 0f) || (fC2 == 0f)) {
                errorText.setTextColor(Color.parseColor("#FF0000"));
            }
            // total is set once, from the highest corner, in the calculation blocks below, and all
            // four x texts then share it.
            Double total = 0.0;
            // The limit comes from fH2 through Helpers.parseDoubleConcat, so h2 caps the allowed
            // height in this spec.
            maxValue = Helpers.parseDoubleConcat(fH2, "");

            // Reset all images.
            leftFrontImage.setImageResource(R.drawable.ic_spec2_left_large_v28);
            // These defaults are replaced for every corner by the level logic further down.
            rightFrontImage.setImageResource(R.drawable.ic_spec2_right_large_v28);
            laImage.setImageResource(R.drawable.ic_spec2_left_large_v28);
            raImage.setImageResource(R.drawable.ic_spec2_right_large_v28);

            // A height above the limit is flagged as in spec1, and the corner gets the small
            // image. The level logic below can still replace that image, but not the red label or
            // icon.
            if (hValue1 > maxValue) {
                leftFrontHeightLabel.setTextColor(Color.parseColor("#FF0000"));
                leftFrontHighlight.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                leftFrontImage.setImageResource(R.drawable.ic_spec2_left_small_v28);
            }
            // Right front limit check.
            if (hValue2 > maxValue) {
                resultView2.setTextColor(Color.parseColor("#FF0000"));
                rightFrontHighlight.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                rightFrontImage.setImageResource(R.drawable.ic_spec2_right_small_v28);
            }
            // la limit check.
            if (hValue3 > maxValue) {
                laLabel.setTextColor(Color.parseColor("#FF0000"));
                laWarnIcon.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                laImage.setImageResource(R.drawable.ic_spec2_left_small_v28);
            }
            // ra limit check.
            if (hValue4 > maxValue) {
                raLabel.setTextColor(Color.parseColor("#FF0000"));
                raWarnIcon.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                raImage.setImageResource(R.drawable.ic_spec2_right_small_v28);
            }

            // Calculations: steps needed for the highest corner
            int maxLevel = 0;
            // Only a corner whose height is at least every other corner's enters this block. Ties
            // run several blocks with the same outcome, because equal heights pass the same
            // thresholds.
            if ((hValue1 >= hValue2) && (hValue1 >= hValue3) && (hValue1 >= hValue4)) {
                leftFrontImage.setImageResource(R.drawable.ic_spec2_left_small_v28);
                // Levels are tested from the top down, and the first threshold met wins. The
                // thresholds come from StringUtils.nextStepThreshold and firstStepThreshold
                // applied to h1 and h2.
                if (hValue1 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    maxLevel = 2;
                    // At two steps, total is Helpers.sumToDouble over fC2 and fC1. At one step it
                    // is fC1 through parseDoubleConcat, and below both thresholds it is 0.
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                } else if (hValue1 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    maxLevel = 1;
                    total = Helpers.parseDoubleConcat(fC1, "");
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            // The same level choice when the right front corner is highest.
            if ((hValue2 >= hValue1) && (hValue2 >= hValue3) && (hValue2 >= hValue4)) {
                rightFrontImage.setImageResource(R.drawable.ic_spec2_right_small_v28);
                if (hValue2 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    maxLevel = 2;
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                } else if (hValue2 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    maxLevel = 1;
                    total = Helpers.parseDoubleConcat(fC1, "");
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            // The same level choice when the la corner is highest.
            if ((hValue3 >= hValue1) && (hValue3 >= hValue2) && (hValue3 >= hValue4)) {
                laImage.setImageResource(R.drawable.ic_spec2_left_small_v28);
                if (hValue3 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    maxLevel = 2;
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                } else if (hValue3 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    maxLevel = 1;
                    total = Helpers.parseDoubleConcat(fC1, "");
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            // The same level choice when the ra corner is highest.
            if ((hValue4 >= hValue1) && (hValue4 >= hValue2) && (hValue4 >= hValue3)) {
                raImage.setImageResource(R.drawable.ic_spec2_right_small_v28);
                if (hValue4 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    maxLevel = 2;
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                } else if (hValue4 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    maxLevel = 1;
                    total = Helpers.parseDoubleConcat(fC1, "");
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }

            // Results
            int lfLevel;
            String lfText;
            // Each corner is leveled with the same thresholds as above. No corner can reach a
            // level above maxLevel, because the highest corner passed every threshold that this
            // one passes.
            if (hValue1 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                lfLevel = 2;
                // At level 2, x is total minus fC1 and fC2, rounded to a whole number and
                // converted by formatValue. setTextConcat puts it after "x: ".
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                lfLevel = 1;
                // At level 1, x is total minus fC1 alone.
                lfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else {
                // Below the first threshold the corner gets the none image and no x text, and its
                // level stays 0.
                leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                leftFrontValueLabel.setText("");
                lfText = "";
                lfLevel = 0;
            }
            // A formatted x of exactly "0" switches the corner back to the small image. The step
            // images below may still replace it.
            if (lfText.equals("0")) {
                leftFrontImage.setImageResource(R.drawable.ic_spec2_left_small_v28);
            }

            int rfLevel;
            String rfText;
            // Right front level and x, using the same thresholds and total.
            if (hValue2 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                rfLevel = 2;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                rfLevel = 1;
                rfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else {
                rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                rightFrontValueLabel.setText("");
                rfText = "";
                rfLevel = 0;
            }
            if (rfText.equals("0")) {
                rightFrontImage.setImageResource(R.drawable.ic_spec2_right_small_v28);
            }

            int lrLevel;
            String lrText;
            // la level and x, written to laText.
            if (hValue3 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                lrLevel = 2;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                lrLevel = 1;
                lrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else {
                laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                laText.setText("");
                lrText = "";
                lrLevel = 0;
            }
            if (lrText.equals("0")) {
                laImage.setImageResource(R.drawable.ic_spec2_left_small_v28);
            }

            int rrLevel;
            String rrText;
            // ra level and x, written to raText.
            if (hValue4 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                rrLevel = 2;
                rrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                rrLevel = 1;
                rrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else {
                raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                raText.setText("");
                rrText = "";
                rrLevel = 0;
            }
            if (rrText.equals("0")) {
                raImage.setImageResource(R.drawable.ic_spec2_right_small_v28);
            }

            // Trede images
            if (maxLevel == 2) {
                // With maxLevel 2, corners at level 2 get small_trede2, level 1 gets large_trede1
                // and level 0 gets none. These replace all earlier image choices for the corners.
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_small_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_small_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec2_left_small_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec2_right_small_trede2_v28);
                }
                // Level 1 corners draw the larger trede1 image while the top level is 2.
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec2_left_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec2_right_large_trede1_v28);
                }
                // Level 0 corners show no block.
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
            }
            // With maxLevel 1, level 1 corners get small_trede1 and level 0 corners get none.
            if (maxLevel == 1) {
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_small_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_small_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec2_left_small_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec2_right_small_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
            }
            // When no slope is selected all blocks are set to none.
            if (maxLevel == 0) {
                // With maxLevel 0 no corner can be above level 0, so all four end on the none
                // image.
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
            }
            // Overwrite Images and Text when only 1 block is selected
            if (blockAmount == 1) {
                // Blanks corners by blockAmount, as in spec1 but with spec2 drawables. This runs
                // last, so it beats the step images.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (tertiarySide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (tertiarySide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (tertiarySide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (tertiarySide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
            }
            // Overwrite Images and Text when only 2 blocks are selected
            if (blockAmount == 2) {
                // With two blocks, lowest and middle are blanked.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
            }
            // Overwrite Images and Text when only 3 blocks are selected
            if (blockAmount == 3) {
                // With three blocks, only lowest is blanked.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
            }

            // ########################### spec2 end ########################
        } else if (specType.equals("spec2curve")) {
            // spec2curve repeats spec2's calculation with the same stored entries, thresholds and
            // totals; only the drawables differ.
            Float fH1 = Helpers.getFloatPrefKeyed("flt_h1_", spec, prefs, 0.0F);
            Float fH2 = Helpers.getFloatPrefKeyed("flt_h2_", spec, prefs, 0.0F);
            Float fC1 = Helpers.getFloatPrefKeyed("flt_c1_", spec, prefs, 0.0F);
            Float fC2 = Helpers.getFloatPrefKeyed("flt_c2_", spec, prefs, 0.0F);
            // Any zero entry reddens the block name, and the calculation continues regardless.
            if ((fH1 == 0f) || (fH2 == 0f) || (fC1 == 0f) || (fC2 == 0f)) {
                errorText.setTextColor(Color.parseColor("#FF0000"));
            }
            // total is shared by all four x texts and is set from the highest corner below.
            Double total = 0.0;
            maxValue = Helpers.parseDoubleConcat(fH2, "");

            // Large curve images as defaults; the level logic below replaces them.
            leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_large_v28);
            rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_large_v28);
            laImage.setImageResource(R.drawable.ic_spec2curve_left_large_v28);
            raImage.setImageResource(R.drawable.ic_spec2curve_right_large_v28);

            // Corners above the h2 limit are flagged red and get the small curve image.
            if (hValue1 > maxValue) {
                leftFrontHeightLabel.setTextColor(Color.parseColor("#FF0000"));
                leftFrontHighlight.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_small_v28);
            }
            if (hValue2 > maxValue) {
                resultView2.setTextColor(Color.parseColor("#FF0000"));
                rightFrontHighlight.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_small_v28);
            }
            if (hValue3 > maxValue) {
                laLabel.setTextColor(Color.parseColor("#FF0000"));
                laWarnIcon.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                laImage.setImageResource(R.drawable.ic_spec2curve_left_small_v28);
            }
            if (hValue4 > maxValue) {
                raLabel.setTextColor(Color.parseColor("#FF0000"));
                raWarnIcon.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                raImage.setImageResource(R.drawable.ic_spec2curve_right_small_v28);
            }

            // Calculations
            int maxLevel = 0;
            // The highest corner, or each of several tied ones, chooses maxLevel and total.
            if ((hValue1 >= hValue2) && (hValue1 >= hValue3) && (hValue1 >= hValue4)) {
                leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_small_v28);
                if (hValue1 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    maxLevel = 2;
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                } else if (hValue1 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    maxLevel = 1;
                    total = Helpers.parseDoubleConcat(fC1, "");
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue2 >= hValue1) && (hValue2 >= hValue3) && (hValue2 >= hValue4)) {
                rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_small_v28);
                if (hValue2 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    maxLevel = 2;
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                } else if (hValue2 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    maxLevel = 1;
                    total = Helpers.parseDoubleConcat(fC1, "");
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue3 >= hValue1) && (hValue3 >= hValue2) && (hValue3 >= hValue4)) {
                laImage.setImageResource(R.drawable.ic_spec2curve_left_small_v28);
                if (hValue3 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    // In this block total is set before maxLevel. The order inside a branch has no
                    // effect, since the two assignments are independent.
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue3 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue4 >= hValue1) && (hValue4 >= hValue2) && (hValue4 >= hValue3)) {
                raImage.setImageResource(R.drawable.ic_spec2curve_right_small_v28);
                if (hValue4 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue4 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }

            // Results
            int lfLevel;
            String lfText;
            // The left front level, from the same thresholds that chose maxLevel.
            if (hValue1 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                lfLevel = 2;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                lfLevel = 1;
                lfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else {
                leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                leftFrontValueLabel.setText("");
                lfText = "";
                lfLevel = 0;
            }
            // A formatted x of "0" restores the small curve image.
            if (lfText.equals("0")) {
                leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_small_v28);
            }

            int rfLevel;
            String rfText;
            if (hValue2 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                rfLevel = 2;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                rfLevel = 1;
                rfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else {
                rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                rightFrontValueLabel.setText("");
                rfText = "";
                rfLevel = 0;
            }
            if (rfText.equals("0")) {
                rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_small_v28);
            }

            int lrLevel;
            String lrText;
            // la level and x, written to laText.
            if (hValue3 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                lrLevel = 2;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                lrLevel = 1;
                lrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else {
                laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                laText.setText("");
                lrText = "";
                lrLevel = 0;
            }
            if (lrText.equals("0")) {
                laImage.setImageResource(R.drawable.ic_spec2curve_left_small_v28);
            }

            int rrLevel;
            String rrText;
            // ra level and x, written to raText.
            if (hValue4 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                rrLevel = 2;
                rrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                rrLevel = 1;
                rrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else {
                raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                raText.setText("");
                rrText = "";
                rrLevel = 0;
            }
            if (rrText.equals("0")) {
                raImage.setImageResource(R.drawable.ic_spec2curve_right_small_v28);
            }

            // Trede images
            if (maxLevel == 2) {
                // maxLevel 2 uses the curve versions of the step images. Level 2 is small_trede2,
                // level 1 is large_trede1 and level 0 is none.
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_small_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_small_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_small_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_small_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
            }
            // maxLevel 1: small_trede1 for level 1 and none for level 0.
            if (maxLevel == 1) {
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_small_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_small_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_small_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_small_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
            }
            // When no slope is selected all blocks are set to none.
            if (maxLevel == 0) {
                // maxLevel 0 leaves every corner on the none image.
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
            }
            // Overwrite Images and Text when only 1 block is selected
            if (blockAmount == 1) {
                // A one-block count keeps only the highest corner visible.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (tertiarySide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (tertiarySide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (tertiarySide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (tertiarySide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
            }
            // A two-block count blanks lowest and middle.
            if (blockAmount == 2) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
            }
            // A three-block count blanks only the lowest.
            if (blockAmount == 3) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
            }
            // #################################### spec2curve end ####################################
        } else if (specType.equals("spec3")) {
            // spec3 adds a third height and a third c value, which gives levels 0 to 3.
            Float fH1 = Helpers.getFloatPrefKeyed("flt_h1_", spec, prefs, 0.0F);
            Float fH2 = Helpers.getFloatPrefKeyed("flt_h2_", spec, prefs, 0.0F);
            Float fH3 = Helpers.getFloatPrefKeyed("flt_h3_", spec, prefs, 0.0F);
            Float fC1 = Helpers.getFloatPrefKeyed("flt_c1_", spec, prefs, 0.0F);
            Float fC2 = Helpers.getFloatPrefKeyed("flt_c2_", spec, prefs, 0.0F);
            Float fC3 = Helpers.getFloatPrefKeyed("flt_c3_", spec, prefs, 0.0F);
            // All six entries must be nonzero for the block name to keep its default color.
            if ((fH1 == 0f) || (fH2 == 0f) || (fH3 == 0f) || (fC1 == 0f) || (fC2 == 0f) || (fC3 == 0f)) {
                errorText.setTextColor(Color.parseColor("#FF0000"));
            }
            // total is again set from the highest corner and shared by the x texts.
            Double total = 0.0;
            // The limit comes from fH3, the top height of this spec.
            maxValue = Helpers.parseDoubleConcat(fH3, "");

            leftFrontImage.setImageResource(R.drawable.ic_spec3_left_large_v28);
            rightFrontImage.setImageResource(R.drawable.ic_spec3_right_large_v28);
            laImage.setImageResource(R.drawable.ic_spec3_left_large_v28);
            raImage.setImageResource(R.drawable.ic_spec3_right_large_v28);

            // Limit checks for all four corners, with spec3 small images.
            if (hValue1 > maxValue) {
                leftFrontHeightLabel.setTextColor(Color.parseColor("#FF0000"));
                leftFrontHighlight.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                leftFrontImage.setImageResource(R.drawable.ic_spec3_left_small_v28);
            }
            if (hValue2 > maxValue) {
                resultView2.setTextColor(Color.parseColor("#FF0000"));
                rightFrontHighlight.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                rightFrontImage.setImageResource(R.drawable.ic_spec3_right_small_v28);
            }
            if (hValue3 > maxValue) {
                laLabel.setTextColor(Color.parseColor("#FF0000"));
                laWarnIcon.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                laImage.setImageResource(R.drawable.ic_spec3_left_small_v28);
            }
            if (hValue4 > maxValue) {
                raLabel.setTextColor(Color.parseColor("#FF0000"));
                raWarnIcon.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                raImage.setImageResource(R.drawable.ic_spec3_right_small_v28);
            }

            // Calculations
            int maxLevel = 0;
            // The highest corner, or each tied one, picks maxLevel and total.
            if ((hValue1 >= hValue2) && (hValue1 >= hValue3) && (hValue1 >= hValue4)) {
                leftFrontImage.setImageResource(R.drawable.ic_spec3_left_small_v28);
                // The level 3 threshold uses h2 and h3, level 2 uses h1 and h2, and level 1 uses
                // h1 alone.
                if (hValue1 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                    // At level 3, total is sumToDouble over fC3 and the float sum fC2 + fC1.
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue1 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    // At level 2, total uses fC2 and fC1, as in spec2.
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue1 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue2 >= hValue1) && (hValue2 >= hValue3) && (hValue2 >= hValue4)) {
                rightFrontImage.setImageResource(R.drawable.ic_spec3_right_small_v28);
                if (hValue2 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue2 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue2 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue3 >= hValue1) && (hValue3 >= hValue2) && (hValue3 >= hValue4)) {
                laImage.setImageResource(R.drawable.ic_spec3_left_small_v28);
                if (hValue3 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue3 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue3 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue4 >= hValue1) && (hValue4 >= hValue2) && (hValue4 >= hValue3)) {
                raImage.setImageResource(R.drawable.ic_spec3_right_small_v28);
                if (hValue4 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue4 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue4 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }

            // Results
            int lfLevel;
            String lfText;
            // Left front level 3 check, from the same threshold the highest corner used.
            if (hValue1 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                // total is recomputed with the same call that the highest corner used. Any corner
                // at level 3 means the highest corner reached level 3 too, so total keeps its
                // value.
                total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                lfLevel = 3;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                lfLevel = 2;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                lfLevel = 1;
                // At level 1, x is total minus fC1, with total taken from whatever level the
                // highest corner reached.
                lfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else {
                leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                leftFrontValueLabel.setText("");
                lfText = "";
                lfLevel = 0;
            }
            if (lfText.equals("0")) {
                leftFrontImage.setImageResource(R.drawable.ic_spec3_left_small_v28);
            }

            int rfLevel;
            String rfText;
            // Right front, with the same recomputation at level 3.
            if (hValue2 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                rfLevel = 3;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                rfLevel = 2;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                rfLevel = 1;
                rfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else {
                rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                rightFrontValueLabel.setText("");
                rfText = "";
                rfLevel = 0;
            }
            if (rfText.equals("0")) {
                rightFrontImage.setImageResource(R.drawable.ic_spec3_right_small_v28);
            }

            int lrLevel;
            String lrText;
            // la corner, written to laText.
            if (hValue3 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                lrLevel = 3;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                lrLevel = 2;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                lrLevel = 1;
                lrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else {
                laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                laText.setText("");
                lrText = "";
                lrLevel = 0;
            }
            if (lrText.equals("0")) {
                laImage.setImageResource(R.drawable.ic_spec3_left_small_v28);
            }

            int rrLevel;
            String rrText;
            if (hValue4 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                // The ra corner uses a local rrTotal computed the same way, which leaves total
                // untouched.
                Double rrTotal = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                rrLevel = 3;
                rrText = formatValue(String.format("%.0f", rrTotal - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                rrLevel = 2;
                rrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                rrLevel = 1;
                rrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else {
                raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                raText.setText("");
                rrText = "";
                rrLevel = 0;
            }
            if (rrText.equals("0")) {
                raImage.setImageResource(R.drawable.ic_spec3_right_small_v28);
            }

            // Trede images
            if (maxLevel == 3) {
                // With maxLevel 3, level 3 corners get small_trede3, level 2 large_trede2, level 1
                // extra_large_trede1 and level 0 none.
                if (lfLevel == 3) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_small_trede3_v28);
                }
                if (rfLevel == 3) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_small_trede3_v28);
                }
                if (lrLevel == 3) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_small_trede3_v28);
                }
                if (rrLevel == 3) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_small_trede3_v28);
                }
                // Level 2 corners draw large_trede2 while the top level is 3.
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_large_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_large_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_large_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_large_trede2_v28);
                }
                // Level 1 corners, two steps below the top, draw extra_large_trede1.
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_extra_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_extra_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_extra_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_extra_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
            }
            // With maxLevel 2, level 2 is small_trede2, level 1 is large_trede1 and level 0 is
            // none.
            if (maxLevel == 2) {
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_small_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_small_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_small_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_small_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
            }
            // With maxLevel 1, level 1 is small_trede1 and level 0 is none.
            if (maxLevel == 1) {
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_small_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_small_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_small_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_small_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
            }
            // maxLevel 0 leaves all four corners on the none image.
            if (maxLevel == 0) {
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
            }
            // Overwrite Images and Text when only 1 block is selected
            if (blockAmount == 1) {
                // Blanks by blockAmount with spec3 drawables, running after all image choices.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (tertiarySide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (tertiarySide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (tertiarySide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (tertiarySide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
            }
            // Two blocks: lowest and middle are blanked.
            if (blockAmount == 2) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
            }
            // Three blocks: only the lowest is blanked.
            if (blockAmount == 3) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
            }
            /// ############## spec3 end ################
        } else if (specType.equals("spec3curve")) {
            // spec3curve repeats spec3's calculation with the same entries and thresholds, using
            // curve drawables.
            Float fH1 = Helpers.getFloatPrefKeyed("flt_h1_", spec, prefs, 0.0F);
            Float fH2 = Helpers.getFloatPrefKeyed("flt_h2_", spec, prefs, 0.0F);
            Float fH3 = Helpers.getFloatPrefKeyed("flt_h3_", spec, prefs, 0.0F);
            Float fC1 = Helpers.getFloatPrefKeyed("flt_c1_", spec, prefs, 0.0F);
            Float fC2 = Helpers.getFloatPrefKeyed("flt_c2_", spec, prefs, 0.0F);
            Float fC3 = Helpers.getFloatPrefKeyed("flt_c3_", spec, prefs, 0.0F);
            if ((fH1 == 0f) || (fH2 == 0f) || (fH3 == 0f) || (fC1 == 0f) || (fC2 == 0f) || (fC3 == 0f)) {
                errorText.setTextColor(Color.parseColor("#FF0000"));
            }
            Double total = 0.0;
            // The limit comes from fH3, as in spec3.
            maxValue = Helpers.parseDoubleConcat(fH3, "");

            leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_large_v28);
            rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_large_v28);
            laImage.setImageResource(R.drawable.ic_spec3curve_left_large_v28);
            raImage.setImageResource(R.drawable.ic_spec3curve_right_large_v28);

            // Limit checks, with the curve small images.
            if (hValue1 > maxValue) {
                leftFrontHeightLabel.setTextColor(Color.parseColor("#FF0000"));
                leftFrontHighlight.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_small_v28);
            }
            if (hValue2 > maxValue) {
                resultView2.setTextColor(Color.parseColor("#FF0000"));
                rightFrontHighlight.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_small_v28);
            }
            if (hValue3 > maxValue) {
                laLabel.setTextColor(Color.parseColor("#FF0000"));
                laWarnIcon.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                laImage.setImageResource(R.drawable.ic_spec3curve_left_small_v28);
            }
            if (hValue4 > maxValue) {
                raLabel.setTextColor(Color.parseColor("#FF0000"));
                raWarnIcon.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                raImage.setImageResource(R.drawable.ic_spec3curve_right_small_v28);
            }
            // Calculations
            int maxLevel = 0;
            // The highest corner, or each tied one, picks maxLevel and total.
            if ((hValue1 >= hValue2) && (hValue1 >= hValue3) && (hValue1 >= hValue4)) {
                leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_small_v28);
                // Three thresholds are tested from the top down, with the same arguments as spec3.
                if (hValue1 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue1 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue1 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue2 >= hValue1) && (hValue2 >= hValue3) && (hValue2 >= hValue4)) {
                rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_small_v28);
                if (hValue2 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue2 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue2 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue3 >= hValue1) && (hValue3 >= hValue2) && (hValue3 >= hValue4)) {
                laImage.setImageResource(R.drawable.ic_spec3curve_left_small_v28);
                if (hValue3 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue3 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue3 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue4 >= hValue1) && (hValue4 >= hValue2) && (hValue4 >= hValue3)) {
                raImage.setImageResource(R.drawable.ic_spec3curve_right_small_v28);
                if (hValue4 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue4 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue4 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            // Results
            int lfLevel;
            String lfText;
            // Left front level, tested from level 3 downward.
            if (hValue1 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                // Recomputes the same level 3 total the highest corner already set, so total does
                // not change.
                total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                lfLevel = 3;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                lfLevel = 2;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                lfLevel = 1;
                lfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else {
                leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                leftFrontValueLabel.setText("");
                lfText = "";
                lfLevel = 0;
            }
            if (lfText.equals("0")) {
                leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_small_v28);
            }

            int rfLevel;
            String rfText;
            // Right front level and x.
            if (hValue2 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                rfLevel = 3;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                rfLevel = 2;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                rfLevel = 1;
                rfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else {
                rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                rightFrontValueLabel.setText("");
                rfText = "";
                rfLevel = 0;
            }
            if (rfText.equals("0")) {
                rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_small_v28);
            }

            int lrLevel;
            String lrText;
            if (hValue3 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                lrLevel = 3;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                lrLevel = 2;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                lrLevel = 1;
                lrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else {
                laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                laText.setText("");
                lrText = "";
                lrLevel = 0;
            }
            if (lrText.equals("0")) {
                laImage.setImageResource(R.drawable.ic_spec3curve_left_small_v28);
            }

            int rrLevel;
            String rrText;
            if (hValue4 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                // ra uses a local total at level 3, the same as spec3.
                Double rrTotal = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                rrLevel = 3;
                rrText = formatValue(String.format("%.0f", rrTotal - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                rrLevel = 2;
                rrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                rrLevel = 1;
                rrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else {
                raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                raText.setText("");
                rrText = "";
                rrLevel = 0;
            }
            if (rrText.equals("0")) {
                raImage.setImageResource(R.drawable.ic_spec3curve_right_small_v28);
            }

            // Trede images
            if (maxLevel == 3) {
                // With maxLevel 3, the images run from small_trede3 down to none, with curve
                // drawables.
                if (lfLevel == 3) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_small_trede3_v28);
                }
                if (rfLevel == 3) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_small_trede3_v28);
                }
                if (lrLevel == 3) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_small_trede3_v28);
                }
                if (rrLevel == 3) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_small_trede3_v28);
                }
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_large_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_large_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_large_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_large_trede2_v28);
                }
                // Level 1 corners, two steps below the top, draw extra_large_trede1.
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_extra_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_extra_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_extra_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_extra_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
            }
            // maxLevel 2 mapping, with curve drawables.
            if (maxLevel == 2) {
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_small_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_small_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_small_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_small_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
            }
            // maxLevel 1 mapping, with curve drawables.
            if (maxLevel == 1) {
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_small_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_small_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_small_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_small_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
            }
            if (maxLevel == 0) {
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
            }
            // Overwrite Images and Text when only 1 block is selected
            if (blockAmount == 1) {
                // blockAmount overrides for spec3curve, running last.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (tertiarySide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (tertiarySide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (tertiarySide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (tertiarySide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
            }
            // Two blocks: lowest and middle are blanked.
            if (blockAmount == 2) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
            }
            // Three blocks: only the lowest is blanked.
            if (blockAmount == 3) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
            }
            /// ############## spec3curve end ################
        } else if (specType.equals("spec4")) {
            // spec4 uses four heights and four c values, which gives levels 0 to 4.
            Float fH1 = Helpers.getFloatPrefKeyed("flt_h1_", spec, prefs, 0.0F);
            Float fH2 = Helpers.getFloatPrefKeyed("flt_h2_", spec, prefs, 0.0F);
            Float fH3 = Helpers.getFloatPrefKeyed("flt_h3_", spec, prefs, 0.0F);
            Float fH4 = Helpers.getFloatPrefKeyed("flt_h4_", spec, prefs, 0.0F);
            Float fC1 = Helpers.getFloatPrefKeyed("flt_c1_", spec, prefs, 0.0F);
            Float fC2 = Helpers.getFloatPrefKeyed("flt_c2_", spec, prefs, 0.0F);
            Float fC3 = Helpers.getFloatPrefKeyed("flt_c3_", spec, prefs, 0.0F);
            Float fC4 = Helpers.getFloatPrefKeyed("flt_c4_", spec, prefs, 0.0F);
            // All eight entries must be nonzero for the block name to keep its default color.
            if ((fH1 == 0f) || (fH2 == 0f) || (fH3 == 0f) || (fH4 == 0f)
                    || (fC1 == 0f) || (fC2 == 0f) || (fC3 == 0f) || (fC4 == 0f)) {
                errorText.setTextColor(Color.parseColor("#FF0000"));
            }
            // total is set from the highest corner and shared by all x texts.
            Double total = 0.0;
            // The limit comes from fH4, the top height of this spec.
            maxValue = Helpers.parseDoubleConcat(fH4, "");

            leftFrontImage.setImageResource(R.drawable.ic_spec4_left_large_v28);
            rightFrontImage.setImageResource(R.drawable.ic_spec4_right_large_v28);
            laImage.setImageResource(R.drawable.ic_spec4_left_large_v28);
            raImage.setImageResource(R.drawable.ic_spec4_right_large_v28);

            // Limit checks, with spec4 small images.
            if (hValue1 > maxValue) {
                leftFrontHeightLabel.setTextColor(Color.parseColor("#FF0000"));
                leftFrontHighlight.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                leftFrontImage.setImageResource(R.drawable.ic_spec4_left_small_v28);
            }
            if (hValue2 > maxValue) {
                resultView2.setTextColor(Color.parseColor("#FF0000"));
                rightFrontHighlight.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                rightFrontImage.setImageResource(R.drawable.ic_spec4_right_small_v28);
            }
            if (hValue3 > maxValue) {
                laLabel.setTextColor(Color.parseColor("#FF0000"));
                laWarnIcon.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                laImage.setImageResource(R.drawable.ic_spec4_left_small_v28);
            }
            if (hValue4 > maxValue) {
                raLabel.setTextColor(Color.parseColor("#FF0000"));
                raWarnIcon.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                raImage.setImageResource(R.drawable.ic_spec4_right_small_v28);
            }

            // Calculations
            int maxLevel = 0;
            // The highest corner, or each tied one, picks maxLevel and total.
            if ((hValue1 >= hValue2) && (hValue1 >= hValue3) && (hValue1 >= hValue4)) {
                leftFrontImage.setImageResource(R.drawable.ic_spec4_left_small_v28);
                // The level 4 threshold uses h3 and h4, level 3 uses h2 and h3, level 2 uses h1
                // and h2, and level 1 uses h1 alone.
                if (hValue1 >= StringUtils.nextStepThreshold(fH3, fH4, 2.0F, fH4)) {
                    // At level 4, total is sumToDouble over fC4 and the float sum fC3 + (fC2 +
                    // fC1).
                    total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                    maxLevel = 4;
                } else if (hValue1 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue1 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue1 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue2 >= hValue1) && (hValue2 >= hValue3) && (hValue2 >= hValue4)) {
                rightFrontImage.setImageResource(R.drawable.ic_spec4_right_small_v28);
                if (hValue2 >= StringUtils.nextStepThreshold(fH3, fH4, 2.0F, fH4)) {
                    total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                    maxLevel = 4;
                } else if (hValue2 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue2 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue2 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue3 >= hValue1) && (hValue3 >= hValue2) && (hValue3 >= hValue4)) {
                laImage.setImageResource(R.drawable.ic_spec4_left_small_v28);
                if (hValue3 >= StringUtils.nextStepThreshold(fH3, fH4, 2.0F, fH4)) {
                    total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                    maxLevel = 4;
                } else if (hValue3 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue3 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue3 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue4 >= hValue1) && (hValue4 >= hValue2) && (hValue4 >= hValue3)) {
                raImage.setImageResource(R.drawable.ic_spec4_right_small_v28);
                if (hValue4 >= StringUtils.nextStepThreshold(fH3, fH4, 2.0F, fH4)) {
                    total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                    maxLevel = 4;
                } else if (hValue4 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue4 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue4 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }

            // Results
            int lfLevel;
            String lfText;
            // Left front level 4 check, from the same threshold the highest corner used.
            if (hValue1 >= StringUtils.nextStepThreshold(fH3, fH4, 2.0F, fH4)) {
                // This recomputes the total the highest corner already set, since any corner at
                // level 4 implies the highest corner is at level 4 too.
                total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                lfLevel = 4;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3 - fC4));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                lfLevel = 3;
                // At level 3, x is total minus fC1, fC2 and fC3.
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                lfLevel = 2;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                lfLevel = 1;
                lfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else {
                leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                leftFrontValueLabel.setText("");
                lfText = "";
                lfLevel = 0;
            }
            if (lfText.equals("0")) {
                leftFrontImage.setImageResource(R.drawable.ic_spec4_left_small_v28);
            }

            int rfLevel;
            String rfText;
            // Right front level and x.
            if (hValue2 >= StringUtils.nextStepThreshold(fH3, fH4, 2.0F, fH4)) {
                total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                rfLevel = 4;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3 - fC4));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                rfLevel = 3;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                rfLevel = 2;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                rfLevel = 1;
                rfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else {
                rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                rightFrontValueLabel.setText("");
                rfText = "";
                rfLevel = 0;
            }
            if (rfText.equals("0")) {
                rightFrontImage.setImageResource(R.drawable.ic_spec4_right_small_v28);
            }

            int lrLevel;
            String lrText;
            // la level and x, written to laText.
            if (hValue3 >= StringUtils.nextStepThreshold(fH3, fH4, 2.0F, fH4)) {
                total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                lrLevel = 4;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3 - fC4));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                lrLevel = 3;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                lrLevel = 2;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                lrLevel = 1;
                lrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else {
                laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                laText.setText("");
                lrText = "";
                lrLevel = 0;
            }
            if (lrText.equals("0")) {
                laImage.setImageResource(R.drawable.ic_spec4_left_small_v28);
            }

            int rrLevel;
            String rrText;
            if (hValue4 >= StringUtils.nextStepThreshold(fH3, fH4, 2.0F, fH4)) {
                // ra level 4 uses a local rrTotal, which leaves total as it was.
                Double rrTotal = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                rrLevel = 4;
                rrText = formatValue(String.format("%.0f", rrTotal - fC1 - fC2 - fC3 - fC4));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                rrLevel = 3;
                rrText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                rrLevel = 2;
                rrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                rrLevel = 1;
                rrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else {
                raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                raText.setText("");
                rrText = "";
                rrLevel = 0;
            }
            if (rrText.equals("0")) {
                raImage.setImageResource(R.drawable.ic_spec4_right_small_v28);
            }

            // Trede images
            if (maxLevel == 4) {
                // With maxLevel 4, level 4 gets small_trede4, level 3 large_trede3, level 2
                // extra_large_trede2, level 1 extra_large_trede1 and level 0 none.
                if (lfLevel == 4) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_small_trede4_v28);
                }
                if (rfLevel == 4) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_small_trede4_v28);
                }
                if (lrLevel == 4) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_small_trede4_v28);
                }
                if (rrLevel == 4) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_small_trede4_v28);
                }
                // Level 3 corners, one step below the top, draw large_trede3.
                if (lfLevel == 3) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_large_trede3_v28);
                }
                if (rfLevel == 3) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_large_trede3_v28);
                }
                if (lrLevel == 3) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_large_trede3_v28);
                }
                if (rrLevel == 3) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_large_trede3_v28);
                }
                // Level 2 corners draw extra_large_trede2.
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_extra_large_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_extra_large_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_extra_large_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_extra_large_trede2_v28);
                }
                // Level 1 corners draw extra_large_trede1.
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_extra_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_extra_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_extra_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_extra_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
            }
            // With maxLevel 3, level 3 is small_trede3, level 2 large_trede2, level 1
            // extra_large_trede1 and level 0 none.
            if (maxLevel == 3) {
                if (lfLevel == 3) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_small_trede3_v28);
                }
                if (rfLevel == 3) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_small_trede3_v28);
                }
                if (lrLevel == 3) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_small_trede3_v28);
                }
                if (rrLevel == 3) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_small_trede3_v28);
                }
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_large_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_large_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_large_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_large_trede2_v28);
                }
                // Level 1, two steps below the top, draws extra_large_trede1.
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_extra_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_extra_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_extra_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_extra_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
            }
            // With maxLevel 2, level 2 is small_trede2, level 1 large_trede1 and level 0 none.
            if (maxLevel == 2) {
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_small_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_small_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_small_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_small_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
            }
            // With maxLevel 1, level 1 is small_trede1 and level 0 none.
            if (maxLevel == 1) {
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_small_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_small_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_small_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_small_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
            }
            // maxLevel 0 leaves every corner on the none image.
            if (maxLevel == 0) {
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
            }

            // Overwrite Images and Text when only 1 block is selected
            if (blockAmount == 1) {
                // blockAmount overrides for spec4, running after all image choices.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (tertiarySide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (tertiarySide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (tertiarySide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (tertiarySide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
            }
            // Two blocks: lowest and middle are blanked.
            if (blockAmount == 2) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
            }
            // Three blocks: only the lowest is blanked.
            if (blockAmount == 3) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
            }
            //  ##################################### SPEC4 end #####################################
        } else if (specType.equals("spec4curve")) {
            // spec4curve repeats spec4's calculation with the same eight entries and thresholds,
            // using curve drawables.
            Float fH1 = Helpers.getFloatPrefKeyed("flt_h1_", spec, prefs, 0.0F);
            Float fH2 = Helpers.getFloatPrefKeyed("flt_h2_", spec, prefs, 0.0F);
            Float fH3 = Helpers.getFloatPrefKeyed("flt_h3_", spec, prefs, 0.0F);
            Float fH4 = Helpers.getFloatPrefKeyed("flt_h4_", spec, prefs, 0.0F);
            Float fC1 = Helpers.getFloatPrefKeyed("flt_c1_", spec, prefs, 0.0F);
            Float fC2 = Helpers.getFloatPrefKeyed("flt_c2_", spec, prefs, 0.0F);
            Float fC3 = Helpers.getFloatPrefKeyed("flt_c3_", spec, prefs, 0.0F);
            Float fC4 = Helpers.getFloatPrefKeyed("flt_c4_", spec, prefs, 0.0F);
            // Any zero among the eight entries reddens the block name.
            if ((fH1 == 0f) || (fH2 == 0f) || (fH3 == 0f) || (fH4 == 0f)
                    || (fC1 == 0f) || (fC2 == 0f) || (fC3 == 0f) || (fC4 == 0f)) {
                errorText.setTextColor(Color.parseColor("#FF0000"));
            }
            Double total = 0.0;
            // The limit comes from fH4, as in spec4.
            maxValue = Helpers.parseDoubleConcat(fH4, "");

            leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_large_v28);
            rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_large_v28);
            laImage.setImageResource(R.drawable.ic_spec4curve_left_large_v28);
            raImage.setImageResource(R.drawable.ic_spec4curve_right_large_v28);

            // Limit checks, with the curve small images.
            if (hValue1 > maxValue) {
                leftFrontHeightLabel.setTextColor(Color.parseColor("#FF0000"));
                leftFrontHighlight.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_small_v28);
            }
            if (hValue2 > maxValue) {
                resultView2.setTextColor(Color.parseColor("#FF0000"));
                rightFrontHighlight.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_small_v28);
            }
            if (hValue3 > maxValue) {
                laLabel.setTextColor(Color.parseColor("#FF0000"));
                laWarnIcon.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                laImage.setImageResource(R.drawable.ic_spec4curve_left_small_v28);
            }
            if (hValue4 > maxValue) {
                raLabel.setTextColor(Color.parseColor("#FF0000"));
                raWarnIcon.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                raImage.setImageResource(R.drawable.ic_spec4curve_right_small_v28);
            }

            // Calculations
            int maxLevel = 0;
            // The highest corner, or each tied one, picks maxLevel and total.
            if ((hValue1 >= hValue2) && (hValue1 >= hValue3) && (hValue1 >= hValue4)) {
                leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_small_v28);
                // Four thresholds are tested from the top down, with the same arguments as spec4.
                if (hValue1 >= StringUtils.nextStepThreshold(fH3, fH4, 2.0F, fH4)) {
                    total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                    maxLevel = 4;
                } else if (hValue1 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue1 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue1 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue2 >= hValue1) && (hValue2 >= hValue3) && (hValue2 >= hValue4)) {
                rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_small_v28);
                if (hValue2 >= StringUtils.nextStepThreshold(fH3, fH4, 2.0F, fH4)) {
                    total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                    maxLevel = 4;
                } else if (hValue2 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue2 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue2 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue3 >= hValue1) && (hValue3 >= hValue2) && (hValue3 >= hValue4)) {
                laImage.setImageResource(R.drawable.ic_spec4curve_left_small_v28);
                if (hValue3 >= StringUtils.nextStepThreshold(fH3, fH4, 2.0F, fH4)) {
                    total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                    maxLevel = 4;
                } else if (hValue3 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue3 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue3 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue4 >= hValue1) && (hValue4 >= hValue2) && (hValue4 >= hValue3)) {
                raImage.setImageResource(R.drawable.ic_spec4curve_right_small_v28);
                if (hValue4 >= StringUtils.nextStepThreshold(fH3, fH4, 2.0F, fH4)) {
                    total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                    maxLevel = 4;
                } else if (hValue4 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue4 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue4 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }

            // Results
            int lfLevel;
            String lfText;
            // Left front level, tested from level 4 downward. At level 4 it recomputes the
            // unchanged total.
            if (hValue1 >= StringUtils.nextStepThreshold(fH3, fH4, 2.0F, fH4)) {
                total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                lfLevel = 4;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3 - fC4));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                lfLevel = 3;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                lfLevel = 2;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                lfLevel = 1;
                lfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else {
                leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                leftFrontValueLabel.setText("");
                lfText = "";
                lfLevel = 0;
            }
            if (lfText.equals("0")) {
                leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_small_v28);
            }

            int rfLevel;
            String rfText;
            // Right front level and x.
            if (hValue2 >= StringUtils.nextStepThreshold(fH3, fH4, 2.0F, fH4)) {
                total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                rfLevel = 4;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3 - fC4));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                rfLevel = 3;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                rfLevel = 2;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                rfLevel = 1;
                rfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else {
                rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                rightFrontValueLabel.setText("");
                rfText = "";
                rfLevel = 0;
            }
            if (rfText.equals("0")) {
                rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_small_v28);
            }

            int lrLevel;
            String lrText;
            if (hValue3 >= StringUtils.nextStepThreshold(fH3, fH4, 2.0F, fH4)) {
                total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                lrLevel = 4;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3 - fC4));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                lrLevel = 3;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                lrLevel = 2;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                lrLevel = 1;
                lrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else {
                laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                laText.setText("");
                lrText = "";
                lrLevel = 0;
            }
            if (lrText.equals("0")) {
                laImage.setImageResource(R.drawable.ic_spec4curve_left_small_v28);
            }

            int rrLevel;
            String rrText;
            if (hValue4 >= StringUtils.nextStepThreshold(fH3, fH4, 2.0F, fH4)) {
                // ra level 4 uses a local rrTotal.
                Double rrTotal = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                rrLevel = 4;
                rrText = formatValue(String.format("%.0f", rrTotal - fC1 - fC2 - fC3 - fC4));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.nextStepThreshold(fH2, fH3, 2.0F, fH3)) {
                rrLevel = 3;
                rrText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.nextStepThreshold(fH1, fH2, 2.0F, fH2)) {
                rrLevel = 2;
                rrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.firstStepThreshold(fH1, 2.0F, fH1)) {
                rrLevel = 1;
                rrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else {
                raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                raText.setText("");
                rrText = "";
                rrLevel = 0;
            }
            if (rrText.equals("0")) {
                raImage.setImageResource(R.drawable.ic_spec4curve_right_small_v28);
            }

            // Trede images
            if (maxLevel == 4) {
                // With maxLevel 4, the curve images run from small_trede4 down to none.
                if (lfLevel == 4) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_small_trede4_v28);
                }
                if (rfLevel == 4) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_small_trede4_v28);
                }
                if (lrLevel == 4) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_small_trede4_v28);
                }
                if (rrLevel == 4) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_small_trede4_v28);
                }
                if (lfLevel == 3) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_large_trede3_v28);
                }
                if (rfLevel == 3) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_large_trede3_v28);
                }
                if (lrLevel == 3) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_large_trede3_v28);
                }
                if (rrLevel == 3) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_large_trede3_v28);
                }
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
            }
            // maxLevel 3 mapping, with curve drawables.
            if (maxLevel == 3) {
                if (lfLevel == 3) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_small_trede3_v28);
                }
                if (rfLevel == 3) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_small_trede3_v28);
                }
                if (lrLevel == 3) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_small_trede3_v28);
                }
                if (rrLevel == 3) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_small_trede3_v28);
                }
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_large_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_large_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_large_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_large_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
            }
            // maxLevel 2 mapping, with curve drawables.
            if (maxLevel == 2) {
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_small_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_small_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_small_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_small_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
            }
            // maxLevel 1 mapping, with curve drawables.
            if (maxLevel == 1) {
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_small_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_small_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_small_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_small_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
            }
            // maxLevel 0 leaves every corner on the none image.
            if (maxLevel == 0) {
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
            }

            // Overwrite Images and Text when only 1 block is selected
            if (blockAmount == 1) {
                // blockAmount overrides for spec4curve, running last.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (tertiarySide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (tertiarySide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (tertiarySide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (tertiarySide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
            }
            // Two blocks: lowest and middle are blanked.
            if (blockAmount == 2) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
            }
            // Three blocks: only the lowest is blanked.
            if (blockAmount == 3) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
            }
            // #################################### Spec4curve end  #################################
        } else if (specType.equals("spec1lego")) {
            // spec1lego uses a single stored height h1 and draws each corner as a count of h1-high
            // pieces rather than as steps. No blockAmount blanking applies in this branch.
            Float fH1 = Helpers.getFloatPrefKeyed("flt_h1_", spec, prefs, 0.0F);
            // A zero h1 reddens the block name, and the division below then uses 0.
            if (fH1 == 0f) {
                errorText.setTextColor(Color.parseColor("#FF0000"));
            }
            // The limit is fixed at 12 and only feeds the max text. Whether a corner is flagged
            // depends on its piece count reaching 7.
            maxValue = Double.parseDouble("12");

            // All corners start with no pieces and empty x texts, since this spec shows no
            // offsets.
            leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_none);
            rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_none);
            laImage.setImageResource(R.drawable.ic_spec1lego_left_none);
            raImage.setImageResource(R.drawable.ic_spec1lego_right_none);
            leftFrontValueLabel.setText("");
            rightFrontValueLabel.setText("");
            laText.setText("");
            raText.setText("");

            // The count is the height divided by h1; for example 10 / 3.2 = 3.125 picks image _3.
            // With h1 at 0 the quotient is infinite or NaN, and both fail every < test and land in
            // the last branch.
            double exhValue1 = hValue1 / fH1;
            // Each branch covers one whole piece count, from none up to 6.
            if (exhValue1 < 1.) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_none);
            } else if (exhValue1 < 2.) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_1);
            } else if (exhValue1 < 3.) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_2);
            } else if (exhValue1 < 4.) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_3);
            } else if (exhValue1 < 5.) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_4);
            } else if (exhValue1 < 6.) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_5);
            } else if (exhValue1 < 7.) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_6);
            } else {
                // Seven or more pieces use the _7 image and flag the corner red with the limit
                // text.
                leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_7);
                leftFrontHeightLabel.setTextColor(Color.parseColor("#FF0000"));
                leftFrontHighlight.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
            }
            // Written as a negation, so NaN also counts as one or more pieces, the same as in the
            // last image branch.
            if (!(exhValue1 < 1.)) {
                // Appends " = n x" with n the truncated count, for example " = 3 x".
                // updateResultViews rewrites the label before each applySpec, so the suffix
                // appears only once.
                leftFrontHeightLabel.setText(leftFrontHeightLabel.getText() + " = " + (int) exhValue1 + " x");
            }

            // Right front count, appended to resultView2.
            double exhValue2 = hValue2 / fH1;
            if (exhValue2 < 1.) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_none);
            } else if (exhValue2 < 2.) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_1);
            } else if (exhValue2 < 3.) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_2);
            } else if (exhValue2 < 4.) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_3);
            } else if (exhValue2 < 5.) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_4);
            } else if (exhValue2 < 6.) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_5);
            } else if (exhValue2 < 7.) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_6);
            } else {
                rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_7);
                resultView2.setTextColor(Color.parseColor("#FF0000"));
                rightFrontHighlight.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
            }
            if (!(exhValue2 < 1.)) {
                // The suffix is added to the right front h label only when at least one piece
                // fits.
                resultView2.setText(resultView2.getText() + " = " + (int) exhValue2 + " x");
            }

            // la count, using laImage and laLabel.
            double exhValue3 = hValue3 / fH1;
            if (exhValue3 < 1.) {
                laImage.setImageResource(R.drawable.ic_spec1lego_left_none);
            } else if (exhValue3 < 2.) {
                laImage.setImageResource(R.drawable.ic_spec1lego_left_1);
            } else if (exhValue3 < 3.) {
                laImage.setImageResource(R.drawable.ic_spec1lego_left_2);
            } else if (exhValue3 < 4.) {
                laImage.setImageResource(R.drawable.ic_spec1lego_left_3);
            } else if (exhValue3 < 5.) {
                laImage.setImageResource(R.drawable.ic_spec1lego_left_4);
            } else if (exhValue3 < 6.) {
                laImage.setImageResource(R.drawable.ic_spec1lego_left_5);
            } else if (exhValue3 < 7.) {
                laImage.setImageResource(R.drawable.ic_spec1lego_left_6);
            } else {
                // Seven or more la pieces flag that corner red.
                laImage.setImageResource(R.drawable.ic_spec1lego_left_7);
                laLabel.setTextColor(Color.parseColor("#FF0000"));
                laWarnIcon.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
            }
            if (!(exhValue3 < 1.)) {
                laLabel.setText(laLabel.getText() + " = " + (int) exhValue3 + " x");
            }

            // ra count, using raImage and raLabel.
            double exhValue4 = hValue4 / fH1;
            if (exhValue4 < 1.) {
                raImage.setImageResource(R.drawable.ic_spec1lego_right_none);
            } else if (exhValue4 < 2.) {
                raImage.setImageResource(R.drawable.ic_spec1lego_right_1);
            } else if (exhValue4 < 3.) {
                raImage.setImageResource(R.drawable.ic_spec1lego_right_2);
            } else if (exhValue4 < 4.) {
                raImage.setImageResource(R.drawable.ic_spec1lego_right_3);
            } else if (exhValue4 < 5.) {
                raImage.setImageResource(R.drawable.ic_spec1lego_right_4);
            } else if (exhValue4 < 6.) {
                raImage.setImageResource(R.drawable.ic_spec1lego_right_5);
            } else if (exhValue4 < 7.) {
                raImage.setImageResource(R.drawable.ic_spec1lego_right_6);
            } else {
                raImage.setImageResource(R.drawable.ic_spec1lego_right_7);
                raLabel.setTextColor(Color.parseColor("#FF0000"));
                raWarnIcon.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
            }
            // The ra label gets its count suffix under the same rule as the other three corners.
            if (!(exhValue4 < 1.)) {
                raLabel.setText(raLabel.getText() + " = " + (int) exhValue4 + " x");
            }
        }
    }
}
