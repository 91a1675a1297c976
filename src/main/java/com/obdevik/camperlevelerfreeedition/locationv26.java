/*
 * Lets the user pick which surface the device rests on and rename the labels of those surfaces,
 * and shows a banner ad in one of two containers picked at random. The chosen surface lives in the
 * default shared preferences under "location", and each custom label under "txt" plus the
 * surface's tag value, such as "txtLocation 1". clickdashboard writes the choice and then redraws
 * the ticks. clickeditdashboard opens a rename dialog whose save button is handled by
 * EditBlockSaveListener. onCreate binds the views before its first redraw, because both refresh
 * methods read the view fields.
 */
package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;
import base.EditBlockSaveListener;

import ads.BannerAdView;
import ads.BannerRequest;
import ads.BannerRequestBuilder;
import ads.BannerSize;

import listeners.DismissDialogListener;

import java.util.Random;

import util.StringUtils;

/**
 * Every handler here assumes onCreate has already filled the view fields, which the layout's click
 * callbacks guarantee.
 */
public class locationv26 extends BaseActivity {

    /**
     * The banner is created in onCreate and added to whichever ad container was picked.
     */
    public BannerAdView adView;
    /**
     * After onCreate this holds the visible container; the other one has been set to GONE.
     */
    public LinearLayout adContainer;
    public TextView txtdashboard,txtchair,txttable,txtfloor,txtlocation1,txtlocation2,txtnone,txtkitchenworktop;
    public ImageView imgdashboard,imgchair,imgtable,imgfloor,imglocation1,imglocation2,imgnone,imgkitchenworktop;

    /**
     * The clicked view's tag is the stored surface value, so one handler serves every surface row.
     */
    public void clickdashboard(View view){
        String surface = view.getTag().toString();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        if (surface == null){
            editor.putString("location","Table").commit();
        } else {
            // commit() writes synchronously, so refreshIconSelection on the next line already
            // reads the new value.
            editor.putString("location",surface).commit();
        }

        refreshIconSelection();
    }

    /**
     * The tag names the surface being renamed and is passed on to the save listener.
     */
    public void clickeditdashboard(View view){
        String surface = view.getTag().toString();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // The dialog is created before its view so that both listeners can be handed the same
        // instance.
        final AlertDialog levelPopup = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        View editlocation = inflater.inflate(R.layout.editlocation,null);

        final EditText save_surfacename = editlocation.findViewById(R.id.editlocation);
        final TextView locationpopuptitle = editlocation.findViewById(R.id.locationpopuptitle);
        final ImageView locationBackbutton = editlocation.findViewById(R.id.locationbackbutton);
        final ImageView locationokbutton = editlocation.findViewById(R.id.locationokbutton);

        // The title and the edit field both start from the current label, whether custom or
        // default.
        locationpopuptitle.setText(getString(R.string.page_editlocation) + ": " + getSurfaceLabel(surface));
        save_surfacename.setText(getSurfaceLabel(surface));

        locationBackbutton.setOnClickListener(new DismissDialogListener(this,2,levelPopup));

        // The surface tag, the edit field and the dialog are handed over, so the save listener
        // knows which label to write from which field.
        locationokbutton.setOnClickListener(new EditBlockSaveListener(this,surface,save_surfacename,levelPopup,1));

        levelPopup.setView(editlocation);
        levelPopup.show();
    }

    /**
     * Closes this screen and returns to the previous activity on the back stack.
     */
    public void clickimgBack(View view){

        finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.locationv26);


        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, new app.wizard.EmptyCallback());

        //AdMob
        //wygenerowanie pseudolosowej liczby 0 lub 1
        Random rand = new Random();
        // nextInt(2) yields 0 or 1, giving each container about half the launches.
        int randomAdID = rand.nextInt(2);
        if (randomAdID == 0){
            //załadowanie adaptive banneru
            adContainer = (LinearLayout) findViewById(R.id.adContainerView2);
            // The unused container is hidden and adContainer is then pointed at the other one, so
            // exactly one container shows.
            adContainer.setVisibility(View.GONE);
            adContainer = (LinearLayout) findViewById(R.id.adContainerView);
        } else {
            //załadowanie adaptive banneru
            adContainer = (LinearLayout) findViewById(R.id.adContainerView);
            adContainer.setVisibility(View.GONE);
            adContainer = (LinearLayout) findViewById(R.id.adContainerView2);
        }
        // Create an ad
        adView = new BannerAdView(this);
        String ad_adaptivebanner_unitid = getString(R.string.adaptive_banner_ad_unit_id);
        adView.setAdUnitId(ad_adaptivebanner_unitid);
        adContainer.addView(adView);

        // Create an ad request.
        BannerRequestBuilder adRequestbuilder = new BannerRequestBuilder();
        BannerRequest adRequest = new BannerRequest(adRequestbuilder);

        // Banner width in dp, taken from the screen width
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        // The adaptive size needs the width in dp: for example, 1080 px at density 2.625 gives
        // 411.43, which the cast truncates to 411.
        BannerSize adSize = BannerSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);



        //Tekst pod ikonami
        txtdashboard = findViewById(R.id.txtdashboard);
        txtchair = findViewById(R.id.txtchair);
        txttable = findViewById(R.id.txttable);
        txtfloor = findViewById(R.id.txtfloor);
        txtlocation1 = findViewById(R.id.txtlocation1);
        txtlocation2 = findViewById(R.id.txtlocation2);
        txtnone = findViewById(R.id.txtnone);
        txtkitchenworktop = findViewById(R.id.txtkitchenworktop);

        //ikony danej lokalizacji
        imgdashboard = findViewById(R.id.imgdashboard);
        imgchair = findViewById(R.id.imgchair);
        imgtable = findViewById(R.id.imgtable);
        imgfloor = findViewById(R.id.imgfloor);
        imglocation1 = findViewById(R.id.imglocation1);
        imglocation2 = findViewById(R.id.imglocation2);
        imgnone = findViewById(R.id.imgnone);
        imgkitchenworktop = findViewById(R.id.imgkitchenworktop);

        // This must run after the image fields above are bound, since it sets an image on each of
        // them.
        refreshIconSelection();

        refreshLabels();
    }

    /**
     * Returns the label shown for a surface: the saved custom text if present, otherwise the
     * built-in string resource. A null argument returns "".
     */
    public final String getSurfaceLabel(String valueArgument){
        String value = "";
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        if (valueArgument != null){
            // Resource names have no spaces, preference keys keep them
            String resourceName = valueArgument.replace(" ","");
            // The resource name is built from "surface" and the space-free tag, so "Kitchen
            // Worktop" is looked up as surfaceKitchenWorktop. getIdentifier returns 0 when no such
            // string exists.
            int resourceInt = getResources().getIdentifier(StringUtils.concat("surface", resourceName), "string", this.getPackageName());
            // The preference key keeps the original spaces, for example "txtKitchen Worktop". The
            // default resource string is fetched before the lookup, so an id of 0 makes getString
            // throw even when a custom label is saved.
            value = defaultSharedPreferences.getString("txt" + valueArgument, this.getResources().getString(resourceInt));
        }

        return value;
    }

    /**
     * Shows a tick on the selected surface's icon and grey ticks on all the others.
     */
    public final void refreshIconSelection(){
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();

        // Falls back to "Table" when nothing has been chosen yet, so on first launch Table is
        // ticked.
        String registeredLocation = defaultSharedPreferences.getString("location","Table");
        // Every icon is reset to grey first; otherwise the previously selected icon would stay
        // highlighted.
        imgdashboard.setImageResource(R.drawable.ic_ok_grey_v24);
        imgchair.setImageResource(R.drawable.ic_ok_grey_v24);
        imgtable.setImageResource(R.drawable.ic_ok_grey_v24);
        imgfloor.setImageResource(R.drawable.ic_ok_grey_v24);
        imglocation1.setImageResource(R.drawable.ic_ok_grey_v24);
        imglocation2.setImageResource(R.drawable.ic_ok_grey_v24);
        imgnone.setImageResource(R.drawable.ic_ok_grey_v24);
        imgkitchenworktop.setImageResource(R.drawable.ic_ok_grey_v24);
        // The compared strings must match the view tags exactly, spaces included. An unknown
        // stored value leaves every icon grey.
        if (registeredLocation.equals("Dashboard"))
            imgdashboard.setImageResource(R.drawable.ic_ok_v24);
        if (registeredLocation.equals("Chair"))
            imgchair.setImageResource(R.drawable.ic_ok_v24);
        if (registeredLocation.equals("Table"))
            imgtable.setImageResource(R.drawable.ic_ok_v24);
        if (registeredLocation.equals("Floor"))
            imgfloor.setImageResource(R.drawable.ic_ok_v24);
        if (registeredLocation.equals("Location 1"))
            imglocation1.setImageResource(R.drawable.ic_ok_v24);
        if (registeredLocation.equals("Location 2"))
            imglocation2.setImageResource(R.drawable.ic_ok_v24);
        if (registeredLocation.equals("None"))
            imgnone.setImageResource(R.drawable.ic_ok_v24);
        if (registeredLocation.equals("Kitchen Worktop"))
            imgkitchenworktop.setImageResource(R.drawable.ic_ok_v24);
    }

    /**
     * Reads all eight labels with the same key scheme as getSurfaceLabel and writes them into the
     * text views under the icons.
     */
    public final void refreshLabels(){

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        String valueDashboard = defaultSharedPreferences.getString("txtDashboard",this.getString(R.string.surfaceDashboard));
        String valueChair = defaultSharedPreferences.getString("txtChair",this.getString(R.string.surfaceChair));
        String valueTable = defaultSharedPreferences.getString("txtTable",this.getString(R.string.surfaceTable));
        String valueFloor = defaultSharedPreferences.getString("txtFloor",this.getString(R.string.surfaceFloor));
        // The key keeps the space from the tag value "Location 1", while the resource id drops it.
        String valueLocation1 = defaultSharedPreferences.getString("txtLocation 1",this.getString(R.string.surfaceLocation1));
        String valueLocation2 = defaultSharedPreferences.getString("txtLocation 2",this.getString(R.string.surfaceLocation2));
        String valueNone = defaultSharedPreferences.getString("txtNone",this.getString(R.string.surfaceNone));
        String valueKitchenWorktop = defaultSharedPreferences.getString("txtKitchen Worktop",this.getString(R.string.surfaceKitchenWorktop));

        txtdashboard.setText(valueDashboard);
        txtchair.setText(valueChair);
        txttable.setText(valueTable);
        txtfloor.setText(valueFloor);
        txtlocation1.setText(valueLocation1);
        txtlocation2.setText(valueLocation2);
        txtnone.setText(valueNone);
        txtkitchenworktop.setText(valueKitchenWorktop);

    }

}
