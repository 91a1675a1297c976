/*
 * Shows a fixed popup with a progress bar, a name label and a type image while a SpecWriterTask
 * runs; onCreate starts it with argument 0 and a reference to this activity. The public methods
 * resetValues and loadBlock each advance the bar by one tick before acting. They share prefs,
 * prefsEditor and the value and default fields. loadBlock reads sixteen floats for one block id
 * from the default SharedPreferences and starts an animation for the block's type on the UI
 * thread. It then writes the same values back under the same keys.
 */
package com.obdevik.camperlevelerfreeedition;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.BaseActivity;

import app.wizard.Helpers;
import app.wizard.SpecWriterTask;

import tasks.AnimationStarter;

public class storeblockvaluesv28 extends BaseActivity {
    
    public ProgressBar progressBar;
    public TextView nameText;
    public ImageView typeImage;
    /**
     * Tick counter; resetValues and loadBlock pre-increment it, so a bar starting at 0 shows 1
     * after the first call.
     */
    public int progressCount;
    public String blockName;
    /**
     * Set in onCreate; resetValues and loadBlock use it and the editor, so they must not run
     * before onCreate.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Last floats read by loadBlock, each from the key flt_ plus the lower-case field name plus
     * the block id, e.g. valueA1 for block x_1 comes from flt_a1_x_1.
     */
    public Float valueA1;
    public Float valueA2;
    public Float valueA3;
    public Float valueA4;
    public Float valueB1;
    public Float valueB2;
    public Float valueB3;
    public Float valueB4;
    public Float valueC1;
    public Float valueC2;
    public Float valueC3;
    public Float valueC4;
    public Float valueH1;
    public Float valueH2;
    public Float valueH3;
    public Float valueH4;

    /**
     * Fallbacks passed to Helpers.getFloatPref; they start at 0 and resetValues sets them back to
     * 0.
     */
    public Float defaultA1 = 0.0f;
    public Float defaultA2 = 0.0f;
    public Float defaultA3 = 0.0f;
    public Float defaultA4 = 0.0f;
    public Float defaultB1 = 0.0f;
    
    public Float defaultB3 = 0.0f;
    public Float defaultB4 = 0.0f;
    public Float defaultC1 = 0.0f;
    public Float defaultC2 = 0.0f;
    public Float defaultC3 = 0.0f;
    public Float defaultC4 = 0.0f;
    public Float defaultH1 = 0.0f;
    public Float defaultH2 = 0.0f;
    public Float defaultH3 = 0.0f;
    public Float defaultH4 = 0.0f;
    public final String versionTag = "v32";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.storeblockvaluesv28);
        // A touch outside the window does not finish the activity while the task is running.
        setFinishOnTouchOutside(false);
        prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        prefsEditor = prefs.edit();
        progressBar = findViewById(R.id.prg_storeblockvalues);
        progressBar.setVisibility(View.VISIBLE);
        nameText = findViewById(R.id.txt_storeblockname);
        typeImage = findViewById(R.id.img_storeblocktype);

        // Sets the progress bar to have 4*11 ticks
        progressBar.setMax(44);
        // Continues counting from the bar's current progress
        progressCount = progressBar.getProgress();
        nameText.setText(getString(R.string.initializing));

        //Get the screen dimensions to set the size of the popup
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Set the width to be 6/7 of the screen and height to 4/5
        int setWidth = width * 6 / 7;
        int setHeight = height * 4/5;
        // Multiplying before the integer division keeps precision, e.g. a 1080 x 2340 display
        // gives 6480 / 7 = 925 wide and 9360 / 5 = 1872 high.
        this.getWindow().setLayout(setWidth, setHeight);
        // Starts the background task
        new SpecWriterTask(this, 0).execute();
    }

    /**
     * Counts one tick, then zeroes all sixteen value fields and the fallback defaults, so the next
     * loadBlock passes 0 fallbacks.
     */
    public final void resetValues() {
        progressBar.setProgress(++progressCount);
        valueA1 = 0.0f;
        valueA2 = 0.0f;
        valueA3 = 0.0f;
        valueA4 = 0.0f;
        valueB1 = 0.0f;
        valueB2 = 0.0f;
        valueB3 = 0.0f;
        valueB4 = 0.0f;
        valueC1 = 0.0f;
        valueC2 = 0.0f;
        valueC3 = 0.0f;
        valueC4 = 0.0f;
        valueH1 = 0.0f;
        valueH2 = 0.0f;
        valueH3 = 0.0f;
        valueH4 = 0.0f;
        defaultA1 = 0.0f;
        defaultA2 = 0.0f;
        defaultA3 = 0.0f;
        defaultA4 = 0.0f;
        defaultB1 = 0.0f;
        defaultB3 = 0.0f;
        defaultB4 = 0.0f;
        defaultC1 = 0.0f;
        defaultC2 = 0.0f;
        defaultC3 = 0.0f;
        defaultC4 = 0.0f;
        defaultH1 = 0.0f;
        defaultH2 = 0.0f;
        defaultH3 = 0.0f;
        defaultH4 = 0.0f;
    }

    /**
     * Handles one block id: counts a tick, resolves its display name, starts the type animation,
     * then reads the sixteen floats with their fallbacks and writes each back. A string resource
     * named blockId + "_name" must exist, since getIdentifier returns 0 for an unknown name and
     * getString(0) then throws Resources.NotFoundException.
     */
    public final void loadBlock(String blockId) {
        progressBar.setProgress(++progressCount);

        String identifiername = blockId + "_name";
        int blockIdint = getResources().getIdentifier(identifiername, "string",getPackageName());
        blockName = getResources().getString(blockIdint);
        // Splits the blockId to work out the type of block
        String typeOfBlock = blockId.substring(0, blockId.indexOf("_"));
        // The type is the text before the first underscore, e.g. x_1 gives x; an id without an
        // underscore makes indexOf return -1 and substring throw. runOnUiThread runs
        // AnimationStarter at once on the UI thread, or posts it there from any other thread.
        this.runOnUiThread(new AnimationStarter(this, 16, typeOfBlock));

        // Each block id gets its own sixteen keys, so blocks never share stored values.
        valueA1 = Helpers.getFloatPref(this.defaultA1, prefs, "flt_a1_"+blockId);
        valueA2 = Helpers.getFloatPref(this.defaultA2, prefs, "flt_a2_"+blockId);
        valueA3 = Helpers.getFloatPref(this.defaultA3, prefs, "flt_a3_"+blockId);
        valueA4 = Helpers.getFloatPref(this.defaultA4, prefs, "flt_a4_"+blockId);
        valueB1 = Helpers.getFloatPref(this.defaultB1, prefs, "flt_b1_"+blockId);
        valueB2 = Helpers.getFloatPref(this.defaultB1, prefs, "flt_b2_"+blockId);
        valueB3 = Helpers.getFloatPref(this.defaultB3, prefs, "flt_b3_"+blockId);
        valueB4 = Helpers.getFloatPref(this.defaultB4, prefs, "flt_b4_"+blockId);
        valueC1 = Helpers.getFloatPref(this.defaultC1, prefs, "flt_c1_"+blockId);
        valueC2 = Helpers.getFloatPref(this.defaultC2, prefs, "flt_c2_"+blockId);
        valueC3 = Helpers.getFloatPref(this.defaultC3, prefs, "flt_c3_"+blockId);
        valueC4 = Helpers.getFloatPref(this.defaultC4, prefs, "flt_c4_"+blockId);
        valueH1 = Helpers.getFloatPref(this.defaultH1, prefs, "flt_h1_"+blockId);
        valueH2 = Helpers.getFloatPref(this.defaultH2, prefs, "flt_h2_"+blockId);
        valueH3 = Helpers.getFloatPref(this.defaultH3, prefs, "flt_h3_"+blockId);
        valueH4 = Helpers.getFloatPref(this.defaultH4, prefs, "flt_h4_"+blockId);

        // Writes each value back under the same key it was read from, in the same a, b, c, h
        // order.
        Helpers.putFloatCommit(valueA1, prefsEditor, "flt_a1_"+blockId);
        Helpers.putFloatCommit(valueA2, prefsEditor, "flt_a2_"+blockId);
        Helpers.putFloatCommit(valueA3, prefsEditor, "flt_a3_"+blockId);
        Helpers.putFloatCommit(valueA4, prefsEditor, "flt_a4_"+blockId);
        Helpers.putFloatCommit(valueB1, prefsEditor, "flt_b1_"+blockId);
        Helpers.putFloatCommit(valueB2, prefsEditor, "flt_b2_"+blockId);
        Helpers.putFloatCommit(valueB3, prefsEditor, "flt_b3_"+blockId);
        Helpers.putFloatCommit(valueB4, prefsEditor, "flt_b4_"+blockId);
        Helpers.putFloatCommit(valueC1, prefsEditor, "flt_c1_"+blockId);
        Helpers.putFloatCommit(valueC2, prefsEditor, "flt_c2_"+blockId);
        Helpers.putFloatCommit(valueC3, prefsEditor, "flt_c3_"+blockId);
        Helpers.putFloatCommit(valueC4, prefsEditor, "flt_c4_"+blockId);
        Helpers.putFloatCommit(valueH1, prefsEditor, "flt_h1_"+blockId);
        Helpers.putFloatCommit(valueH2, prefsEditor, "flt_h2_"+blockId);
        Helpers.putFloatCommit(valueH3, prefsEditor, "flt_h3_"+blockId);
        Helpers.putFloatCommit(valueH4, prefsEditor, "flt_h4_"+blockId);


    }
}
