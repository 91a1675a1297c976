package com.obdevik.camperlevelerfreeedition;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import base.BaseActivity;

public class blocksupport2Activityv28 extends BaseActivity {
    // Height values shown in the result views
    public Double hValue1;
    public Double hValue2;
    public Double hValue3;
    public Double hValue4;
    // Key passed to applySpec() after the result views are refreshed
    public String pendingKey;
    public TextView resultView1;
    public TextView resultView2;
    public TextView resultView3;
    public TextView resultView4;
    public float unitScale; // scale factor applied to stored values for display
    public String unitLabel;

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
        app.wizard.Helpers.setTextAppended(new StringBuilder("h: ").append(formatValue("" + hValue1)), unitLabel, resultView1);
        // resultView2 shows hValue3 and resultView3 shows hValue2, so keep this pairing when
        // reordering.
        app.wizard.Helpers.setTextAppended(new StringBuilder("h: ").append(formatValue("" + hValue3)), unitLabel, resultView2);
        app.wizard.Helpers.setTextAppended(new StringBuilder("h: ").append(formatValue("" + hValue2)), unitLabel, resultView3);
        app.wizard.Helpers.setTextAppended(new StringBuilder("h: ").append(formatValue("" + hValue4)), unitLabel, resultView4);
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
