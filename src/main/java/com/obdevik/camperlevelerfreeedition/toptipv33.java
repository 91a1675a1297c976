/*
 * Builds a screen of tip cards chosen by the device's country. onCreate sets three key lists and
 * reads the lowercased country of the current locale. onResume empties the parent layout, collects
 * each key whose list contains that country or "all", and builds one card per collected key in
 * random order. Each card's link, logo and text are found through resource names made from the key
 * and the country, with a fallback to an "all" variant, and a card with none of the three found is
 * hidden. The read-more buttons share one click listener and carry their link and name as view
 * tags.
 */
package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import base.ActionListener;
import base.BaseActivity;

import app.wizard.TopTipDialogListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import util.StringUtils;

public class toptipv33 extends BaseActivity {

    /**
     * Looks up the website string by name rather than through R; getIdentifier returns 0 for an
     * absent name, and getString(0) then throws Resources.NotFoundException. The yes/no dialog
     * shows the pol_continue2 format filled with that text, and its two TopTipDialogListener
     * instances differ only in the 1 or 0 passed with this activity.
     */
    public void clickelandsmall (View view) {

        int resourceId = getResources().getIdentifier("elandapps_website", "string", "com.obdevik.camperlevelerfreeedition");
        String elandapps_website = getString(resourceId);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.pol_continue1)
                .setMessage(String.format(getString(R.string.pol_continue2), StringUtils.join(elandapps_website, "")))
                .setPositiveButton(android.R.string.yes, new TopTipDialogListener(this, 1))
                .setNegativeButton(android.R.string.no, new TopTipDialogListener(this, 0))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Parent layout from R.id.llparent; onResume empties it and refills it with one card per
     * selected key.
     */
    public LinearLayout cLLmain;
    /**
     * Lowercase country of the first locale, set in onCreate and used both to match the key lists
     * and as a resource-name suffix.
     */
    public String countryCode;
    /**
     * Each list holds country codes, or "all" to match every country; a key is offered when its
     * list contains the current country or "all".
     */
    public String[] NKCCountries;
    public String[] CAMPERCONTACTCountries;
    public String[] SPREADSHIRTCountries;

    /**
     * One listener shared by every read-more button, so the data for each card travels in the tags
     * set on its button in onResume.
     */
    public final ActionListener cOnClickToptip = new ActionListener(4, this);

    public void clickimgBack (View view){
        finish();
    }

    public void clickimgNotes(View view) {
        Intent intentNotes = new Intent(this, notesActivityv24.class);
        startActivity(intentNotes);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toptipv33);
        cLLmain = findViewById(R.id.llparent);

        // With these values only the third list matches, through "all", so one card is built
        // whatever the country.
        NKCCountries = new String[]{"none"};
        CAMPERCONTACTCountries = new String[]{"none"};
        SPREADSHIRTCountries = new String[]{"all"};

        // From Android N the country comes from the first locale of the configuration's locale
        // list; older versions read the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            countryCode = getResources().getConfiguration().getLocales().get(0).getCountry();
        } else {
            countryCode = getResources().getConfiguration().locale.getCountry();
        }
        // Lowercasing matches the lowercase codes in the lists and the resource suffixes, for
        // example DE becomes de.
        countryCode = countryCode.toLowerCase();
    }

    /**
     * Work list for one onResume pass; each loop iteration removes the key it used, so after a
     * full pass the list is empty again.
     */
    public final ArrayList toptipKeys = new ArrayList();

    @Override
    public final void onResume () {
        super.onResume();

        float dp;
        dp = getResources().getDimension(R.dimen.llheight);
        final int height = (int) dp;
        dp = getResources().getDimension(R.dimen.dimen2dp);
        final int llmargin2dp = (int) dp;
        dp = getResources().getDimension(R.dimen.dimen14dp);
        final int llmargin14dp = (int) dp;
        dp = getResources().getDimension(R.dimen.dimen16dp);
        final int llmargin16dp = (int) dp;

        // Clearing first stops cards from piling up each time the screen is resumed.
        cLLmain.removeAllViews();
        boolean isNKCCountry = Arrays.asList(NKCCountries).contains(countryCode);
        boolean isNKCAllCountry = Arrays.asList(NKCCountries).contains("all");

        // maxI counts the keys added and is the number of cards built; with zero keys the loop
        // does not run and the screen stays empty.
        int maxI = 0;
        if ((isNKCCountry == true) || (isNKCAllCountry == true)) {
            toptipKeys.add("nkc");
            maxI++;
        }
        boolean isCAMPERCONTACTCountry = Arrays.asList(CAMPERCONTACTCountries).contains(countryCode);
        boolean isCAMPERCONTACTAllCountry = Arrays.asList(CAMPERCONTACTCountries).contains("all");
        if ((isCAMPERCONTACTCountry == true) || (isCAMPERCONTACTAllCountry == true )) {
            toptipKeys.add("campercontact");
            maxI++;
        }
        boolean isSPREADSHIRTCountry = Arrays.asList(SPREADSHIRTCountries).contains(countryCode);
        boolean isSPREADSHIRTAllCountry = Arrays.asList(SPREADSHIRTCountries).contains("all");
        if ((isSPREADSHIRTCountry == true) || (isSPREADSHIRTAllCountry == true )) {
            toptipKeys.add("spreadshirt");
            maxI++;
        }

            for (int i=1; i<=maxI; i++) {

                LinearLayout cLLrow = new LinearLayout(this);
                LinearLayout cLLcol = new LinearLayout(this);
                ImageView cImgLogo = new ImageView(this);
                TextView cTVinfo = new TextView(this);
                Button cBTreadmore = new Button(this);

                //each row is a LinearLayout holding a vertical LinearLayout with 3 items (ImageView, TextView, Button)
                LinearLayout.LayoutParams cLLsub = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                cLLsub.weight = 1;
                cLLsub.setMargins(llmargin14dp, llmargin14dp, llmargin14dp, llmargin14dp);
                cLLrow.setOrientation(LinearLayout.HORIZONTAL);
                cLLrow.setLayoutParams(cLLsub);
                cLLrow.setBackgroundColor(Color.parseColor("#FFFFFF"));

                LinearLayout.LayoutParams cRGmain = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                // The black column sits inset by dimen2dp inside the white row, so the row's white
                // shows as a thin frame around each card.
                cRGmain.setMargins(llmargin2dp, llmargin2dp, llmargin2dp, llmargin2dp);
                cLLcol.setOrientation(LinearLayout.VERTICAL);
                cLLcol.setLayoutParams(cRGmain);
                cLLcol.setBackgroundColor(Color.parseColor("#000000"));

                LinearLayout.LayoutParams clIvLogo = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        height);
                clIvLogo.setMargins(llmargin16dp, llmargin14dp, llmargin16dp, llmargin14dp);
                cImgLogo.setLayoutParams(clIvLogo);

                LinearLayout.LayoutParams cTvParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                cTvParams.setMargins(llmargin16dp, llmargin14dp, llmargin16dp, llmargin14dp);
                cTVinfo.setLayoutParams(cTvParams);
                cTVinfo.setGravity(Gravity.CENTER);
                cTVinfo.setTextAppearance(this, android.R.style.TextAppearance_Medium);

                LinearLayout.LayoutParams cBTparams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                cBTparams.setMargins(llmargin16dp, llmargin14dp, llmargin16dp, llmargin14dp);
                cBTparams.gravity = Gravity.CENTER;
                cBTreadmore.setLayoutParams(cBTparams);
                cBTreadmore.setOnClickListener(cOnClickToptip);

                cLLmain.addView(cLLrow);
                cLLrow.addView(cLLcol);
                cLLcol.addView(cImgLogo);
                cLLcol.addView(cTVinfo);
                cLLcol.addView(cBTreadmore);

                cBTreadmore.setText(R.string.read_more);
                // A random index into the remaining keys picks this card's key and remove(Object)
                // drops it, so each collected key shows once and the order can change between
                // visits; with one key left, nextInt(1) returns 0.
                Random rand = new Random();
                String selectedType = (String)toptipKeys.get(rand.nextInt(toptipKeys.size()));
                toptipKeys.remove(selectedType);
                String resstring;
                int resID;
                // Counts how many of this card's three parts (button, logo, text) could not be
                // found and were hidden.
                int bannerInvisible = 0;
                // Link name for the key and country, e.g. url_k_de for key k in de; a missing name
                // gives id 0, getString throws, and control moves to the fallback below.
                resstring = "url_" + selectedType + "_" + countryCode;
                resID = getResources().getIdentifier(resstring, "string", getPackageName());
                resstring = "toptipname_" + selectedType ;
                int resID2 = getResources().getIdentifier(resstring, "string", getPackageName());
                String resstring2;
                String toptip_link_url;
                String toptip_link_name;
                try {
                    toptip_link_url = getString(resID);
                    toptip_link_name = getString(resID2);
                    cBTreadmore.setTag(R.id.button_toptipurl, toptip_link_url);
                    cBTreadmore.setTag(R.id.button_toptipname, toptip_link_name);
                } catch (android.content.res.Resources.NotFoundException e) {
                    // Retries with the _all link while keeping the same name id; if either lookup
                    // still fails, the button is hidden.
                    try {
                        resstring2 = "url_" + selectedType + "_" + "all";
                        resID = getResources().getIdentifier(resstring2, "string", getPackageName());
                        toptip_link_url = getString(resID);
                        toptip_link_name = getString(resID2);
                        cBTreadmore.setTag(R.id.button_toptipurl, toptip_link_url);
                        cBTreadmore.setTag(R.id.button_toptipname, toptip_link_name);
                    } catch (android.content.res.Resources.NotFoundException ex) {
                        cBTreadmore.setVisibility(View.GONE);
                        bannerInvisible ++;
                    }
                }

                // Drawables are tested by id rather than by exception: 0 means not found, so a
                // missing country logo falls back to the _all logo, and a second 0 hides the
                // image.
                resstring = "ic_logo_"+ selectedType +"_" + countryCode;
                resID = getResources().getIdentifier(resstring, "drawable", getPackageName());
                if (resID == 0) {
                    resstring2 = "ic_logo_" + selectedType + "_" + "all";
                    resID = getResources().getIdentifier(resstring2, "drawable", getPackageName());
                }
                cImgLogo.setImageResource(resID);
                if (resID == 0) {
                    cImgLogo.setVisibility(View.GONE);
                    bannerInvisible ++;
                }

                // Tip text has no country variant; a missing toptip_ string hides the text view.
                resstring = "toptip_"+ selectedType;
                resID = getResources().getIdentifier(resstring, "string", getPackageName());
                try {
                    cTVinfo.setText(getString(resID));
                } catch (android.content.res.Resources.NotFoundException e) {
                    cTVinfo.setVisibility(View.GONE);
                    bannerInvisible ++;
                }

                // The card is hidden only when its button, logo and text are all hidden, so any
                // part that was found keeps the card visible.
                if (bannerInvisible == 3) {
                    cLLrow.setVisibility(View.GONE);
                    cLLcol.setVisibility(View.GONE);
                }
            }
    }
}
