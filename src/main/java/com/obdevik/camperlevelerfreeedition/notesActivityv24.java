/*
 * Shows a notes editor with a banner ad and an adjustable text size, both kept in the default
 * shared preferences. onCreate builds the ad and finds the editor, and onResume loads the stored
 * notes and size and snapshots the notes into savedNotes. The back, save and undo handlers compare
 * the editor text with that snapshot through Helpers.appendTwoAndEquals. Only when it reports no
 * match do they open a confirmation dialog whose buttons carry a NotesDialogListener with a code
 * that differs per handler and per button. A TextChangeWatcher is attached on every resume and
 * removed on every pause.
 */
package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import app.wizard.EmptyCallback;
import app.wizard.NotesDialogListener;
import app.wizard.Helpers;

import ads.BannerRequest;
import ads.BannerRequestBuilder;
import ads.BannerAdView;
import ads.BannerSize;

import listeners.TextChangeWatcher;

import java.util.Random;

import util.StringUtils;

public class notesActivityv24 extends BaseActivity {
    public LinearLayout adContainer;
    public BannerAdView adView;

    /**
     * Size of the editor text in sp. It is null until onResume first reads it, with a default of
     * 18, and click_textsize steps it.
     */
    public Float textSize;
    public EditText editText;
    /**
     * Notes text as loaded in the latest onResume. Every prompt decision compares the current
     * editor text against this value.
     */
    public String savedNotes;
    private TextChangeWatcher notesWatcher;

    public void click_ok(View view) {
        finish();
    }

    /**
     * Cycles the size in steps of 4 and wraps past 38. From 18 the values run 22, 26, 30, 34, 38,
     * and the next click gives 42, which is over 38, so it resets to 18.
     */
    public void click_textsize(View view) {
        textSize = textSize + 4;
        if (textSize > 38) {
            textSize = Float.parseFloat("18");
        }

        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        // Saved under the same key that onResume reads, so the chosen size survives restarts.
        // commit writes synchronously.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor2 = prefs.edit();
        editor2.putFloat("flttextsize", textSize);
        editor2.commit();
    }

    public void clickelandsmall(View view) {
        // The string resource is found by name at run time. getIdentifier returns 0 when no such
        // resource exists, and getString(0) then throws Resources.NotFoundException.
        int technicalapp_id_int = getResources().getIdentifier("elandapps_website", "string", "com.obdevik.camperlevelerfreeedition");
        String technicalapp_website_str = getString(technicalapp_id_int);

        // Each button gets its own listener code, 6 for yes and 5 for no. What a code does is
        // decided inside NotesDialogListener.
        new AlertDialog.Builder(this)
                .setTitle(R.string.pol_continue1)
                .setMessage(String.format(getString(R.string.pol_continue2), StringUtils.concat(technicalapp_website_str, "")))

                .setPositiveButton(android.R.string.yes, new NotesDialogListener(this, 6))

                .setNegativeButton(android.R.string.no, new NotesDialogListener(this, 5))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Same check as onBackPressed, but with its own codes, 8 and 7, so the listener can tell which
     * path opened the dialog. A match finishes at once.
     */
    public void clickimgBack(View view) {
        String txtnotes = editText.getText().toString();
        if (Helpers.appendTwoAndEquals(new StringBuilder(), this.savedNotes, "", txtnotes)) {
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.notes_save_title)
                    .setMessage(String.format(getString(R.string.notes_save)))

                    .setPositiveButton(android.R.string.yes, new NotesDialogListener(this, 8))

                    .setNegativeButton(android.R.string.no, new NotesDialogListener(this, 7))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    /**
     * No dialog appears when the helper reports a match, so saving unchanged text does nothing.
     * Otherwise the yes and no buttons carry codes 0 and 9.
     */
    public void clicksave(View view) {
        String txtnotes = editText.getText().toString();
        if (!Helpers.appendTwoAndEquals(new StringBuilder(), this.savedNotes, "", txtnotes)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.notes_save_title)
                    .setMessage(String.format(getString(R.string.notes_save)))

                    .setPositiveButton(android.R.string.yes, new NotesDialogListener(this, 0))

                    .setNegativeButton(android.R.string.no, new NotesDialogListener(this, 9))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    /**
     * Offers an undo only when the text differs from the snapshot, using codes 4 and 3.
     */
    public void clickundo(View view) {
        String txtnotes = editText.getText().toString();
        if (!Helpers.appendTwoAndEquals(new StringBuilder(), this.savedNotes, "", txtnotes)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.notes_undo_title)
                    .setMessage(String.format(getString(R.string.notes_undo)))

                    .setPositiveButton(android.R.string.yes, new NotesDialogListener(this, 4))

                    .setNegativeButton(android.R.string.no, new NotesDialogListener(this, 3))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    public void finish(View view) {
        finish();
    }

    @Override
    public final void onBackPressed() {
        String txtnotes = editText.getText().toString();
        // A match finishes at once. Otherwise the save prompt opens with codes 2 and 1.
        if (Helpers.appendTwoAndEquals(new StringBuilder(), this.savedNotes, "", txtnotes)) {
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.notes_save_title)
                    .setMessage(String.format(getString(R.string.notes_save)))

                    .setPositiveButton(android.R.string.yes, new NotesDialogListener(this, 2))

                    .setNegativeButton(android.R.string.no, new NotesDialogListener(this, 1))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.notesv24);

        // Ads are initialised with a callback that does nothing, and this comes before any banner
        // is created or loaded.
        MobileAds.initialize(this, new EmptyCallback());

        // nextInt(2) gives 0 or 1 with equal odds. One of the two containers is hidden, and
        // adContainer ends up on the other one, which receives the banner.
        Random ran = new Random();
        int mynumber = ran.nextInt(2);// Zufallszahl 0 oder 1

        if (mynumber == 0) {
            adContainer = (LinearLayout) this.findViewById(R.id.adContainerView2);
            adContainer.setVisibility(View.GONE);
            adContainer = (LinearLayout) this.findViewById(R.id.adContainerView);
        } else {
            adContainer = (LinearLayout) this.findViewById(R.id.adContainerView);
            adContainer.setVisibility(View.GONE);
            adContainer = (LinearLayout) this.findViewById(R.id.adContainerView2);
        }

        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainer.addView(adView);
        BannerRequestBuilder requestBuilder = new BannerRequestBuilder();
        BannerRequest adRequest = new BannerRequest(requestBuilder);
        BannerSize adSize = getAdSize();
        // The size is set before load, because the request uses it.
        adView.setAdSize(adSize);
        adView.load(adRequest);

        // The editor is found here, and onResume, which always follows onCreate, relies on it not
        // being null.
        editText = (EditText) findViewById(R.id.Notes_large);
    }

    private BannerSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Converts the screen width to dp. For example, 1080 px at density 3.0 gives 360.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return BannerSize.forAdWidth(this, adWidth);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the addTextChangedListener call in onResume, so only one watcher stays
        // attached across pause and resume cycles.
        editText.removeTextChangedListener(notesWatcher);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

            //*****************************NOTES***********************************
            String str_notes = prefs.getString("strNotes", "");
            // The default of 18 equals the value click_textsize wraps back to.
            textSize = prefs.getFloat("flttextsize", 18);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

            editText.setText(str_notes);
            savedNotes = "" + str_notes;
        } catch (Exception e) {
            // failures while restoring the notes are ignored
        }

        try {
            // The watcher is added only after setText, so loading the stored notes does not
            // reach it. onPause removes it again.
            notesWatcher = new TextChangeWatcher(this, 1);
            editText.addTextChangedListener(notesWatcher);
        } catch (Exception e) {
            // failures while attaching the watcher are ignored
        }
        //*****************************NOTES***********************************
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
