/*
 * Shows and edits the name, favorite flag and up to eight dimensions of the leveling block whose
 * id is stored under "strSelectedblockid" in the default shared preferences. onCreate binds the
 * views, then loadBlock reads the id, the name and sixteen float values, picks the spec image and
 * shows, relabels and fills the inputs that the block type prefix needs. getSettingsKey turns the
 * inputs into one string; its first result is kept in originalValues, and later results are
 * compared with it to decide whether save, back and the back arrow open a confirmation dialog. The
 * dialog answers go to SettingDialogListener objects built with numeric codes. saveValues writes
 * all sixteen values back under keys built from blockId, then recolors and reloads.
 */
package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.EditBlockSaveListener;
import base.BaseActivity;

import app.wizard.SettingDialogListener;
import app.wizard.Helpers;

import listeners.DismissDialogListener;

import util.StringUtils;

/** Edits the dimensions of the selected leveling block.
 */
public class settingblockActivityv28 extends BaseActivity {


    /**
     * Selected block id such as "spec1_01"; every preference key for the name, favorite flag and
     * values ends with it, and the text before its first underscore picks the layout.
     */
    public String blockId;
    /**
     * Divisor from displayed to stored values and multiplier back, read in loadBlock from
     * "cm_or_inch" with 1.0 as default.
     */
    public float unitFactor;

    /**
     * The same eight label/input pairs serve every block type; loadBlock decides per type which
     * ones show and which stored value each one holds, so a pair's name does not fix its meaning.
     */
    public TextView labelAc1;
    public TextView labelBc2;
    public TextView labelCc3;
    public TextView labelDc4;
    public TextView labelHh1;
    public TextView labelHh2;
    public TextView labelHh3;
    public TextView labelHh4;
    /**
     * Text in these inputs is in the displayed unit; toStoredUnit divides it by unitFactor before
     * comparing or saving.
     */
    public EditText inputAc1;
    public EditText inputBc2;
    public EditText inputCc3;
    public EditText inputDc4;
    public EditText inputHh1;
    public EditText inputHh2;
    public EditText inputHh3;
    public EditText inputHh4;
    public TextView blockNameText;
    public ImageView blockSpecImage;
    public ImageView favoriteImage;
    public LinearLayout llcLayout;

    /**
     * Text color captured from the block name view in onCreate, used to undo the red marking when
     * a value becomes valid again.
     */
    public Integer normalTextColor;
    /**
     * getSettingsKey result taken in onCreate right after loadBlock filled the inputs; a later key
     * that differs means unsaved edits.
     */
    public String originalValues;

    /**
     * Working copies of the sixteen stored values, keyed as flt_<field>_<blockId>; saveValues
     * writes all of them back, so fields a type never shows keep their loaded values.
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
     * Block used when no selection has been stored; it contains the underscore that loadBlock and
     * updateTextColors need to split the type off.
     */
    public final String defaultBlockId = "spec1_01";

    /**
     * Fallbacks passed to Helpers.getFloatPref, so a value never stored loads as zero and
     * updateTextColors shows its input in red.
     */
    public final Float defaultA1 = 0F;
    public final Float defaultA2 = 0F;
    public final Float defaultA3 = 0F;
    public final Float defaultA4 = 0F;
    public final Float defaultB1 = 0F;
    public final Float defaultB2 = 0F;
    public final Float defaultB3 = 0F;
    public final Float defaultB4 = 0F;
    public final Float defaultC1 = 0F;
    public final Float defaultC2 = 0F;
    public final Float defaultC3 = 0F;
    public final Float defaultC4 = 0F;
    public final Float defaultH1 = 0F;
    public final Float defaultH2 = 0F;
    public final Float defaultH3 = 0F;
    public final Float defaultH4 = 0F;


    // Dialog for editing the block name
    public void click_block(View view){
        // With no block id there is no name key to edit, so the tap does nothing.
        if (blockId != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            final AlertDialog alertDialog = new AlertDialog.Builder(settingblockActivityv28.this).create();
            LayoutInflater inflater = getLayoutInflater();
            View convertView = inflater.inflate(R.layout.editblockv28, null);
            EditText editText1= (EditText) convertView.findViewById(R.id.editblock);
            TextView titleText = (TextView) convertView.findViewById(R.id.blockpopuptitle);
            ImageView imgButton1 = (ImageView) convertView.findViewById(R.id.blockbackbutton);
            ImageView imgButton2 = (ImageView) convertView.findViewById(R.id.blockokbutton);
            // The title and the field show only the name stored under "strBlockname_" plus the id,
            // empty when none is stored, while loadBlock falls back to the built-in resource name.
            titleText.setText(getString(R.string.page_editblock) + ": " + prefs.getString("strBlockname_" + blockId, ""));
            editText1.setText(prefs.getString("strBlockname_" + blockId, "").toString());
            // Both buttons get the dialog so they can act on it; the save listener also gets the
            // block id and the edit field to read the typed name from.
            imgButton1.setOnClickListener(new DismissDialogListener(this, 5, alertDialog));
            imgButton2.setOnClickListener(new EditBlockSaveListener(this, blockId, editText1, alertDialog, 2));
            alertDialog.setView(convertView);
            alertDialog.show();
        }
    }



    // Asks before leaving the app for the website
    public void clickelandsmall(View view){

        // The website text is looked up by resource name at run time, so a missing
        // "elandapps_website" string makes getString throw.
        String strObdevik = getString(getResources().getIdentifier("elandapps_website", "string", "com.obdevik.camperlevelerfreeedition"));

        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(settingblockActivityv28.this);

        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setTitle(R.string.pol_continue1)
        .setMessage(String.format(getString(R.string.pol_continue2), StringUtils.concat(strObdevik, "")))
        .setPositiveButton(android.R.string.yes, new SettingDialogListener(this, 0))
        .setNegativeButton(android.R.string.no, new SettingDialogListener(this, 9))
        .setIcon(android.R.drawable.ic_dialog_alert)
        .show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingsblockv28);

        labelAc1 = (TextView) findViewById(R.id.txt_ac1);
        labelBc2 = (TextView) findViewById(R.id.txt_bc2);
        labelCc3 = (TextView) findViewById(R.id.txt_cc3);
        labelDc4 = (TextView) findViewById(R.id.txt_dc4);
        inputAc1 = (EditText) findViewById(R.id.txt_value_ac1);
        inputBc2 = (EditText) findViewById(R.id.txt_value_bc2);
        inputCc3 = (EditText) findViewById(R.id.txt_value_cc3);
        inputDc4 = (EditText) findViewById(R.id.txt_value_dc4);
        labelHh1 = (TextView) findViewById(R.id.txt_hh1);
        labelHh2 = (TextView) findViewById(R.id.txt_hh2);
        labelHh3 = (TextView) findViewById(R.id.txt_hh3);
        labelHh4 = (TextView) findViewById(R.id.txt_hh4);
        inputHh1 = (EditText) findViewById(R.id.txt_value_hh1);
        inputHh2 = (EditText) findViewById(R.id.txt_value_hh2);
        inputHh3 = (EditText) findViewById(R.id.txt_value_hh3);
        inputHh4 = (EditText) findViewById(R.id.txt_value_hh4);
        blockNameText = (TextView) findViewById(R.id.txt_blockname);
        blockSpecImage = (ImageView) findViewById(R.id.img_blockspec);
        favoriteImage = (ImageView) findViewById(R.id.img_favorite);
        llcLayout = (LinearLayout) findViewById(R.id.llc);

        // The default color for textviews
        normalTextColor = blockNameText.getCurrentTextColor();

        // Must run before the two calls below, since it sets blockId and fills the inputs that
        // getSettingsKey and updateTextColors parse.
        loadBlock();

        // The baseline is taken from the inputs after loading, in stored units rounded to two
        // decimals, so merely showing the screen never counts as a change.
        originalValues = getSettingsKey();

        // Marks zero and out-of-order values red as soon as the screen opens, before any edit.
        updateTextColors();
        updateFavoriteIcon();
    }



    @Override
    public final void onResume() {
        super.onResume();
    }



    /**
     * Asks before discarding edits; yes goes to a SettingDialogListener with code 2, no to one
     * with code 1.
     */
    public void clickundo(View view){
        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(settingblockActivityv28.this);

        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setTitle(R.string.undo_title)
                .setMessage(R.string.undo_changes)
                .setPositiveButton(android.R.string.yes, new SettingDialogListener(this, 2))
                .setNegativeButton(android.R.string.no, new SettingDialogListener(this, 1))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }



    public void clicksave(View view){
        // When nothing changed, or an input holds no number, no dialog appears and the tap does
        // nothing.
        String settingsKey;
        try {
            settingsKey = getSettingsKey();
        } catch (NumberFormatException e) {
            return;
        }
        // Comparison is on parsed, rounded values, not raw text: with unitFactor 1, typing "5.00"
        // where "5" was loaded gives "5.0" in both keys, so it counts as no change.
        if (!originalValues.equals(settingsKey)) {
            // 1. Instantiate an AlertDialog.Builder with its constructor
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(settingblockActivityv28.this);

            // 2. Chain together various setter methods to set the dialog characteristics
            builder.setTitle(R.string.SaveChanges1)
                    .setMessage(R.string.SaveChanges2)
                    .setPositiveButton(android.R.string.yes, new SettingDialogListener(this, 4))
                    .setNegativeButton(android.R.string.no, new SettingDialogListener(this, 3))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }



    public void clickvalue(View view){
        // Retrieve the tag
        Object tag = view.getTag();
        String strTag = tag.toString();
    }



    public void clickimgBack(View view){
        // getSettingsKey is called without a catch here, so a NumberFormatException from a
        // non-numeric input leaves this handler; an unchanged key closes the screen, a changed one
        // asks with codes 8 and 7.
        if (originalValues.equals(getSettingsKey())) {
            // Close screen
            finish();
        } else {
            // 1. Instantiate an AlertDialog.Builder with its constructor
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(settingblockActivityv28.this);

            // 2. Chain together various setter methods to set the dialog characteristics
            builder.setTitle(R.string.SaveChanges1)
                    .setMessage(R.string.SaveChanges2)
                    .setPositiveButton(android.R.string.yes, new SettingDialogListener(this, 8))
                    .setNegativeButton(android.R.string.no, new SettingDialogListener(this, 7))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }



    public void clickimgNotes(View view){
        // Opens the notes screen on top of this one; nothing here is saved first.
        Intent intent = new Intent(this, notesActivityv24.class);
        startActivity(intent);
    }



    @Override
    public final void onBackPressed() {
        // Same check as the back arrow, but the dialog answers use codes 6 and 5, and finish
        // replaces the default back behavior when nothing changed.
        if (originalValues.equals(getSettingsKey())) {
            // Close screen
            finish();
        } else {
            // 1. Instantiate an AlertDialog.Builder with its constructor
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(settingblockActivityv28.this);

            // 2. Chain together various setter methods to set the dialog characteristics
            builder.setTitle(R.string.SaveChanges1)
                    .setMessage(R.string.SaveChanges2)
                    .setPositiveButton(android.R.string.yes, new SettingDialogListener(this, 6))
                    .setNegativeButton(android.R.string.no, new SettingDialogListener(this, 5))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }



    /**
     * Undo: shows the stored values again, dropping the edits.
     */
    public final void resetValues() {
        // Reloading rewrites every input from the stored preferences; originalValues is untouched
        // because the stored values are what it was taken from.
        loadBlock();
        updateTextColors();
    }

    /**
     * Joins all input values, converted to the stored unit, into one string for comparing.
     */
    public final String getSettingsKey(){
        // All eight inputs are parsed, hidden ones too, each divided by unitFactor and rounded to
        // two decimals; any text that is not a number, including empty text, throws
        // NumberFormatException from Double.parseDouble.
        Float value0 = Float.parseFloat(toStoredUnit(inputAc1.getText().toString()));
        Float value1 = Float.parseFloat(toStoredUnit(inputBc2.getText().toString()));
        Float value2 = Float.parseFloat(toStoredUnit(inputCc3.getText().toString()));
        Float value3 = Float.parseFloat(toStoredUnit(inputDc4.getText().toString()));
        Float value4 = Float.parseFloat(toStoredUnit(inputHh1.getText().toString()));
        Float value5 = Float.parseFloat(toStoredUnit(inputHh2.getText().toString()));
        Float value6 = Float.parseFloat(toStoredUnit(inputHh3.getText().toString()));
        Float value7 = Float.parseFloat(toStoredUnit(inputHh4.getText().toString()));

        // Float values print with at least one decimal, so inputs 5, 3 and six zeros with
        // unitFactor 1 give "5.0-3.0-0.0-0.0-0.0-0.0-0.0-0.0".
        return "" + value0 +"-" + value1 +"-" + value2 +"-" + value3 +"-"
                + value4 +"-" + value5 +"-"+ value6 +"-"+ value7;
    }


    public final void updateFavoriteIcon() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // A block with no favorite key counts as not a favorite, except the first ramp and plates.
        boolean blockfavorite = prefs.getBoolean("strBlockfavorite_" + blockId, "spec1_01".equals(blockId) || "spec1lego_01".equals(blockId));

        // The icon follows the stored flag, or the built-in default for the two preset ids when no
        // flag is stored yet.
        if (blockfavorite == false)
        {
            favoriteImage.setImageResource(R.drawable.ic_favorite_no_v28);
        }
        else
        {
            favoriteImage.setImageResource(R.drawable.ic_favorite_yes_v28);
        }
    }


    public void click_favorite(View view){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor prefsEditor = prefs.edit();

        // Uses the same default as updateFavoriteIcon, so the toggle starts from what the icon
        // shows.
        boolean blockfavorite = prefs.getBoolean("strBlockfavorite_" + blockId, "spec1_01".equals(blockId) || "spec1lego_01".equals(blockId));

        // Writes the opposite of the current state; the first tap on "spec1_01" with no stored key
        // reads true and stores false.
        if (blockfavorite == false)
        {
            prefsEditor.putBoolean("strBlockfavorite_" + blockId, true).commit();
        }
        else
        {
            prefsEditor.putBoolean("strBlockfavorite_" + blockId, false).commit();
        }
        // The icon is redrawn from preferences after the commit, not from the local variable.
        updateFavoriteIcon();
    }



    public final void loadBlock() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Read on every load so conversions follow the current unit setting.
        unitFactor = prefs.getFloat("cm_or_inch", 1.0f);
        String str_cm_or_inch = prefs.getString("str_cm_or_inch", " cm");

        // Block selection
        blockId = prefs.getString("strSelectedblockid", defaultBlockId);
        // Type is the text before the first underscore, so "spec3curve_02" gives "spec3curve"; an
        // id without an underscore makes substring throw.
        String blockType = blockId.substring(0,blockId.indexOf("_"));

        // Block name
        String blockNameString = "";
        if (blockId != null) {
            // Built-in name comes from a string resource named <id>_name; if none exists the
            // identifier is 0 and getString throws Resources.NotFoundException.
            int resID = getResources().getIdentifier(blockId + "_name", "string", getPackageName());
            blockNameString = getResources().getString(resID);
        }
        // A name the user saved under "strBlockname_" plus the id replaces the built-in one.
        blockNameString = prefs.getString("strBlockname_" + blockId, blockNameString);
        blockNameText.setText(blockNameString); // Setting the block name

        // Block values
        String sectionPrefix = "flt_a1_";
        // Each of the sixteen values is read through Helpers.getFloatPref with its key and a zero
        // default, whether or not the type displays it.
        valueA1 = Helpers.getFloatPref(defaultA1, prefs, sectionPrefix + blockId);
        sectionPrefix = "flt_a2_";
        valueA2 = Helpers.getFloatPref(defaultA2, prefs, sectionPrefix + blockId);
        sectionPrefix = "flt_a3_";
        valueA3 = Helpers.getFloatPref(defaultA3, prefs, sectionPrefix + blockId);
        sectionPrefix = "flt_a4_";
        valueA4 = Helpers.getFloatPref(defaultA4, prefs, sectionPrefix + blockId);
        sectionPrefix = "flt_b1_";
        valueB1 = Helpers.getFloatPref(defaultB1, prefs, sectionPrefix + blockId);
        sectionPrefix = "flt_b2_";
        valueB2 = Helpers.getFloatPref(defaultB2, prefs, sectionPrefix + blockId);
        sectionPrefix = "flt_b3_";
        valueB3 = Helpers.getFloatPref(defaultB3, prefs, sectionPrefix + blockId);
        sectionPrefix = "flt_b4_";
        valueB4 = Helpers.getFloatPref(defaultB4, prefs, sectionPrefix + blockId);
        sectionPrefix = "flt_c1_";
        valueC1 = Helpers.getFloatPref(defaultC1, prefs, sectionPrefix + blockId);
        sectionPrefix = "flt_c2_";
        valueC2 = Helpers.getFloatPref(defaultC2, prefs, sectionPrefix + blockId);
        sectionPrefix = "flt_c3_";
        valueC3 = Helpers.getFloatPref(defaultC3, prefs, sectionPrefix + blockId);
        sectionPrefix = "flt_c4_";
        valueC4 = Helpers.getFloatPref(defaultC4, prefs, sectionPrefix + blockId);
        sectionPrefix = "flt_h1_";
        valueH1 = Helpers.getFloatPref(defaultH1, prefs, sectionPrefix + blockId);
        sectionPrefix = "flt_h2_";
        valueH2 = Helpers.getFloatPref(defaultH2, prefs, sectionPrefix + blockId);
        sectionPrefix = "flt_h3_";
        valueH3 = Helpers.getFloatPref(defaultH3, prefs, sectionPrefix + blockId);
        sectionPrefix = "flt_h4_";
        valueH4 = Helpers.getFloatPref(defaultH4, prefs, sectionPrefix + blockId);

        // Set all fields visible
        labelAc1.setVisibility(View.VISIBLE);
        inputAc1.setVisibility(View.VISIBLE);
        labelBc2.setVisibility(View.VISIBLE);
        inputBc2.setVisibility(View.VISIBLE);
        labelCc3.setVisibility(View.VISIBLE);
        inputCc3.setVisibility(View.VISIBLE);
        labelDc4.setVisibility(View.VISIBLE);
        inputDc4.setVisibility(View.VISIBLE);
        labelHh1.setVisibility(View.VISIBLE);
        inputHh1.setVisibility(View.VISIBLE);
        labelHh2.setVisibility(View.VISIBLE);
        inputHh2.setVisibility(View.VISIBLE);
        labelHh3.setVisibility(View.VISIBLE);
        inputHh3.setVisibility(View.VISIBLE);
        labelHh4.setVisibility(View.VISIBLE);
        inputHh4.setVisibility(View.VISIBLE);

        // Because everything was made visible above, each branch only needs to hide what its type
        // lacks, and a reload after save or undo starts from a clean layout; a type matching no
        // branch keeps all eight pairs visible with their layout labels and text.
        if (blockType.equals("spec1")) {
            blockSpecImage.setImageResource(R.drawable.ic_block_spec1_v28);
            labelDc4.setVisibility(View.GONE);
            inputDc4.setVisibility(View.GONE);
            labelHh1.setVisibility(View.GONE);
            inputHh1.setVisibility(View.GONE);
            labelHh2.setVisibility(View.GONE);
            inputHh2.setVisibility(View.GONE);
            labelHh3.setVisibility(View.GONE);
            inputHh3.setVisibility(View.GONE);
            labelHh4.setVisibility(View.GONE);
            inputHh4.setVisibility(View.GONE);


            // Only spec1 uses the a, b and c values: the first three inputs hold a1, b1 and c1,
            // and saveValues parses them back into the same three fields.
            labelAc1.setText("a1 :");
            labelBc2.setText("b1 :");
            labelCc3.setText("c1 :");


            Helpers.setTextFromFloat(new StringBuilder(), valueA1, "", this, inputAc1);
            Helpers.setTextFromFloat(new StringBuilder(), valueB1, "", this, inputBc2);
            Helpers.setTextFromFloat(new StringBuilder(), valueC1, "", this, inputCc3);
        }

        // Two-section blocks show two c widths in the first two inputs and two heights in h1 and
        // h2.
        if (blockType.equals("spec2")) {
            blockSpecImage.setImageResource(R.drawable.ic_block_spec2_v28);
            labelCc3.setVisibility(View.GONE);
            inputCc3.setVisibility(View.GONE);
            labelDc4.setVisibility(View.GONE);
            inputDc4.setVisibility(View.GONE);
            labelHh3.setVisibility(View.GONE);
            inputHh3.setVisibility(View.GONE);
            labelHh4.setVisibility(View.GONE);
            inputHh4.setVisibility(View.GONE);


            labelAc1.setText("c1 :");
            labelBc2.setText("c2 :");
            labelHh1.setText("h1 :");
            labelHh2.setText("h2 :");

            // The input-to-value order here must match saveValues, which parses the first input
            // into valueC1, the second into valueC2 and so on.
            Helpers.setTextFromFloat(new StringBuilder(), valueC1, "", this, inputAc1);
            Helpers.setTextFromFloat(new StringBuilder(), valueC2, "", this, inputBc2);
            Helpers.setTextFromFloat(new StringBuilder(), valueH1, "", this, inputHh1);
            Helpers.setTextFromFloat(new StringBuilder(), valueH2, "", this, inputHh2);
        }

        // Same fields and labels as spec2; only the image differs.
        if (blockType.equals("spec2curve")) {
            blockSpecImage.setImageResource(R.drawable.ic_block_spec2curve_v28);
            labelCc3.setVisibility(View.GONE);
            inputCc3.setVisibility(View.GONE);
            labelDc4.setVisibility(View.GONE);
            inputDc4.setVisibility(View.GONE);
            labelHh3.setVisibility(View.GONE);
            inputHh3.setVisibility(View.GONE);
            labelHh4.setVisibility(View.GONE);
            inputHh4.setVisibility(View.GONE);


            labelAc1.setText("c1 :");
            labelBc2.setText("c2 :");
            labelHh1.setText("h1 :");
            labelHh2.setText("h2 :");

            Helpers.setTextFromFloat(new StringBuilder(), valueC1, "", this, inputAc1);
            Helpers.setTextFromFloat(new StringBuilder(), valueC2, "", this, inputBc2);
            Helpers.setTextFromFloat(new StringBuilder(), valueH1, "", this, inputHh1);
            Helpers.setTextFromFloat(new StringBuilder(), valueH2, "", this, inputHh2);
        }

        // Three c widths and three heights, hiding only the fourth pair of each.
        if (blockType.equals("spec3")) {
            blockSpecImage.setImageResource(R.drawable.ic_block_spec3_v28);
            labelDc4.setVisibility(View.GONE);
            inputDc4.setVisibility(View.GONE);
            labelHh4.setVisibility(View.GONE);
            inputHh4.setVisibility(View.GONE);


            labelAc1.setText("c1 :");
            labelBc2.setText("c2 :");
            labelCc3.setText("c3 :");
            labelHh1.setText("h1 :");
            labelHh2.setText("h2 :");
            labelHh3.setText("h3 :");

            Helpers.setTextFromFloat(new StringBuilder(), valueC1, "", this, inputAc1);
            Helpers.setTextFromFloat(new StringBuilder(), valueC2, "", this, inputBc2);
            Helpers.setTextFromFloat(new StringBuilder(), valueC3, "", this, inputCc3);
            Helpers.setTextFromFloat(new StringBuilder(), valueH1, "", this, inputHh1);
            Helpers.setTextFromFloat(new StringBuilder(), valueH2, "", this, inputHh2);
            Helpers.setTextFromFloat(new StringBuilder(), valueH3, "", this, inputHh3);
        }

        // Same fields and labels as spec3; only the image differs.
        if (blockType.equals("spec3curve")) {
            blockSpecImage.setImageResource(R.drawable.ic_block_spec3curve_v28);
            labelDc4.setVisibility(View.GONE);
            inputDc4.setVisibility(View.GONE);
            labelHh4.setVisibility(View.GONE);
            inputHh4.setVisibility(View.GONE);


            labelAc1.setText("c1 :");
            labelBc2.setText("c2 :");
            labelCc3.setText("c3 :");
            labelHh1.setText("h1 :");
            labelHh2.setText("h2 :");
            labelHh3.setText("h3 :");

            Helpers.setTextFromFloat(new StringBuilder(), valueC1, "", this, inputAc1);
            Helpers.setTextFromFloat(new StringBuilder(), valueC2, "", this, inputBc2);
            Helpers.setTextFromFloat(new StringBuilder(), valueC3, "", this, inputCc3);
            Helpers.setTextFromFloat(new StringBuilder(), valueH1, "", this, inputHh1);
            Helpers.setTextFromFloat(new StringBuilder(), valueH2, "", this, inputHh2);
            Helpers.setTextFromFloat(new StringBuilder(), valueH3, "", this, inputHh3);
        }

        // Uses all eight inputs, so nothing is hidden after the reset above.
        if (blockType.equals("spec4")) {
            blockSpecImage.setImageResource(R.drawable.ic_block_spec4_v28);

            labelAc1.setText("c1 :");
            labelBc2.setText("c2 :");
            labelCc3.setText("c3 :");
            labelDc4.setText("c4 :");
            labelHh1.setText("h1 :");
            labelHh2.setText("h2 :");
            labelHh3.setText("h3 :");
            labelHh4.setText("h4 :");

            Helpers.setTextFromFloat(new StringBuilder(), valueC1, "", this, inputAc1);
            Helpers.setTextFromFloat(new StringBuilder(), valueC2, "", this, inputBc2);
            Helpers.setTextFromFloat(new StringBuilder(), valueC3, "", this, inputCc3);
            Helpers.setTextFromFloat(new StringBuilder(), valueC4, "", this, inputDc4);
            Helpers.setTextFromFloat(new StringBuilder(), valueH1, "", this, inputHh1);
            Helpers.setTextFromFloat(new StringBuilder(), valueH2, "", this, inputHh2);
            Helpers.setTextFromFloat(new StringBuilder(), valueH3, "", this, inputHh3);
            Helpers.setTextFromFloat(new StringBuilder(), valueH4, "", this, inputHh4);
        }

        // Same fields and labels as spec4; only the image differs.
        if (blockType.equals("spec4curve")) {
            blockSpecImage.setImageResource(R.drawable.ic_block_spec4curve_v28);

            labelAc1.setText("c1 :");
            labelBc2.setText("c2 :");
            labelCc3.setText("c3 :");
            labelDc4.setText("c4 :");
            labelHh1.setText("h1 :");
            labelHh2.setText("h2 :");
            labelHh3.setText("h3 :");
            labelHh4.setText("h4 :");

            Helpers.setTextFromFloat(new StringBuilder(), valueC1, "", this, inputAc1);
            Helpers.setTextFromFloat(new StringBuilder(), valueC2, "", this, inputBc2);
            Helpers.setTextFromFloat(new StringBuilder(), valueC3, "", this, inputCc3);
            Helpers.setTextFromFloat(new StringBuilder(), valueC4, "", this, inputDc4);
            Helpers.setTextFromFloat(new StringBuilder(), valueH1, "", this, inputHh1);
            Helpers.setTextFromFloat(new StringBuilder(), valueH2, "", this, inputHh2);
            Helpers.setTextFromFloat(new StringBuilder(), valueH3, "", this, inputHh3);
            Helpers.setTextFromFloat(new StringBuilder(), valueH4, "", this, inputHh4);
        }

        // Only the first height stays visible; every a, b, c input and the three other heights are
        // hidden.
        if (blockType.equals("spec1lego")) {
            blockSpecImage.setImageResource(R.drawable.ic_block_spec1lego_v28);
            labelAc1.setVisibility(View.GONE);
            inputAc1.setVisibility(View.GONE);
            labelBc2.setVisibility(View.GONE);
            inputBc2.setVisibility(View.GONE);
            labelCc3.setVisibility(View.GONE);
            inputCc3.setVisibility(View.GONE);
            labelDc4.setVisibility(View.GONE);
            inputDc4.setVisibility(View.GONE);


            labelHh1.setText("h1 :");
            labelHh2.setText("");
            labelHh3.setText("");
            labelHh4.setText("");

            labelHh2.setVisibility(View.GONE);
            inputHh2.setVisibility(View.GONE);
            labelHh3.setVisibility(View.GONE);
            inputHh3.setVisibility(View.GONE);
            labelHh4.setVisibility(View.GONE);
            inputHh4.setVisibility(View.GONE);

            // The whole llc container is hidden too, not just the c inputs inside it.
            llcLayout.setVisibility(View.GONE);

            Helpers.setTextFromFloat(new StringBuilder(), valueH1, "", this, inputHh1);
        }
    }





    /**
     * Takes values from the inputs the current type shows, converts them to the stored unit and
     * writes all sixteen fields for this block; a non-numeric visible input throws before anything
     * is written.
     */
    public final void saveValues() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // A null id gives an empty type and falls to the else branch.
        if ( ((blockId != null) ? blockId.substring(0,blockId.indexOf("_")) : "").equals("spec1") ) {
            // spec1 parses all three inputs without checking visibility, matching the three inputs
            // its loadBlock branch leaves visible.
            valueA1 = Float.parseFloat(toStoredUnit(inputAc1.getText().toString()));
            valueB1 = Float.parseFloat(toStoredUnit(inputBc2.getText().toString()));
            valueC1 = Float.parseFloat(toStoredUnit(inputCc3.getText().toString()));
        } else {
            // Every type other than spec1 takes this branch, including spec1lego. Only inputs
            // that loadBlock left visible are parsed; hidden ones keep their loaded values.
            if (inputAc1.getVisibility() == View.VISIBLE) valueC1 = Float.parseFloat(toStoredUnit(inputAc1.getText().toString()));
            if (inputBc2.getVisibility() == View.VISIBLE) valueC2 = Float.parseFloat(toStoredUnit(inputBc2.getText().toString()));
            if (inputCc3.getVisibility() == View.VISIBLE) valueC3 = Float.parseFloat(toStoredUnit(inputCc3.getText().toString()));
            if (inputDc4.getVisibility() == View.VISIBLE) valueC4 = Float.parseFloat(toStoredUnit(inputDc4.getText().toString()));
            if (inputHh1.getVisibility() == View.VISIBLE) valueH1 = Float.parseFloat(toStoredUnit(inputHh1.getText().toString()));
            if (inputHh2.getVisibility() == View.VISIBLE) valueH2 = Float.parseFloat(toStoredUnit(inputHh2.getText().toString()));
            if (inputHh3.getVisibility() == View.VISIBLE) valueH3 = Float.parseFloat(toStoredUnit(inputHh3.getText().toString()));
            if (inputHh4.getVisibility() == View.VISIBLE) valueH4 = Float.parseFloat(toStoredUnit(inputHh4.getText().toString()));
        }
        // Every field is written, including ones this type never shows; those carry their loaded
        // values. Each put is committed on its own.
        prefsEditor.putFloat("flt_a1_" + blockId, valueA1).commit();
        prefsEditor.putFloat("flt_a2_" + blockId, valueA2).commit();
        prefsEditor.putFloat("flt_a3_" + blockId, valueA3).commit();
        prefsEditor.putFloat("flt_a4_" + blockId, valueA4).commit();
        prefsEditor.putFloat("flt_b1_" + blockId, valueB1).commit();
        prefsEditor.putFloat("flt_b2_" + blockId, valueB2).commit();
        prefsEditor.putFloat("flt_b3_" + blockId, valueB3).commit();
        prefsEditor.putFloat("flt_b4_" + blockId, valueB4).commit();
        prefsEditor.putFloat("flt_c1_" + blockId, valueC1).commit();
        prefsEditor.putFloat("flt_c2_" + blockId, valueC2).commit();
        prefsEditor.putFloat("flt_c3_" + blockId, valueC3).commit();
        prefsEditor.putFloat("flt_c4_" + blockId, valueC4).commit();
        prefsEditor.putFloat("flt_h1_" + blockId, valueH1).commit();
        prefsEditor.putFloat("flt_h2_" + blockId, valueH2).commit();
        prefsEditor.putFloat("flt_h3_" + blockId, valueH3).commit();
        prefsEditor.putFloat("flt_h4_" + blockId, valueH4).commit();

        // Colors are computed from the text just entered, then loadBlock reloads the stored,
        // rounded values into the inputs and layout.
        updateTextColors();
        loadBlock();
    }


    public final void updateTextColors() {

        // Requires the same underscore in blockId as loadBlock.
        String blockType = blockId.substring(0,blockId.indexOf("_"));

        // Every input is parsed, hidden ones included, so each must hold numeric text; an exact
        // zero turns the input red and any other number restores normalTextColor.
        Double x0 = Double.parseDouble( inputAc1.getText().toString() );
        if ( (x0 == 0) ) {
            inputAc1.setTextColor(Color.parseColor("#FF0000")); // red
        } else {
            inputAc1.setTextColor(normalTextColor);
        }

        Double x1 = Double.parseDouble( inputBc2.getText().toString() );
        if ((x1 == 0)) {
            inputBc2.setTextColor(Color.parseColor("#FF0000")); // red
        } else {
            inputBc2.setTextColor(normalTextColor);
        }

        Double x2 = Double.parseDouble( inputCc3.getText().toString() );
        if ((x2 == 0)) {
            inputCc3.setTextColor(Color.parseColor("#FF0000")); // red
        } else {
            inputCc3.setTextColor(normalTextColor);
        }

        Double x3 = Double.parseDouble( inputDc4.getText().toString() );
        if ((x3 == 0)) {
            inputDc4.setTextColor(Color.parseColor("#FF0000")); // red
        } else {
            inputDc4.setTextColor(normalTextColor);
        }

        Double x4 = Double.parseDouble( inputHh1.getText().toString() );
        if ((x4 == 0)) {
            inputHh1.setTextColor(Color.parseColor("#FF0000")); // red
        } else {
            inputHh1.setTextColor(normalTextColor);
        }

        Double x5 = Double.parseDouble( inputHh2.getText().toString() );
        if ((x5 == 0)) {
            inputHh2.setTextColor(Color.parseColor("#FF0000")); // red
        } else {
            inputHh2.setTextColor(normalTextColor);
        }

        Double x6 = Double.parseDouble( inputHh3.getText().toString() );
        if ((x6 == 0)) {
            inputHh3.setTextColor(Color.parseColor("#FF0000")); // red
        } else {
            inputHh3.setTextColor(normalTextColor);
        }

        Double x7 = Double.parseDouble( inputHh4.getText().toString() );
        if ((x7 == 0)) {
            inputHh4.setTextColor(Color.parseColor("#FF0000")); // red
        } else {
            inputHh4.setTextColor(normalTextColor);
        }

        if ( blockType.equals("spec1") ) {
            // Nothing because only 0 cases are relevant, see above
        }

        // Heights must increase from h1 to h4
        if ( (blockType.equals("spec2")) || (blockType.equals("spec2curve")) ) {
            // Each height must be strictly above the one before it: h1 4 and h2 4 make h2 red.
            // This can only add red, so a zero already marked stays red.
            if (Helpers.parseFloatText(inputHh2) <= Helpers.parseFloatText(inputHh1)) {
                inputHh2.setTextColor(Color.parseColor("#FF0000")); // red
            }
        }

        // Each later height is checked against every earlier one: h1 5, h2 8, h3 8 fails h3 <= h2,
        // so h3 turns red while h2 stays normal.
        if ( (blockType.equals("spec3")) || (blockType.equals("spec3curve")) ) {
            if (Helpers.parseFloatText(inputHh2) <= Helpers.parseFloatText(inputHh1)) {
                inputHh2.setTextColor(Color.parseColor("#FF0000")); // red
            }
            if (Helpers.parseFloatText(inputHh3) <= Helpers.parseFloatText(inputHh1)) {
                inputHh3.setTextColor(Color.parseColor("#FF0000")); // red
            }
            if (Helpers.parseFloatText(inputHh3) <= Helpers.parseFloatText(inputHh2)) {
                inputHh3.setTextColor(Color.parseColor("#FF0000")); // red
            }
        }

        // Six pairwise checks cover h2, h3 and h4 against all lower heights; h4 turns red if it
        // does not exceed any one of h1, h2 or h3.
        if ( (blockType.equals("spec4")) || (blockType.equals("spec4curve")) ) {
            if (Helpers.parseFloatText(inputHh2) <= Helpers.parseFloatText(inputHh1)) {
                inputHh2.setTextColor(Color.parseColor("#FF0000")); // red
            }
            if (Helpers.parseFloatText(inputHh3) <= Helpers.parseFloatText(inputHh1)) {
                inputHh3.setTextColor(Color.parseColor("#FF0000")); // red
            }
            if (Helpers.parseFloatText(inputHh3) <= Helpers.parseFloatText(inputHh2)) {
                inputHh3.setTextColor(Color.parseColor("#FF0000")); // red
            }
            if (Helpers.parseFloatText(inputHh4) <= Helpers.parseFloatText(inputHh1)) {
                inputHh4.setTextColor(Color.parseColor("#FF0000")); // red
            }
            if (Helpers.parseFloatText(inputHh4) <= Helpers.parseFloatText(inputHh2)) {
                inputHh4.setTextColor(Color.parseColor("#FF0000")); // red
            }
            if (Helpers.parseFloatText(inputHh4) <= Helpers.parseFloatText(inputHh3)) {
                inputHh4.setTextColor(Color.parseColor("#FF0000")); // red
            }
        }
    }

    // Converts a displayed value to the stored unit, rounded to two decimals
    public final String toStoredUnit(String s) {
        // Divides by unitFactor and rounds to two decimals through Math.round on the value times
        // 100: "3.333" with a factor of 0.5 gives 6.666, then 666.6, then 667, then "6.67". Whole
        // results still print with ".0", for example "4.0".
        String workstring = ((Math.round((Double.parseDouble(s) / unitFactor) * 100.0)) / 100.0) + "";

        return workstring;
    }

    // Converts a stored value to the displayed unit, rounded to two decimals
    public final String toDisplayUnit(String s) {
        // Reverse of toStoredUnit, multiplying instead of dividing: "4" with a factor of 2.5 gives
        // 10.0, printed as "10.0".
        String workstring = ((Math.round((Double.parseDouble(s) * unitFactor) * 100.0)) / 100.0) + "";

        return workstring;
    }

}
