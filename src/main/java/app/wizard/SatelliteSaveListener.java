/*
 * Saves one satellite entry from an edit dialog of the satv32 activity into the default shared
 * preferences. The index picks the keys, so index 2 writes "strsat2" for the name, "fltsat2" for
 * the number and "txtsat2ew" for the spinner choice. After saving, it asks the activity to reload
 * its labels and then closes the dialog.
 */
package app.wizard;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.obdevik.camperlevelerfreeedition.satv32;

public final class SatelliteSaveListener implements  View.OnClickListener {

    public final satv32 activity;
    public final int index;
    public final EditText textField;
    public final EditText valueField;
    public final Spinner unitSpinner;
    public final AlertDialog dialog;

    public SatelliteSaveListener(satv32 activity, int index, EditText textField,
                                 EditText valueField, Spinner unitSpinner, AlertDialog dialog) {
        this.activity = activity;
        this.index = index;
        this.textField = textField;
        this.valueField = valueField;
        this.unitSpinner = unitSpinner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences defpref = PreferenceManager.getDefaultSharedPreferences(
                activity.getApplicationContext());
        SharedPreferences.Editor editor = defpref.edit();
        // Each put is committed separately. The value is parsed first; on empty or non-numeric
        // text nothing is saved and the dialog stays open.
        float value;
        try {
            value = Float.parseFloat(valueField.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // Each commit is a separate synchronous write, so if a later write fails, the earlier ones
        // stay stored.
        editor.putString("strsat" + index, textField.getText().toString()).commit();
        editor.putFloat("fltsat" + index, value).commit();
        // If the spinner has no selection, getSelectedItem returns null and toString throws after
        // the first two values are already committed.
        editor.putString("txtsat" + index +"ew",
                unitSpinner.getSelectedItem().toString()).commit();

        // Labels are reloaded only after all three commits, so they show the new values.
        activity.loadSatelliteLabels();
        dialog.dismiss();
    }
}
