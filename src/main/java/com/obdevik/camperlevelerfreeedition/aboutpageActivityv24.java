/*
 * About screen. It shows an adaptive banner in a container chosen at random, top or bottom, with
 * no request extras, then sets the thanks text and button labels. Its handlers share the app,
 * confirm before opening external pages and open the sensor details and changelog screens. Dialog
 * buttons go to AboutPageDialogListener with a distinct code per button.
 */
package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import app.wizard.AboutPageDialogListener;
import app.wizard.EmptyCallback;

import ads.BannerRequestBuilder;
import ads.BannerRequest;
import ads.BannerAdView;
import ads.BannerSize;

import java.util.Random;

import util.StringUtils;

public class aboutpageActivityv24 extends BaseActivity {

    public TextView thanksview;

    /** The layout where the adView will be added. */
    public LinearLayout adContainer;

    public BannerAdView adView;

    /**
     * Same share intent as the main screen: app name as subject and store link as text.
     */
    public void clickShare(View view) {
        String shareText = getString(R.string.app_name);
        String shareLink = getString(R.string.strplaystore);
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareText);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareLink);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutv24);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new EmptyCallback());

        // Randomly choose if the banner ad should appear on the top or at the bottom of the screen.
        if (new Random().nextInt(2) == 0) {
            // The other container is hidden first. For example, nextInt returns 0, so
            // adContainerView2 is hidden and the banner goes in adContainerView.
            adContainer = this.<LinearLayout>findViewById(R.id.adContainerView2);
            adContainer.setVisibility(View.GONE);
            adContainer = this.<LinearLayout>findViewById(R.id.adContainerView);
        } else {
            adContainer = this.<LinearLayout>findViewById(R.id.adContainerView);
            adContainer.setVisibility(View.GONE);
            adContainer = this.<LinearLayout>findViewById(R.id.adContainerView2);
        }

        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainer.addView(adView);

        // Unlike the main screen, no extras are added to this request.
        BannerRequestBuilder adRequestBuilder = new BannerRequestBuilder();
        BannerRequest adRequest = new BannerRequest(adRequestBuilder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp for the adaptive size; for example, 1440 px at density 3.5 gives 411.43,
        // truncated to 411.
        int adWidth = (int) (widthPixels / density);
        BannerSize adSize = BannerSize.adSizeFor(this, adWidth);
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

        thanksview = (TextView) findViewById(R.id.textViewThanks);
        TextView donatemessage = (TextView) findViewById(R.id.donateMessage);

        // The thanks text and both button labels are set in code on every creation.
        thanksview.setText(R.string.thanksforfeedback);

        Button btn_changelog;
        Button btn_sensordetails;

        btn_changelog = (Button)this.findViewById(R.id.changebutton);
        btn_sensordetails = (Button)this.findViewById(R.id.sensorbutton);

        btn_changelog.setText(R.string.whatsnew);
        btn_sensordetails.setText(R.string.sensordetails);
    }

    @Override
    public final void onDestroy(){
        super.onDestroy();
    }

    /**
     * The website string is found by name and shown in the message; yes maps to code 3, no to code
     * 2.
     */
    public void clickelandsmall(View view) {
        int resID = getResources().getIdentifier("elandapps_website" , "string","com.obdevik.camperlevelerfreeedition");
        String URLselect = getString(resID);

        new AlertDialog.Builder(this)
                .setTitle(R.string.pol_continue1)
                .setMessage(String.format(getString(R.string.pol_continue2), StringUtils.valueOrDefault(URLselect, "")))
                .setPositiveButton(android.R.string.yes, new AboutPageDialogListener(
                        aboutpageActivityv24.this, 3))
                .setNegativeButton(android.R.string.no, new AboutPageDialogListener(
                        aboutpageActivityv24.this, 2))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * The shop address is a fixed literal here rather than a string resource; yes maps to code 1,
     * no to code 0.
     */
    public void clickspreadshirt(View view) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.pol_continue1)
                .setMessage(String.format(getString(R.string.pol_continue2),
                        "https://apparel.example/shirts-and-caps/#!/all"))
                .setPositiveButton(android.R.string.yes, new AboutPageDialogListener(
                        aboutpageActivityv24.this, 1))
                .setNegativeButton(android.R.string.no, new AboutPageDialogListener(
                        aboutpageActivityv24.this, 0))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    public void clickimgBack(View view) {
        // Closes this screen without confirmation, unlike the main screen's back handler.
        aboutpageActivityv24.this.finish();
    }

    public void clicksensordetails(View view) {
        Intent intent = new Intent(aboutpageActivityv24.this, sensorresultsv24.class);
        startActivity(intent);
    }

    public void clickchangelog(View view) {
        // Opens the changelog screen on request, whatever the stored version.
        aboutpageActivityv24.this.startActivity(new Intent(aboutpageActivityv24.this, changelogv24.class));
    }
}
