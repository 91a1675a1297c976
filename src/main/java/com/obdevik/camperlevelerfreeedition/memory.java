/*
 * Runs the memory card game screen: it shows ads, stores the names of the card images, unlocks
 * grid-size tiles from saved best scores, and handles card flips. onCreate picks one of two banner
 * slots at random, then sends a banner request and an interstitial request. When a size tile is
 * tapped, m_Size takes the tile's tag and hideCanvas fades the visible canvas, so hideCanvas moves
 * between canvas1 and canvas2. flipCard keeps the per-card lists states and values and the fields
 * firstCard and secondCard, all keyed by each card's Integer tag, to find two face-up cards and
 * compare them.
 */
package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import base.ActionListener;
import base.BaseActivity;

import app.wizard.EmptyCallback;
import app.wizard.LoadCallback;
import app.wizard.MemoryAnimRunnable;
import app.wizard.MemoryDialogListener;

import ads.BannerRequest;
import ads.BannerRequestBuilder;
import ads.BannerSize;
import ads.BannerAdView;

import flip.FlipEndRunnable;

import listeners.DismissDialogListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import interstitial.InterstitialAd;

import util.StringUtils;

import match.MatchRunnable;

/*
 * Memory card game
 */
public class memory extends BaseActivity {

    /**
     * Set up once in onCreate and placed in whichever of the two ad containers was picked there.
     * Its size comes from getAdSize.
     */
    public BannerAdView bannerView;
    public LinearLayout adContainer;
    /**
     * flipCard unboxes this to build a layout width of twice its value, so it must hold a value
     * before the first card is flipped.
     */
    public Integer tileWidth;
    /**
     * Taken from the template tile in the memory layout during onCreate.
     */
    public LinearLayout.LayoutParams tileParams;
    public LinearLayout canvas1;
    public LinearLayout canvas2;
    public LinearLayout canvasTop;
    public LinearLayout canvasScores;
    /**
     * Filled in onCreate. It is cleared first, so it holds only the names added in that pass.
     */
    public final ArrayList<String> icons = new ArrayList<>();
    /**
     * One entry per card, indexed by the card view's Integer tag. "card" means face down, and
     * entries equal to "gone" are left out of the face-up count. Any other entry is the card's
     * face value, copied from values when the card is flipped.
     */
    public final ArrayList<String> states = new ArrayList<>();
    /**
     * The face value of each card, at the same index as states. Two face-up cards match when their
     * entries here are equal.
     */
    public final ArrayList<String> values = new ArrayList<>();
    /**
     * firstCard and secondCard are the up to two face-up cards flipCard remembers. Each is reset
     * to null when that same card is turned back.
     */
    public ImageView firstCard;
    public ImageView secondCard;
    /**
     * Holds the tag of the size tile tapped most recently, written by clickhowmanytiles.
     */
    public String m_Size = "4x4";
    public static final int ZERO = 0;
    /**
     * The package used by clickelandsmall to look up a string resource by its name.
     */
    public final String resourcePackage = "com.obdevik.camperlevelerfreeedition";
    public Boolean canFlip = true;
    /**
     * A reference to this activity, passed where the show and load calls in reloadInterstitial
     * need the activity.
     */
    public final memory self = this;
    public Integer score = ZERO;
    public Integer rank = ZERO;
    public InterstitialAd interstitialAd;
    /**
     * The same callback instance receives the result of every interstitial load, both from
     * onCreate and from reloadInterstitial.
     */
    public final LoadCallback interstitialCallback = new LoadCallback(this, 0);
    public final ActionListener actionListener = new ActionListener(3, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.memory);

        // Initiate admob
        MobileAds.initialize(this, new EmptyCallback());

        // Load adContainer : one out of two banners
        Random rand = new Random();
        // nextInt(2) gives 0 or 1. With 0, adContainerView2 is hidden and adContainerView keeps
        // the banner; with 1 it is the other way round.
        int whichbanner = rand.nextInt(2);
        if (whichbanner == 0) {
            adContainer = (LinearLayout) findViewById(R.id.adContainerView2);
            adContainer.setVisibility(View.GONE);
            // After this branch, adContainer refers to the container that was not hidden, so the
            // banner is added to a visible slot.
            adContainer = (LinearLayout) findViewById(R.id.adContainerView);
        } else {
            adContainer = (LinearLayout) findViewById(R.id.adContainerView);
            adContainer.setVisibility(View.GONE);
            adContainer = (LinearLayout) findViewById(R.id.adContainerView2);
        }

        // Create banner object
        bannerView = new BannerAdView(this);
        bannerView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainer.addView(bannerView);

        // Set variables after super.onCreate!
        canvas1 = findViewById(R.id.llcanvas1);
        canvas2 = findViewById(R.id.llcanvas2);
        canvasTop = findViewById(R.id.llcanvastop);
        canvasScores = findViewById(R.id.llcanvasscores);
        LinearLayout llrow = findViewById(R.id.llrow);
        // Force correct layout state
        canvas2.setVisibility(View.INVISIBLE);

        // Adaptive ad banner
        BannerRequestBuilder adRequestBuilder = new BannerRequestBuilder();
        BannerRequest adRequest = new BannerRequest(adRequestBuilder);
        // The banner width is the screen width converted to dp, so getAdSize must run before
        // setAdSize.
        BannerSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        bannerView.setAdSize(adSize);
        // Start loading the ad in the background.
        bannerView.loadAd(adRequest);

        // Load interstitial
        BannerRequestBuilder adRequestBuilder2 = new BannerRequestBuilder();
        BannerRequest adRequest2 = new BannerRequest(adRequestBuilder2);
        // This request is separate from the banner request. Its result arrives at
        // interstitialCallback.
        InterstitialAd.load(this,getString(R.string.adaptive_interstitial_ad_unit_id), adRequest2,interstitialCallback);

        // Fill icon list with resource names
        icons.clear();
        // These are drawable resource names; the list holds 78 of them.
        icons.add("ic_arrow_green_down");
        icons.add("ic_arrow_green_hor");
        icons.add("ic_arrow_green_up");
        icons.add("ic_arrow_orange_down");
        icons.add("ic_arrow_orange_up");
        icons.add("ic_arrow_red_down");
        icons.add("ic_arrow_red_up");
        icons.add("ic_awake_v24");
        icons.add("ic_back_v24");
        icons.add("ic_block_spec1_bare_v28");
        icons.add("ic_block_spec2_bare_v28");
        icons.add("ic_block_spec3_bare_v28");
        icons.add("ic_block_spec4_bare_v28");
        icons.add("ic_brakkesensor_v24");
        icons.add("ic_calibrated_v24");
        icons.add("ic_depart_sun");
        icons.add("ic_down_v24");
        icons.add("ic_edit_red_v28");
        icons.add("ic_edit_v24");
        icons.add("ic_elandappssmall_v24");
        icons.add("ic_favorite_no_v28");
        icons.add("ic_favorite_yes_v28");
        icons.add("ic_gauge_v24");
        icons.add("ic_globe_n_v24");
        icons.add("ic_globe_s_v24");
        icons.add("ic_help_24");
        icons.add("ic_hyperlink_v33");
        icons.add("ic_i_v24");
        icons.add("ic_icon_pro_v24");
        icons.add("ic_kliko_v31");
        icons.add("ic_menu_v24");
        icons.add("ic_mychecklist");
        icons.add("ic_nobrakkesensor_v24");
        icons.add("ic_nok_v24");
        icons.add("ic_notcalibrated_v24");
        icons.add("ic_notes_v24");
        icons.add("ic_nr1_v24");
        icons.add("ic_nr10_v24");
        icons.add("ic_nr2_v24");
        icons.add("ic_nr3_v24");
        icons.add("ic_nr4_v24");
        icons.add("ic_nr5_v24");
        icons.add("ic_nr6_v24");
        icons.add("ic_nr7_v24");
        icons.add("ic_nr8_v24");
        icons.add("ic_nr9_v24");
        icons.add("ic_ok_green_v24");
        icons.add("ic_ok_v24");
        icons.add("ic_plus_v24");
        icons.add("ic_question");
        icons.add("ic_releasenotes_v24");
        icons.add("ic_restore_v24");
        icons.add("ic_sat_v32");
        icons.add("ic_satoff_v32");
        icons.add("ic_save_v24");
        icons.add("ic_settings_v27");
        icons.add("ic_share_v24");
        icons.add("ic_sizing_v24");
        icons.add("ic_sleep_v24");
        icons.add("ic_soundoff_v24");
        icons.add("ic_soundon_v24");
        icons.add("ic_sun_v24");
        icons.add("ic_textsize_v24");
        icons.add("ic_toptip_v33");
        icons.add("ic_traffic_v24");
        icons.add("ic_tshirt_v24");
        icons.add("ic_up_v24");
        icons.add("ic_wintercamping_v24");
        icons.add("ic_winterstalling_v24");
        icons.add("ic_zomerstalling_v31");
        icons.add("cup_gold");
        icons.add("cup_silver");
        icons.add("cup_bronze");
        icons.add("cup_white");
        icons.add("game_memory");
        icons.add("cocktail_glass");
        icons.add("wine_glass");
        icons.add("beer_glass");

        // Get tile template
        ImageView tileTemplate = (ImageView) findViewById(R.id.imgtile);
        // Only the layout params of the template tile are kept. The template view itself is not
        // stored.
        tileParams = (LinearLayout.LayoutParams) tileTemplate.getLayoutParams();

        // This needs canvasScores, which is assigned above, so it must stay after the findViewById
        // calls.
        updateTileImages();

    }

    /**
     * Sends a plain-text share intent with a subject and a store link, through the system chooser
     * so the user picks the app.
     */
    public void clickShare(View v) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Camper Leveler - Free Edition");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.obdevik.camperlevelerfreeedition");
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Same rule as onBackPressed. On the size-choice canvas the screen closes after a possible
     * interstitial; on the game canvas it fades back instead of closing.
     */
    public void clickimgBack(View v) {
        if (canvas1.isShown()){
            reloadInterstitial();
            finish();
        }else{
            hideCanvas();
        }
    }

    @Override
    public final void onBackPressed() {
        // canvas1.isShown() tells which canvas is active. It is true only while canvas1 and all
        // its parents are visible.
        if (canvas1.isShown()){
            reloadInterstitial();
            finish();
        }else{
            hideCanvas();
        }
    }

    public final void reloadInterstitial(){
        Random rand1 = new Random();
        int whichad = rand1.nextInt(2) + 1;  // Range 1-2
        // whichad is 1 or 2 with equal odds, so about half the calls try to show an ad. Nothing is
        // shown when no interstitial is held.
        if(whichad == 1) {
            // Show interstitial ad, then load a new one
            if(interstitialAd != null) {
                // Show ad
                interstitialAd.show(self);
            }
        }
        // A fresh interstitial is requested on every call, whether or not one was just shown.
        BannerRequestBuilder adRequestBuilder = new BannerRequestBuilder();
        BannerRequest adRequest = new BannerRequest(adRequestBuilder);
        InterstitialAd.load(self, getString(R.string.adaptive_interstitial_ad_unit_id), adRequest, interstitialCallback);
    }

    private BannerSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp. For example, 1080 px at density 2.625 gives 411.43, which
        // truncates to 411 dp.
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return BannerSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Resets every size tile to its locked image, then unlocks each tile whose previous size has a
     * stored third-best score. The first tile is never locked. It also hides the scores row.
     */
    public final void updateTileImages(){
        ImageView imgTile1 = (ImageView) findViewById(R.id.imgtileone);
        ImageView imgTile2 = (ImageView) findViewById(R.id.imgtiletwo);
        ImageView imgTile3 = (ImageView) findViewById(R.id.imgtilefour);
        ImageView imgTile4 = (ImageView) findViewById(R.id.imgtilesix);
        ImageView imgTile5 = (ImageView) findViewById(R.id.imgtilenine);
        ImageView imgTile6 = (ImageView) findViewById(R.id.imgtilesixteen);

        // Activate tiles depending on best game score on previous grid size
        Context context = getApplicationContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        canvasScores.setVisibility(View.INVISIBLE);
        imgTile1.setImageResource(R.drawable.tileone);  // will always be there
        imgTile2.setImageResource(R.drawable.tiletwo_locked);
        imgTile3.setImageResource(R.drawable.tilefour_locked);
        imgTile4.setImageResource(R.drawable.tilesix_locked);
        imgTile5.setImageResource(R.drawable.tilenine_locked);
        imgTile6.setImageResource(R.drawable.tilesixteen_locked);
        // A missing key reads as -999, so the tile stays locked. Any stored score of 0 or more,
        // for example 12 for XS, unlocks the next tile.
        if(sharedPreferences.getInt("intbestscore_XS_3",-999) >= 0){
            // Third best score is set
            imgTile2.setImageResource(R.drawable.tiletwo);
        }
        if(sharedPreferences.getInt("intbestscore_S_3",-999) >= 0){
            // Third best score is set
            imgTile3.setImageResource(R.drawable.tilefour);
        }
        if(sharedPreferences.getInt("intbestscore_M_3",-999) >= 0){
            // Third best score is set
            imgTile4.setImageResource(R.drawable.tilesix);
        }
        if(sharedPreferences.getInt("intbestscore_L_3",-999) >= 0){
            // Third best score is set
            imgTile5.setImageResource(R.drawable.tilenine);
        }
        if(sharedPreferences.getInt("intbestscore_XL_3",-999) >= 0){
            // Third best score is set
            imgTile6.setImageResource(R.drawable.tilesixteen);
        }
    }



    /**
     * Starts a game only for a size that is unlocked. Every size except XS needs the third-best
     * score of the size before it to be stored.
     */
    public void clickhowmanytiles(View v) {
        Context context = getApplicationContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // m_Size takes the tapped tag even when the size is still locked and only the message is
        // shown. A tag that matches none of the sizes below changes m_Size and nothing else.
        m_Size = v.getTag().toString();  // This ImageView's Tag (each is different)

        // XS has no requirement and always starts the fade via hideCanvas.
        if(m_Size.equals("XS")){
            hideCanvas();
        }
        if(m_Size.equals("S")){
            // Only a missing key, read as -999, counts as locked here. In that case a long toast
            // asks for three scores and the canvas stays.
            if(sharedPreferences.getInt("intbestscore_XS_3",-999) == -999){
                // Tile not active: message
                Toast.makeText(this, getString(R.string.set_three_scores), Toast.LENGTH_LONG).show();
            }else{
                hideCanvas();
            }
        }
        if(m_Size.equals("M")){
            if(sharedPreferences.getInt("intbestscore_S_3",-999) == -999){
                // Tile not active: message
                Toast.makeText(this, getString(R.string.set_three_scores), Toast.LENGTH_LONG).show();
            }else{
                hideCanvas();
            }
        }
        if(m_Size.equals("L")){
            if(sharedPreferences.getInt("intbestscore_M_3",-999) == -999){
                // Tile not active: message
                Toast.makeText(this, getString(R.string.set_three_scores), Toast.LENGTH_LONG).show();
            }else{
                hideCanvas();
            }
        }
        if(m_Size.equals("XL")){
            if(sharedPreferences.getInt("intbestscore_L_3",-999) == -999){
                // Tile not active: message
                Toast.makeText(this, getString(R.string.set_three_scores), Toast.LENGTH_LONG).show();
            }else{
                hideCanvas();
            }
        }
        if(m_Size.equals("XXL")){
            if(sharedPreferences.getInt("intbestscore_XL_3",-999) == -999){
                // Tile not active: message
                Toast.makeText(this, getString(R.string.set_three_scores), Toast.LENGTH_LONG).show();
            }else{
                hideCanvas();
            }
        }
    }

    public void clickelandsmall(View v) {
        // Looks up the string named elandapps_website in resourcePackage by name at run time, not
        // through the R class.
        String websiteName = getResources().getString(getResources().getIdentifier("elandapps_website", "string", resourcePackage));
        String message = getString(R.string.pol_continue2);
        websiteName = StringUtils.concat(websiteName, "");
        // pol_continue2 is used as a format pattern, and the site name fills its placeholder.
        message = String.format(message,websiteName);
        new AlertDialog.Builder(this)
                .setTitle(R.string.pol_continue1)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, new MemoryDialogListener(this, 1))
                .setNegativeButton(android.R.string.no, new MemoryDialogListener(this, 0))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Builds the high-score dialog from the memoryscores layout. It shows the tiles locked or
     * unlocked by the same rule as updateTileImages, plus gold, silver and bronze scores for all
     * six sizes.
     */
    public void clickcup(View v) {
        Context context = getApplicationContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Create and show alert scores or not
        AlertDialog alert = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = this.getLayoutInflater();
        View alertdialogview = inflater.inflate(R.layout.memoryscores,null);
        ImageView memoryscoresbackbutton = (ImageView) alertdialogview.findViewById(R.id.memoryscoresbackbutton);
        ImageView imgtileone = (ImageView) alertdialogview.findViewById(R.id.imgtileone);
        ImageView imgtiletwo = (ImageView) alertdialogview.findViewById(R.id.imgtiletwo);
        ImageView imgtilefour = (ImageView) alertdialogview.findViewById(R.id.imgtilefour);
        ImageView imgtilesix = (ImageView) alertdialogview.findViewById(R.id.imgtilesix);
        ImageView imgtilenine = (ImageView) alertdialogview.findViewById(R.id.imgtilenine);
        ImageView imgtilesixteen = (ImageView) alertdialogview.findViewById(R.id.imgtilesixteen);
        imgtileone.setImageResource(R.drawable.tileone);  // will always be there
        imgtiletwo.setImageResource(R.drawable.tiletwo_locked);
        imgtilefour.setImageResource(R.drawable.tilefour_locked);
        imgtilesix.setImageResource(R.drawable.tilesix_locked);
        imgtilenine.setImageResource(R.drawable.tilenine_locked);
        imgtilesixteen.setImageResource(R.drawable.tilesixteen_locked);
        // The same third-best-score check as in updateTileImages, applied to the copies of the
        // tiles inside the dialog.
        if(sharedPreferences.getInt("intbestscore_XS_3",-999) >= 0){
            // Third best score is set
            imgtiletwo.setImageResource(R.drawable.tiletwo);
        }
        if(sharedPreferences.getInt("intbestscore_S_3",-999) >= 0){
            // Third best score is set
            imgtilefour.setImageResource(R.drawable.tilefour);
        }
        if(sharedPreferences.getInt("intbestscore_M_3",-999) >= 0){
            // Third best score is set
            imgtilesix.setImageResource(R.drawable.tilesix);
        }
        if(sharedPreferences.getInt("intbestscore_L_3",-999) >= 0){
            // Third best score is set
            imgtilenine.setImageResource(R.drawable.tilenine);
        }
        if(sharedPreferences.getInt("intbestscore_XL_3",-999) >= 0){
            // Third best score is set
            imgtilesixteen.setImageResource(R.drawable.tilesixteen);
        }

        // Load all scores from memory
        TextView score_tile_XS_gold = (TextView) alertdialogview.findViewById(R.id.score_tile_XS_gold);
        TextView score_tile_XS_silver = (TextView) alertdialogview.findViewById(R.id.score_tile_XS_silver);
        TextView score_tile_XS_bronze = (TextView) alertdialogview.findViewById(R.id.score_tile_XS_bronze);
        TextView score_tile_S_gold = (TextView) alertdialogview.findViewById(R.id.score_tile_S_gold);
        TextView score_tile_S_silver = (TextView) alertdialogview.findViewById(R.id.score_tile_S_silver);
        TextView score_tile_S_bronze = (TextView) alertdialogview.findViewById(R.id.score_tile_S_bronze);
        TextView score_tile_M_gold = (TextView) alertdialogview.findViewById(R.id.score_tile_M_gold);
        TextView score_tile_M_silver = (TextView) alertdialogview.findViewById(R.id.score_tile_M_silver);
        TextView score_tile_M_bronze = (TextView) alertdialogview.findViewById(R.id.score_tile_M_bronze);
        TextView score_tile_L_gold = (TextView) alertdialogview.findViewById(R.id.score_tile_L_gold);
        TextView score_tile_L_silver = (TextView) alertdialogview.findViewById(R.id.score_tile_L_silver);
        TextView score_tile_L_bronze = (TextView) alertdialogview.findViewById(R.id.score_tile_L_bronze);
        TextView score_tile_XL_gold = (TextView) alertdialogview.findViewById(R.id.score_tile_XL_gold);
        TextView score_tile_XL_silver = (TextView) alertdialogview.findViewById(R.id.score_tile_XL_silver);
        TextView score_tile_XL_bronze = (TextView) alertdialogview.findViewById(R.id.score_tile_XL_bronze);
        TextView score_tile_XXL_gold = (TextView) alertdialogview.findViewById(R.id.score_tile_XXL_gold);
        TextView score_tile_XXL_silver = (TextView) alertdialogview.findViewById(R.id.score_tile_XXL_silver);
        TextView score_tile_XXL_bronze = (TextView) alertdialogview.findViewById(R.id.score_tile_XXL_bronze);

        // The back button gets the dialog object, so it can close this dialog. The dialog is
        // created before its view is filled.
        memoryscoresbackbutton.setOnClickListener(new DismissDialogListener(this, 3, alert));
        // Suffix 1 is shown as gold, 2 as silver and 3 as bronze. Missing scores read as -999 and
        // show as " - ".
        score_tile_XS_gold.setText(formatScore(sharedPreferences.getInt("intbestscore_XS_1",-999)));
        score_tile_XS_silver.setText(formatScore(sharedPreferences.getInt("intbestscore_XS_2",-999)));
        score_tile_XS_bronze.setText(formatScore(sharedPreferences.getInt("intbestscore_XS_3",-999)));
        score_tile_S_gold.setText(formatScore(sharedPreferences.getInt("intbestscore_S_1",-999)));
        score_tile_S_silver.setText(formatScore(sharedPreferences.getInt("intbestscore_S_2",-999)));
        score_tile_S_bronze.setText(formatScore(sharedPreferences.getInt("intbestscore_S_3",-999)));
        score_tile_M_gold.setText(formatScore(sharedPreferences.getInt("intbestscore_M_1",-999)));
        score_tile_M_silver.setText(formatScore(sharedPreferences.getInt("intbestscore_M_2",-999)));
        score_tile_M_bronze.setText(formatScore(sharedPreferences.getInt("intbestscore_M_3",-999)));
        score_tile_L_gold.setText(formatScore(sharedPreferences.getInt("intbestscore_L_1",-999)));
        score_tile_L_silver.setText(formatScore(sharedPreferences.getInt("intbestscore_L_2",-999)));
        score_tile_L_bronze.setText(formatScore(sharedPreferences.getInt("intbestscore_L_3",-999)));
        score_tile_XL_gold.setText(formatScore(sharedPreferences.getInt("intbestscore_XL_1",-999)));
        score_tile_XL_silver.setText(formatScore(sharedPreferences.getInt("intbestscore_XL_2",-999)));
        score_tile_XL_bronze.setText(formatScore(sharedPreferences.getInt("intbestscore_XL_3",-999)));
        score_tile_XXL_gold.setText(formatScore(sharedPreferences.getInt("intbestscore_XXL_1",-999)));
        score_tile_XXL_silver.setText(formatScore(sharedPreferences.getInt("intbestscore_XXL_2",-999)));
        score_tile_XXL_bronze.setText(formatScore(sharedPreferences.getInt("intbestscore_XXL_3",-999)));

        alert.setView(alertdialogview);
        alert.show();
    }

    /**
     * Turns a stored score into display text. -999 marks a missing score and becomes " - "; any
     * other value, for example 42, becomes "42".
     */
    public static String formatScore(int myscore) {
        String result = "" + myscore;
        if(myscore == -999) {
            result = " - ";
        }
        return result;
    }

    /**
     * Turns a tapped card face up or face down, keeps states and the remembered cards in step,
     * then checks for a pair or schedules an update.
     */
    public void flipCard(View v) {
        ImageView card = (ImageView) v;

        // Mirror image horizontally
        card.setScaleX(-1);

        Integer cardId = (Integer) card.getTag();
        String imageId = values.get(cardId);
        // A face-down card takes its value from values. It is remembered in firstCard or
        // secondCard, whichever is free.
        if (states.get(cardId).equals("card")){
            states.set(cardId, imageId);  // flipped
            // Remember the flipped card
            if (firstCard == null){
                firstCard = card;
            } else if (secondCard == null){
                secondCard = card;
            }

        } else {
            // Turning a card back clears whichever remembered field holds it, matched by tag, so
            // that slot can be used again.
            states.set(cardId, "card");  // not flipped
            if ((firstCard != null) && (firstCard.getTag().equals(cardId))){
                firstCard = null;
            }
            if ((secondCard != null) && (secondCard.getTag().equals(cardId))){
                secondCard = null;
            }
        }

        // Turns the card 90 degrees about the Y axis. FlipEndRunnable runs when the animation
        // ends, given this card, its index and the code 8.
        card.animate().rotationYBy(-90f).withEndAction(new FlipEndRunnable(this,card,cardId,8)).start();

        // This width is twice tileWidth and fills the parent's height. It is only passed on when
        // the pair matches.
        LinearLayout.LayoutParams invisibleparams = new LinearLayout.LayoutParams(tileWidth*2, LinearLayout.LayoutParams.MATCH_PARENT);

        // If just flipped a second card, check if the pair matches
        Integer nrFaceUpCards = states.size()-Collections.frequency(states, "card")-Collections.frequency(states, "gone");
        if (nrFaceUpCards == 2){
            // Check if they are the same
            int firstCardId = (Integer) firstCard.getTag();
            int secondCardId = (Integer) secondCard.getTag();
            if (values.get(firstCardId).equals(values.get(secondCardId))){
                // It's a match
                firstCard.setOnClickListener(null);
                secondCard.setOnClickListener(null);
                runOnUiThread(new MatchRunnable(this,invisibleparams,firstCardId,secondCardId));
            } else {
                // No match
                runOnUiThread(new MemoryAnimRunnable(this,1));
            }
        } else {
            // Not exactly two face-up cards: update after half a second
            new Handler().postDelayed(new MemoryAnimRunnable(this,2), 500);
        }

    }

    /**
     * Fades out whichever canvas is shown over 333 ms, then runs MemoryAnimRunnable with code 4
     * after canvas1 or code 0 after canvas2. When neither canvas is shown, nothing happens.
     */
    public final void hideCanvas(){
        // Transition from current view to opposite one
        if (canvas1.isShown()){
            // Fade out canvas1
            canvas1.animate().alpha(0f).setDuration(333).withEndAction(new MemoryAnimRunnable(this,4));
        } else if (canvas2.isShown()) {
            // Fade out all visible elements
            canvasTop.animate().alpha(0f).setDuration(333);
            canvasScores.animate().alpha(0f).setDuration(333);
            canvas2.animate().alpha(0f).setDuration(333).withEndAction(new MemoryAnimRunnable(this,0));
        }

    }

}
