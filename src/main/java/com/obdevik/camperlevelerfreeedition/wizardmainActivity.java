/*
 * Runs a step-by-step leveling wizard inside one activity. goToStep takes a step name: names
 * beginning with check_ read SharedPreferences and the activity's fields to choose the next step
 * and call goToStep again, while names beginning with wizard_ swap in one fragment with arguments
 * and register a WizardResultListener for it. onCreate sets up the display, the preferences and an
 * incompleteness flag from isEveryItemPlaced. On a fresh start it also places a banner in one of
 * two containers at random, requests an interstitial and enters the flow with an empty step. Saved
 * positions are kept per surface and per screen rotation under prefx_, prefy_ and prefz_ keys;
 * hasSavedPosition reads them and removeSavedPosition clears them. Results such as tread numbers,
 * wheel values and places sit in public fields, which the display steps copy into fragment
 * arguments.
 */
package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import app.wizard.AdjustMeasuresFragment;
import app.wizard.EmptyCallback;
import app.wizard.BlockAmountFragment;
import app.wizard.BlockSelectFragment;
import app.wizard.BlockSupportWizardFragment;
import app.wizard.BlockTypeFragment;
import app.wizard.CalibrationFragment;
import app.wizard.ConfirmBlockFragment;
import app.wizard.DoneCalibratingFragment;
import app.wizard.Helpers;
import app.wizard.IntroWizardFragment;
import app.wizard.LevelFragment;
import app.wizard.LoadCallback;
import app.wizard.MeasureWizardFragment;
import app.wizard.MoveForwardWizardFragment;
import app.wizard.PutOnSurfaceFragment;
import app.wizard.PutOnTableFragment;
import app.wizard.SelectSurfaceFragment;
import app.wizard.SummaryFragment;
import app.wizard.WizardDialogClickListener;
import app.wizard.WizardDoneFragment;
import app.wizard.WizardLevelNowFragment;
import app.wizard.WizardLevelResultFragment;
import app.wizard.WizardResultListener;
import app.wizard.WizardSetLengthFragment;
import app.wizard.WizardSetWidthFragment;

import ads.BannerRequestBuilder;
import ads.BannerRequest;
import ads.BannerSize;
import ads.BannerAdView;

import interstitial.InterstitialAd;

import util.StringUtils;

import java.util.ArrayList;
import java.util.Random;

/**
 * Public fields hold the wizard's shared state between goToStep calls, and the listener and
 * callback objects used here are all constructed with this activity as an argument.
 */
public class wizardmainActivity extends BaseActivity {

    /**
     * Default shared preferences of the application context. onCreate assigns it before
     * isEveryItemPlaced runs, because hasSavedPosition and isSpecIncomplete read it without a null
     * check.
     */
    public SharedPreferences prefs;

    /**
     * After the coin flip in onCreate, this holds the container that was not hidden, and the
     * banner view is added to it.
     */
    public LinearLayout adContainer;
    public BannerAdView adView;

    /**
     * check_finish shows this only when it is non-null, so finishing never depends on an ad having
     * loaded.
     */
    public InterstitialAd interstitialAd;

    /**
     * Last step name given to goToStep, with null turned into an empty string. clickwizardtextsize
     * rebuilds this step after changing the text size.
     */
    public String currentStep;
    /**
     * Raw list whose entries are cast to String. Once it holds at least one item, goToStep takes
     * the entry that Helpers.getFromEnd returns for offset 1 as the previous step.
     */
    public ArrayList history;

    /**
     * Passed unchanged as the gauged argument to the put-on-surface screen.
     */
    public Boolean gauged = false;

    /**
     * Rotation key suffix as last computed by hasSavedPosition: empty for ROTATION_0, otherwise
     * 90, 180 or 270.
     */
    public String rotationSuffix = "";
    /**
     * Default display, read by hasSavedPosition for the current rotation. It is set in onCreate
     * before isEveryItemPlaced is first called.
     */
    public Display display;

    public FragmentManager fragmentManager;
    /**
     * Rebuilt at the start of every goToStep call, so a nested call overwrites the transaction
     * begun by the call that made it. Only the display steps commit one.
     */
    public FragmentTransaction fragmentTransaction;

    // for saving the wizard results

    public Integer treadLeftFront = 0;
    /**
     * These values go out under the keys tredeLV, tredeLA, tredeRA, tredeRV and hoogstetrede. In
     * this code's keys, LV is left front, LA left rear, RV right front and RA right rear.
     */
    public Integer treadLeftRear = 0;
    public Integer treadRightRear = 0;
    public Integer treadRightFront = 0;
    public Integer highestTread = 0;


    /**
     * Sent as LV_x, RV_x, LA_x and RA_x to the move-forward screen, and empty until something
     * assigns them.
     */
    public String leftFrontX = "";
    public String rightFrontX = "";
    public String leftRearX = "";
    public String rightRearX = "";

    /**
     * Final strings, sent as plek1_org through plek4_org to the block support screens.
     * originalPlace1 and originalPlace2 are also compared with LV, RV, LA and RA in
     * wizard_moveforward.
     */
    public final String originalPlace1 = "";
    public final String originalPlace2 = "";
    public final String originalPlace3 = "";
    public final String originalPlace4 = "";

    /**
     * Wheel values sent to the block support screens as dbllinksvoor, dblrechtsvoor,
     * dbllinksachter and dblrechtsachter. They start null and must be set before those steps run,
     * because Bundle.putDouble and the == 0 tests in wizard_moveforward unbox them.
     */
    public Double leftFrontWheel;
    public Double rightFrontWheel;
    public Double leftRearWheel;
    public Double rightRearWheel;

    /**
     * onCreate sets this from isEveryItemPlaced. While it is true, several check_ steps force
     * their input screens, and the menu items and settings button only show a toast.
     */
    public Boolean wizardIncomplete = false;

    /**
     * Hands the wizard layout resource to BaseActivity.
     */
    public wizardmainActivity() {
        super(R.layout.wizardactivity);
    }

    /**
     * Runs on every creation, recreation included, so history is reset and wizardIncomplete
     * recomputed each time. The ads and the first step happen only when there is no saved state.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        fragmentManager = mFragments.getSupportFragmentManager();

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        history = new ArrayList();
        // Must come after the display and prefs assignments above, since hasSavedPosition reads
        // both for each of the seven surfaces.
        Boolean blnIncomplete = isEveryItemPlaced();
        wizardIncomplete = blnIncomplete;

        // The google ad

        if (savedInstanceState == null) {

            // The ads and the first step are set up only on a fresh start. clickwizardtextsize and
            // goToStep still fetch prefs and the fragment manager themselves when they find them
            // null.
            MobileAds.initialize(wizardmainActivity.this, new EmptyCallback());

            // coin flip
            Random rand = new Random();
            // nextInt(2) returns 0 or 1. A 0 hides the second container and uses the first, and a
            // 1 does the reverse, so the banner always lands in the container this code left
            // visible.
            int x = rand.nextInt(2);
            if (x == 0) {
                adContainer = (LinearLayout) findViewById(R.id.adContainerView2);
                adContainer.setVisibility(View.GONE);
                adContainer = (LinearLayout) findViewById(R.id.adContainerView);
            }
            else {
                adContainer = (LinearLayout) findViewById(R.id.adContainerView);
                adContainer.setVisibility(View.GONE);
                adContainer = (LinearLayout) findViewById(R.id.adContainerView2);
            }

            // The banner view is built in code and added to whichever container won the flip.
            adView = new BannerAdView(this);
            adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
            adContainer.addView(adView);
            BannerRequestBuilder adRequestBuilder;
            adRequestBuilder = new BannerRequestBuilder();
            BannerRequest adRequest = new BannerRequest(adRequestBuilder);

            // Determine the screen width (less decorations) to use for the ad width.
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts to density-independent pixels for the adaptive size. For example, 1080
            // pixels at density 2.625 gives 411.43, which the int cast truncates to 411.
            int adWidth = (int) (widthPixels / density);

            // Get adaptive ad size and set it on the ad view.
            BannerSize adSize = BannerSize.adaptiveSize(wizardmainActivity.this, adWidth);
            // The size is set on the view before load is called with the request.
            adView.setAdSize(adSize);
            adView.load(adRequest);

            BannerRequestBuilder adRequestBuilder2;
            adRequestBuilder2 = new BannerRequestBuilder();
            BannerRequest adRequest2 = new BannerRequest(adRequestBuilder2);
            // A second request, built from a fresh builder, loads the interstitial. LoadCallback
            // is constructed with this activity and the number 1.
            InterstitialAd.load(this, getString(R.string.adaptive_interstitial_ad_unit_id), adRequest2, new LoadCallback(this, 1));

            // An empty step enters goToStep's start branch, which checks the stored block-values
            // marker before going on to the intro check.
            goToStep("");

            TextView txtinstructions2 = (TextView) findViewById(R.id.txtinstructions2);
            // Android scrolls marquee-ellipsized text only while its view is selected, so this
            // lets the instruction line scroll if its layout uses marquee.
            txtinstructions2.setSelected(true);

        }
    }

    /**
     * Close button handler. It asks for confirmation and hands the answer to
     * WizardDialogClickListener with code 3 for yes and 2 for no.
     */
    public void clickwizardback(View v) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.close)
                .setMessage(R.string.wizard_close)
                .setPositiveButton(android.R.string.yes, new WizardDialogClickListener(this, 3))
                .setNegativeButton(android.R.string.no, new WizardDialogClickListener(this, 2))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Opens wizard_settings only when wizardIncomplete is false; otherwise a long toast asks the
     * user to finish the wizard first.
     */
    public void clickwizardsettings(View v) {
        if (wizardIncomplete == true) {
            Toast.makeText(this, R.string.wizard_complete_wizard_first, Toast.LENGTH_LONG).show();
        }
        else {
            Intent newActivity = new Intent(this, wizard_settings.class);
            startActivity(newActivity);
        }
    }

    /**
     * Steps the stored text size up by 4 and wraps it back to 18. With nothing stored it reads 18
     * and saves 22, then 26, 30, 34 and 38; from 38 the sum 42 exceeds 38, so it resets to 18.
     */
    public void clickwizardtextsize(View v) {
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        }

        SharedPreferences.Editor pEdit = prefs.edit();
        float flttextsize = prefs.getFloat("flttextsize", 18);

        flttextsize = flttextsize +4;

        if (flttextsize> 38) flttextsize = Float.parseFloat("18");

        pEdit.putFloat("flttextsize", flttextsize);
        // commit writes before returning, so the new size is stored before the step is rebuilt.
        pEdit.commit();

        // Rebuilds the current step. A null currentStep becomes empty and restarts the flow from
        // the start branch.
        goToStep(StringUtils.defaultIfNull(currentStep, ""));
    }

    /**
     * The back key shows the same close dialog as clickwizardback, but passes codes 5 for yes and
     * 4 for no.
     */
    @Override
    public final void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.close)
                .setMessage(R.string.wizard_close)
                .setPositiveButton(android.R.string.yes, new WizardDialogClickListener(this, 5))
                .setNegativeButton(android.R.string.no, new WizardDialogClickListener(this, 4))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.wizardmenu, menu);
        return true;
    }

    /**
     * Each wizard item is refused with a toast while wizardIncomplete is true, yet still returns
     * true, so the press counts as handled either way. Unknown ids go to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.mnu_wizard_setlength) {
            if (wizardIncomplete == true) {
                Toast.makeText(this, R.string.wizard_complete_wizard_first, Toast.LENGTH_LONG).show();
            }
            else {
                // Menu jumps go straight to display steps, bypassing the check_ steps and their
                // skip rules.
                goToStep("wizard_setlength");
            }
            return true;
        }
        else if (id == R.id.mnu_wizard_setwidth) {
            if (wizardIncomplete == true) {
                Toast.makeText(this, R.string.wizard_complete_wizard_first, Toast.LENGTH_LONG).show();
            }
            else {
                goToStep("wizard_setwidth");
            }
            return true;
        }
        else if (id == R.id.mnu_wizard_selectblocktype) {
            if (wizardIncomplete == true) {
                Toast.makeText(this, R.string.wizard_complete_wizard_first, Toast.LENGTH_LONG).show();
            }
            else {
                goToStep("wizard_selectblocktype");
            }
            return true;
        }
        else if (id == R.id.mnu_wizard_selectblock) {
            if (wizardIncomplete == true) {
                Toast.makeText(this, R.string.wizard_complete_wizard_first, Toast.LENGTH_LONG).show();
            }
            else {
                goToStep("wizard_selectblock");
            }
            return true;
        }
        else if (id ==R.id.mnu_wizard_selectsurface) {
            if (wizardIncomplete == true) {
                Toast.makeText(this, R.string.wizard_complete_wizard_first, Toast.LENGTH_LONG).show();
            }
            else {
                goToStep("wizard_selectsurface");
            }
            return true;
        }
        else if (id ==R.id.mnu_wizard_undocalibration) {
            if (wizardIncomplete == true) {
                Toast.makeText(this, R.string.wizard_complete_wizard_first, Toast.LENGTH_LONG).show();
            }
            else {
                // Undo calibration asks first: yes passes code 1 and no passes code 0 to
                // WizardDialogClickListener.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.wizard_undocalibration)
                        .setMessage(R.string.wizard_undocalibration_sure)
                        .setPositiveButton(android.R.string.yes, new WizardDialogClickListener(this, 1))
                        .setNegativeButton(android.R.string.no, new WizardDialogClickListener(this, 0))
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
            return true;
        }
        else if (id == R.id.mnu_wizard_settings) {
            if (wizardIncomplete == true) {
                Toast.makeText(this, R.string.wizard_complete_wizard_first, Toast.LENGTH_LONG).show();
            }
            else {
                Intent newActivity = new Intent(this, wizard_settings.class);
                startActivity(newActivity);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // Returns true when no position has been saved for any surface
    public final Boolean isEveryItemPlaced() {

        // Starts at true, and any surface with a saved position for the current rotation sets it
        // to false. All seven checks run even after one matches, and each check updates
        // rotationSuffix.
        Boolean blnIncomplete = true;

        // Start met alles incompleet

        // a. Dashboard
        if (hasSavedPosition("Dashboard")) {
            blnIncomplete = false;
        }

        // b. Stoel
        if (hasSavedPosition("Chair")) {
            blnIncomplete = false;
        }

        // c. Tafel
        if (hasSavedPosition("Table")) {
            blnIncomplete = false;
        }

        // d. Vloer
        if (hasSavedPosition("Floor")) {
            blnIncomplete = false;
        }

        // e. Locatie 1
        if (hasSavedPosition("Location 1")) {
            blnIncomplete = false;
        }

        // f. Locatie 2
        if (hasSavedPosition("Location 2")) {
            blnIncomplete = false;
        }

        // g. Keuken aanrecht
        if (hasSavedPosition("Kitchen Worktop")) {
            blnIncomplete = false;
        }

        return blnIncomplete;

    }

    /**
     * Tells whether the selected block's measurements are incomplete. spec1 needs a1, b1 and c1.
     * The spec2, spec3 and spec4 types, curved or not, need h1..hN and c1..cN, where N is 2, 3 or
     * 4. spec1lego needs h1.
     */
    public final boolean isSpecIncomplete(String strSelectedblockid) {

        // Starts false. The type strings are distinct, so at most one of the branches below runs,
        // and only that branch can set it.
        Boolean blnIncomplete = false;
        float flta1 = 0;
        float fltb1 = 0;
        float fltc1 = 0;

        float flth1 = 0;
        float flth2 = 0;
        float flth3 = 0;
        float flth4 = 0;

        float fltc2 = 0;
        float fltc3 = 0;
        float fltc4 = 0;

        // The type is the text before the first underscore, so spec3curve_x yields spec3curve. An
        // id without an underscore makes indexOf return -1 and substring throw
        // StringIndexOutOfBoundsException, so callers must pass an id that contains one.
        String strType = strSelectedblockid.substring(0, strSelectedblockid.indexOf("_"));

        // A stored 0 counts as a missing measurement. Any type not listed here is never reported
        // incomplete.
        if (strType.equals("spec1")) {

            // Each read passes a key prefix, this block id, prefs and a 0f fallback to
            // Helpers.getFloatPrefKeyed, so prefs must already be set.
            flta1 = Helpers.getFloatPrefKeyed("flt_a1_", strSelectedblockid, prefs, 0f);
            fltb1 = Helpers.getFloatPrefKeyed("flt_b1_", strSelectedblockid, prefs, 0f);
            fltc1 = Helpers.getFloatPrefKeyed("flt_c1_", strSelectedblockid, prefs, 0f);

            if (flta1 == 0 || fltb1 == 0 || fltc1 == 0) blnIncomplete = true;
        }

        if (strType.equals("spec2")) {

            flth1 = Helpers.getFloatPrefKeyed("flt_h1_", strSelectedblockid, prefs, 0f);
            flth2 = Helpers.getFloatPrefKeyed("flt_h2_", strSelectedblockid, prefs, 0f);

            fltc1 = Helpers.getFloatPrefKeyed("flt_c1_", strSelectedblockid, prefs, 0f);
            fltc2 = Helpers.getFloatPrefKeyed("flt_c2_", strSelectedblockid, prefs, 0f);

            if (flth1 == 0 || flth2 == 0 || fltc1 == 0 || fltc2 == 0) blnIncomplete = true;
        }

        // The curved variants check exactly the same keys as their straight counterparts.
        if (strType.equals("spec2curve")) {

            flth1 = Helpers.getFloatPrefKeyed("flt_h1_", strSelectedblockid, prefs, 0f);
            flth2 = Helpers.getFloatPrefKeyed("flt_h2_", strSelectedblockid, prefs, 0f);

            fltc1 = Helpers.getFloatPrefKeyed("flt_c1_", strSelectedblockid, prefs, 0f);
            fltc2 = Helpers.getFloatPrefKeyed("flt_c2_", strSelectedblockid, prefs, 0f);

            if (flth1 == 0 || flth2 == 0 || fltc1 == 0 || fltc2 == 0) blnIncomplete = true;
        }

        if (strType.equals("spec3")) {

            flth1 = Helpers.getFloatPrefKeyed("flt_h1_", strSelectedblockid, prefs, 0f);
            flth2 = Helpers.getFloatPrefKeyed("flt_h2_", strSelectedblockid, prefs, 0f);
            flth3 = Helpers.getFloatPrefKeyed("flt_h3_", strSelectedblockid, prefs, 0f);

            fltc1 = Helpers.getFloatPrefKeyed("flt_c1_", strSelectedblockid, prefs, 0f);
            fltc2 = Helpers.getFloatPrefKeyed("flt_c2_", strSelectedblockid, prefs, 0f);
            fltc3 = Helpers.getFloatPrefKeyed("flt_c3_", strSelectedblockid, prefs, 0f);

            if (flth1 == 0 || flth2 == 0 || flth3 == 0 || fltc1 == 0 || fltc2 == 0 || fltc3 == 0)
                blnIncomplete = true;
        }

        if (strType.equals("spec3curve")) {

            flth1 = Helpers.getFloatPrefKeyed("flt_h1_", strSelectedblockid, prefs, 0f);
            flth2 = Helpers.getFloatPrefKeyed("flt_h2_", strSelectedblockid, prefs, 0f);
            flth3 = Helpers.getFloatPrefKeyed("flt_h3_", strSelectedblockid, prefs, 0f);

            fltc1 = Helpers.getFloatPrefKeyed("flt_c1_", strSelectedblockid, prefs, 0f);
            fltc2 = Helpers.getFloatPrefKeyed("flt_c2_", strSelectedblockid, prefs, 0f);
            fltc3 = Helpers.getFloatPrefKeyed("flt_c3_", strSelectedblockid, prefs, 0f);

            if (flth1 == 0 || flth2 == 0 || flth3 == 0 || fltc1 == 0 || fltc2 == 0 || fltc3 == 0)
                blnIncomplete = true;
        }

        if (strType.equals("spec4")) {

            flth1 = Helpers.getFloatPrefKeyed("flt_h1_", strSelectedblockid, prefs, 0f);
            flth2 = Helpers.getFloatPrefKeyed("flt_h2_", strSelectedblockid, prefs, 0f);
            flth3 = Helpers.getFloatPrefKeyed("flt_h3_", strSelectedblockid, prefs, 0f);
            flth4 = Helpers.getFloatPrefKeyed("flt_h4_", strSelectedblockid, prefs, 0f);

            fltc1 = Helpers.getFloatPrefKeyed("flt_c1_", strSelectedblockid, prefs, 0f);
            fltc2 = Helpers.getFloatPrefKeyed("flt_c2_", strSelectedblockid, prefs, 0f);
            fltc3 = Helpers.getFloatPrefKeyed("flt_c3_", strSelectedblockid, prefs, 0f);
            fltc4 = Helpers.getFloatPrefKeyed("flt_c4_", strSelectedblockid, prefs, 0f);

            if (flth1 == 0 || flth2 == 0 || flth3 == 0 || flth4 == 0 || fltc1 == 0 || fltc2 == 0 || fltc3 == 0 || fltc4 == 0)
                blnIncomplete = true;
        }

        if (strType.equals("spec4curve")) {

            flth1 = Helpers.getFloatPrefKeyed("flt_h1_", strSelectedblockid, prefs, 0f);
            flth2 = Helpers.getFloatPrefKeyed("flt_h2_", strSelectedblockid, prefs, 0f);
            flth3 = Helpers.getFloatPrefKeyed("flt_h3_", strSelectedblockid, prefs, 0f);
            flth4 = Helpers.getFloatPrefKeyed("flt_h4_", strSelectedblockid, prefs, 0f);

            fltc1 = Helpers.getFloatPrefKeyed("flt_c1_", strSelectedblockid, prefs, 0f);
            fltc2 = Helpers.getFloatPrefKeyed("flt_c2_", strSelectedblockid, prefs, 0f);
            fltc3 = Helpers.getFloatPrefKeyed("flt_c3_", strSelectedblockid, prefs, 0f);
            fltc4 = Helpers.getFloatPrefKeyed("flt_c4_", strSelectedblockid, prefs, 0f);

            if (flth1 == 0 || flth2 == 0 || flth3 == 0 || flth4 == 0 || fltc1 == 0 || fltc2 == 0 || fltc3 == 0 || fltc4 == 0)
                blnIncomplete = true;
        }

        // For this type only h1 is checked; any a, b or c values are ignored.
        if (strType.equals("spec1lego")) {

            flth1 = Helpers.getFloatPrefKeyed("flt_h1_", strSelectedblockid, prefs, 0f);

            if (flth1 == 0) blnIncomplete = true;
        }

        return blnIncomplete;
    }

    /**
     * Passed as dblmaxheight to both level result screens.
     */
    public Double maxHeight = 0.0;
    /**
     * place1 to place4 are sent as plek1 to plek4, and blockType as blocktype, to the block,
     * surface, level and move-forward screens.
     */
    public String place1;
    public String blockType;
    public String place2;
    public String place3;
    public String place4;
    /**
     * When true, check_wizard_level_result2 and check_wizard_blocksupport_wheel1 jump to
     * check_wizard_done, and wizard_done receives the flag as blnoblocksneeded.
     */
    public Boolean noBlocksNeeded = false;

    /**
     * Deletes all twelve keys of one surface: the x, y and z values under every rotation suffix
     * (none, 90, 180 and 270). Afterwards hasSavedPosition reports false for that surface at any
     * rotation. Each removal is committed right away and written synchronously.
     */
    public final void removeSavedPosition(String strName) {

        SharedPreferences.Editor pEdit = prefs.edit();

        pEdit.remove("prefx_" + strName).commit();
        pEdit.remove("prefx_" + strName + "90").commit();
        pEdit.remove("prefx_" + strName + "180").commit();
        pEdit.remove("prefx_" + strName + "270").commit();

        pEdit.remove("prefy_" + strName).commit();
        pEdit.remove("prefy_" + strName + "90").commit();
        pEdit.remove("prefy_" + strName + "180").commit();
        pEdit.remove("prefy_" + strName + "270").commit();

        pEdit.remove("prefz_" + strName).commit();
        pEdit.remove("prefz_" + strName + "90").commit();
        pEdit.remove("prefz_" + strName + "180").commit();
        pEdit.remove("prefz_" + strName + "270").commit();

    }

    /**
     * Builds keys from the surface name plus the current rotation suffix; for example, Table at
     * ROTATION_180 reads prefx_Table180, prefy_Table180 and prefz_Table180.
     */
    public final boolean hasSavedPosition(String strName) {

        int screenOrientation = display.getRotation();

        // Also stores the suffix in the rotationSuffix field. A rotation value outside the four
        // constants leaves the previous suffix in place.
        switch (screenOrientation) {
            case Surface.ROTATION_90:
                rotationSuffix = "90";
                break;
            case Surface.ROTATION_180:
                rotationSuffix = "180";
                break;
            case Surface.ROTATION_270:
                rotationSuffix = "270";
                break;
            case Surface.ROTATION_0:
                rotationSuffix = "";
                break;
        }

        Float fltx = prefs.getFloat("prefx_" + strName + rotationSuffix, 0f);
        Float flty = prefs.getFloat("prefy_" + strName + rotationSuffix, 0f);
        Float fltz = prefs.getFloat("prefz_" + strName + rotationSuffix, 0f);

        // Missing keys read as 0, so a position counts as saved only if at least one axis is
        // non-zero. A real reading of exactly 0, 0, 0 looks the same as no reading.
        if (fltx == 0F && flty == 0F && fltz == 0F) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * strStep must not be null, because every branch calls strStep.equals. Each name matches at
     * most one branch: a check_ name recurses once, a wizard_ name shows one screen, check_finish
     * ends the activity, and any other name only begins a transaction. An empty step with the
     * default preferences runs check_wizard_intro and then wizard_intro.
     */
    public final void goToStep(String strStep) {

        String strPrevious = "";

        currentStep = StringUtils.defaultIfNull(strStep, "");

        if (history != null) {
            if (history.size() >= 1) {
                // strPrevious is captured before any recursion, so each screen's listener receives
                // the history entry that was current when that call began.
                strPrevious = (String) Helpers.getFromEnd(history, 1);
            }
        }

        if (fragmentManager == null) {
            fragmentManager = mFragments.getSupportFragmentManager();
        }

        fragmentTransaction = fragmentManager.beginTransaction();
        // Reordering is allowed on every transaction this method begins.
        fragmentTransaction.setReorderingAllowed(true);

        if (strStep.equals("")) {

            // If the stored marker is not v37, the block-values activity is started. The flow
            // still continues to the intro check below, because startActivity does not wait for
            // that activity.
            Boolean blnstoredbefore = prefs.getString("strstoreblockvalue_version", "").equals("v37");

            if (!blnstoredbefore) {
                Intent newActivity;
                newActivity = new Intent(this, storeblockvaluesv37.class);
                startActivity(newActivity);
            }

            goToStep("check_wizard_intro");
        }

        // With chk_show_intro false, this branch goes straight to the length check rather than
        // through check_wizard_setmeasure.
        if (strStep.equals("check_wizard_intro")) {

            float fltchkfactor = prefs.getFloat("cm_or_inch", 0);

            Boolean blnshow = prefs.getBoolean("chk_show_intro", true);
            if (blnshow == true) {
                goToStep("wizard_intro");
            } else {
                goToStep("check_wizard_setlength");
            }
        }

        if (strStep.equals("check_wizard_setmeasure")) {

            float fltchkfactor = prefs.getFloat("cm_or_inch", 0);

            // A stored cm_or_inch of 0, or an incomplete wizard, shows the measure screen;
            // otherwise the flow moves on to the length check.
            if (fltchkfactor == 0 || wizardIncomplete == true) {
                goToStep("wizard_setmeasure");
            } else {
                goToStep("check_wizard_setlength");
            }
        }

        // The length, width and block type checks chain the same way: a missing value (0 or empty)
        // or wizardIncomplete shows the input screen, and otherwise the next check runs.
        if (strStep.equals("check_wizard_setlength")) {

            int intlength = prefs.getInt("preflength", 0);

            if (intlength == 0 || wizardIncomplete == true) {
                goToStep("wizard_setlength");
            } else {
                goToStep("check_wizard_setwidth");
            }
        }

        if (strStep.equals("check_wizard_setwidth")) {

            int intwidth = prefs.getInt("prefwidth", 0);

            if (intwidth == 0 || wizardIncomplete == true) {
                goToStep("wizard_setwidth");
            } else {
                goToStep("check_wizard_selectblocktype");
            }

        }

        if (strStep.equals("check_wizard_selectblocktype")) {

            String strSelectedblockid = prefs.getString("strSelectedblockid", "");

            // The short-circuit order matters here: isSpecIncomplete runs only once the id is
            // non-empty, because an empty id has no underscore for its substring.
            if (strSelectedblockid.equals("") || wizardIncomplete == true || isSpecIncomplete(strSelectedblockid)) {
                goToStep("wizard_selectblocktype");
            } else {
                goToStep("check_wizard_confirmblock");
            }
        }

        if (strStep.equals("check_wizard_confirmblock")) {

            Boolean blnshow = prefs.getBoolean("wizard_showblock", true);

            if (blnshow == true) {
                goToStep("wizard_confirmblock");
            } else {
                goToStep("check_wizard_selectsurface");
            }
        }

        if (strStep.equals("check_wizard_confirmblockamount")) {

            Boolean blnshow = prefs.getBoolean("wizard_showblock", true);

            String strSelectedblockid = prefs.getString("strSelectedblockid", "");
            // This step needs a stored block id containing an underscore. spec1lego skips the
            // amount screen; other types show it unless wizard_showblock is false.
            String strType = strSelectedblockid.substring(0, strSelectedblockid.indexOf("_"));

            if (strType.equals("spec1lego")) {
                goToStep("check_wizard_selectsurface");
            } else {
                if (blnshow == true) {
                    goToStep("wizard_confirmblockamount");
                } else {
                    goToStep("check_wizard_selectsurface");
                }
            }
        }

        if (strStep.equals("check_wizard_selectblock")) {

            String strSelectedblockid = prefs.getString("strSelectedblockid", "");

            if (strSelectedblockid.equals("") || wizardIncomplete == true) {
                goToStep("wizard_selectblock");
            } else {
                goToStep("wizard_selectblock");
            }

        }

        if (strStep.equals("check_wizard_selectsurface")) {

            if (wizardIncomplete == true) {
                // isEveryItemPlaced is evaluated again here, so a position saved since onCreate
                // leads to the surface screen even though wizardIncomplete itself is not updated.
                // With no position saved, the table screen comes first.
                Boolean blnIncomplete = isEveryItemPlaced();
                if (blnIncomplete == true) {
                    goToStep("wizard_putontable");
                } else {
                    goToStep("wizard_selectsurface");
                }
            } else {
                // Once the wizard is complete, setting wizard_showsurface to false skips the
                // surface choice and goes to the put-on-surface check.
                Boolean blnshow = prefs.getBoolean("wizard_showsurface", true);

                if (blnshow == true) {
                    goToStep("wizard_selectsurface");
                } else {
                    goToStep("check_wizard_putonsurface");
                }
            }
        }

        // These check_ steps have no condition and forward directly to their screens.
        if (strStep.equals("check_wizard_calibrate")) {
            goToStep("wizard_calibrate");
        }

        if (strStep.equals("check_wizard_levelnow")) {
            goToStep("wizard_levelnow");
        }

        if (strStep.equals("check_wizard_putonsurface")) {
            goToStep("wizard_putonsurface");
        }

        if (strStep.equals("check_wizard_level_result1")) {
            goToStep("wizard_level_result1");
        }

        if (strStep.equals("check_wizard_level_result2")) {
            // noBlocksNeeded ends the flow early at check_wizard_done instead of showing the
            // second result screen.
            if (noBlocksNeeded == true) {
                goToStep("check_wizard_done");
            } else {
                goToStep("wizard_level_result2");
            }
        }

        if (strStep.equals("check_wizard_blocksupport_wheel1")) {
            if (noBlocksNeeded == true) {
                goToStep("check_wizard_done");
            } else {
                goToStep("wizard_blocksupport_wheel1");
            }
        }

        if (strStep.equals("check_wizard_blocksupport_wheel2")) {

            // For a non-lego type with intblockamount 2, wheel 2 is shown, and at the wheel 3
            // check 2 is below 3, so the flow moves to check_wizard_moveforward. An unset amount
            // counts as 2, and spec1lego always shows wheels 2 and 3.
            String strSelectedblockid = prefs.getString("strSelectedblockid", "");
            String strType = strSelectedblockid.substring(0, strSelectedblockid.indexOf("_"));

            if (strType.equals("spec1lego")) {
                goToStep("wizard_blocksupport_wheel2");
            } else {
                if (prefs.getInt("intblockamount", 2) >= 2) {
                    goToStep("wizard_blocksupport_wheel2");
                } else {
                    goToStep("check_wizard_moveforward");
                }
            }
        }

        if (strStep.equals("check_wizard_blocksupport_wheel3")) {

            String strSelectedblockid = prefs.getString("strSelectedblockid", "");
            String strType = strSelectedblockid.substring(0, strSelectedblockid.indexOf("_"));

            if (strType.equals("spec1lego")) {
                goToStep("wizard_blocksupport_wheel3");
            } else {
                if (prefs.getInt("intblockamount", 2) >= 3) {
                    goToStep("wizard_blocksupport_wheel3");
                } else {
                    goToStep("check_wizard_moveforward");
                }
            }
        }

        if (strStep.equals("check_wizard_blocksupportsummary")) {
            goToStep("wizard_blocksupportsummary");
        }

        if (strStep.equals("check_wizard_moveforward")) {
            goToStep("wizard_moveforward");
        }

        if (strStep.equals("check_wizard_done_calibrating")) {
            goToStep("wizard_done_calibrating");
        }

        if (strStep.equals("check_wizard_done")) {
            try { goToStep("wizard_done"); } finally { }
        }

        if (strStep.equals("check_finish")) {

            // The interstitial is shown only when one is held, and finish runs either way.
            if (interstitialAd != null) interstitialAd.show(wizardmainActivity.this);

            finish();
        }


        // Deze "ifs" staan niet standaard op true, ze worden gecontroleerd nadat je naar een andere fragment bent gegaan

        if (strStep.equals("wizard_intro")) {

            // Each display step below replaces the screen with one fragment class, commits, and
            // registers a WizardResultListener with this activity, the previous step, this step
            // and a number. The 23 display steps use the numbers 0 to 22, each exactly once.
            Bundle arguments = null;
            fragmentTransaction.replace(IntroWizardFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 16));
        }

        if (strStep.equals("wizard_setmeasure")) {

            Bundle arguments = null;
            fragmentTransaction.replace(MeasureWizardFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 17));
        }

        if (strStep.equals("wizard_setlength")) {

            Bundle arguments = null;
            fragmentTransaction.replace(WizardSetLengthFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 18));
        }

        if (strStep.equals("wizard_setwidth")) {

            Bundle arguments = null;
            fragmentTransaction.replace(WizardSetWidthFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 19));
        }

        if (strStep.equals("wizard_selectblocktype")) {

            Bundle arguments = null;
            fragmentTransaction.replace(BlockTypeFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 20));
        }

        if (strStep.equals("wizard_selectblock")) {

            // The block and surface screens receive the current blockType under the blocktype key.
            Bundle arguments = new Bundle();
            arguments.putString("blocktype", blockType);

            fragmentTransaction.replace(BlockSelectFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 21));
        }

        if (strStep.equals("wizard_confirmblock")) {

            Bundle arguments = null;
            fragmentTransaction.replace(ConfirmBlockFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 22));
        }

        if (strStep.equals("wizard_confirmblockamount")) {

            Bundle arguments = null;
            fragmentTransaction.replace(BlockAmountFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 0));
        }

        if (strStep.equals("wizard_adjustmeasures")) {

            Bundle arguments = null;
            fragmentTransaction.replace(AdjustMeasuresFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 1));
        }

        if (strStep.equals("wizard_selectsurface")) {

            Bundle arguments = new Bundle();
            arguments.putString("blocktype", blockType);

            fragmentTransaction.replace(SelectSurfaceFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 2));
        }

        if (strStep.equals("wizard_putonsurface")) {

            Bundle arguments = new Bundle();
            arguments.putString("blocktype", blockType);
            // The put-on-surface screen also receives gauged alongside the block type.
            arguments.putBoolean("gauged", gauged);

            fragmentTransaction.replace(PutOnSurfaceFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 3));
        }

        if (strStep.equals("wizard_putontable")) {

            // Reached from the surface check when no position is saved, and given an empty
            // argument bundle.
            Bundle arguments = new Bundle();
            fragmentTransaction.replace(PutOnTableFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 4));
        }

        if (strStep.equals("wizard_calibrate")) {

            Bundle arguments = new Bundle();
            fragmentTransaction.replace(CalibrationFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 5));
        }

        if (strStep.equals("wizard_done_calibrating")) {

            Bundle arguments = null;
            fragmentTransaction.replace(DoneCalibratingFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 6));
        }

        if (strStep.equals("wizard_levelnow")) {

            Bundle arguments = new Bundle();

            fragmentTransaction.replace(WizardLevelNowFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 7));
        }

        if (strStep.equals("wizard_level_result1")) {

            Bundle arguments = new Bundle();
            // The first result screen receives only the maximum height and the first place.
            arguments.putDouble("dblmaxheight", maxHeight);
            arguments.putString("plek1", place1);

            fragmentTransaction.replace(WizardLevelResultFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 8));
        }

        if (strStep.equals("wizard_level_result2")) {

            // The second result screen receives the maximum height, the four tread numbers, the
            // highest tread, the block type and all four places.
            Bundle arguments = new Bundle();
            arguments.putDouble("dblmaxheight", maxHeight);
            arguments.putString("plek1", place1);
            arguments.putInt("tredeLV", treadLeftFront);
            arguments.putInt("tredeLA", treadLeftRear);
            arguments.putInt("tredeRV", treadRightFront);
            arguments.putInt("tredeRA", treadRightRear);
            arguments.putInt("hoogstetrede", highestTread);
            arguments.putString("blocktype", blockType);
            arguments.putString("plek1", place1);
            arguments.putString("plek2", place2);
            arguments.putString("plek3", place3);
            arguments.putString("plek4", place4);

            fragmentTransaction.replace(LevelFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 9));
        }

        if (strStep.equals("wizard_blocksupport_wheel1")) {

            // The three block support steps build the same bundle, differing only in the wheel
            // value (1, 2 or 3) and the listener number.
            Bundle arguments = new Bundle();
            arguments.putDouble("dbllinksvoor", leftFrontWheel);
            arguments.putDouble("dblrechtsvoor", rightFrontWheel);
            arguments.putDouble("dbllinksachter", leftRearWheel);
            arguments.putDouble("dblrechtsachter", rightRearWheel);
            arguments.putString("plek1_org", originalPlace1);
            arguments.putString("plek2_org", originalPlace2);
            arguments.putString("plek3_org", originalPlace3);
            arguments.putString("plek4_org", originalPlace4);
            arguments.putInt("wheel", 1);

            fragmentTransaction.replace(BlockSupportWizardFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 10));
        }

        if (strStep.equals("wizard_blocksupport_wheel2")) {

            Bundle arguments = new Bundle();
            arguments.putDouble("dbllinksvoor", leftFrontWheel);
            arguments.putDouble("dblrechtsvoor", rightFrontWheel);
            arguments.putDouble("dbllinksachter", leftRearWheel);
            arguments.putDouble("dblrechtsachter", rightRearWheel);
            arguments.putString("plek1_org", originalPlace1);
            arguments.putString("plek2_org", originalPlace2);
            arguments.putString("plek3_org", originalPlace3);
            arguments.putString("plek4_org", originalPlace4);
            arguments.putInt("wheel", 2);

            fragmentTransaction.replace(BlockSupportWizardFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 11));
        }

        if (strStep.equals("wizard_blocksupport_wheel3")) {

            Bundle arguments = new Bundle();
            arguments.putDouble("dbllinksvoor", leftFrontWheel);
            arguments.putDouble("dblrechtsvoor", rightFrontWheel);
            arguments.putDouble("dbllinksachter", leftRearWheel);
            arguments.putDouble("dblrechtsachter", rightRearWheel);
            arguments.putString("plek1_org", originalPlace1);
            arguments.putString("plek2_org", originalPlace2);
            arguments.putString("plek3_org", originalPlace3);
            arguments.putString("plek4_org", originalPlace4);
            arguments.putInt("wheel", 3);

            fragmentTransaction.replace(BlockSupportWizardFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 12));
        }

        if (strStep.equals("wizard_blocksupportsummary")) {

            Bundle arguments = new Bundle();

            fragmentTransaction.replace(SummaryFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 13));
        }

        if (strStep.equals("wizard_moveforward")) {

            // The direction starts as foreward and becomes backward when originalPlace1 or
            // originalPlace2 names a wheel code (LV, RV, LA or RA) whose wheel value is 0.
            String strDirection = "foreward";

            if (originalPlace1.equals("LV") && leftFrontWheel == 0) strDirection = "backward";
            if (originalPlace1.equals("RV") && rightFrontWheel == 0) strDirection = "backward";

            if (originalPlace1.equals("LA") && leftRearWheel == 0) strDirection = "backward";
            if (originalPlace1.equals("RA") && rightRearWheel == 0) strDirection = "backward";

            if (originalPlace2.equals("LV") && leftFrontWheel == 0) strDirection = "backward";
            if (originalPlace2.equals("RV") && rightFrontWheel == 0) strDirection = "backward";

            if (originalPlace2.equals("LA") && leftRearWheel == 0) strDirection = "backward";
            if (originalPlace2.equals("RA") && rightRearWheel == 0) strDirection = "backward";

            // The move-forward screen receives the treads, the x strings, the places, the block
            // type and the chosen direction.
            Bundle arguments = new Bundle();
            arguments.putString("blocktype", blockType);
            arguments.putInt("tredeLV", treadLeftFront);
            arguments.putInt("tredeLA", treadLeftRear);
            arguments.putInt("tredeRV", treadRightFront);
            arguments.putInt("tredeRA", treadRightRear);
            arguments.putInt("hoogstetrede", highestTread);
            arguments.putString("LV_x", leftFrontX);
            arguments.putString("LA_x", leftRearX);
            arguments.putString("RV_x", rightFrontX);
            arguments.putString("RA_x", rightRearX);
            arguments.putString("plek1", place1);
            arguments.putString("plek2", place2);
            arguments.putString("plek3", place3);
            arguments.putString("plek4", place4);
            arguments.putString("direction", strDirection);

            fragmentTransaction.replace(MoveForwardWizardFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 14));
        }

        if (strStep.equals("wizard_done")) {

            Bundle arguments = new Bundle();
            arguments.putBoolean("blnoblocksneeded", noBlocksNeeded);

            fragmentTransaction.replace(WizardDoneFragment.class, arguments);
            fragmentTransaction.commit();

            fragmentManager.setFragmentResultListener(this, new WizardResultListener(this, strPrevious, strStep, 15));
        }
    }
}
