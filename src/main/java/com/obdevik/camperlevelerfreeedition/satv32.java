/*
 * Lists four satellite slots whose name, degree value and E/W side live in the default shared
 * preferences under keys built from the slot number. onCreate finds the views, marks the selected
 * slot and seeds any missing slot values from string resources before showing them. Tapping a slot
 * stores its number under "sat" and redraws the check marks. The edit button opens a dialog that
 * is prefilled from the same keys and hands its input views to SatelliteSaveListener.
 */
package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import base.BaseActivity;

import app.wizard.SatelliteSaveListener;

import listeners.DismissDialogListener;

public class satv32 extends BaseActivity {
    /**
     * Four rows are numbered 1 to 4. Each has a name, a degree label and a check mark, and the
     * number matches the suffix of the preference keys.
     */
    public TextView satName1;
    public TextView satName2;
    public TextView satName3;
    public TextView satName4;
    public TextView satDegrees1;
    public TextView satDegrees2;
    public TextView satDegrees3;
    public TextView satDegrees4;
    public ImageView satCheck1;
    public ImageView satCheck2;
    public ImageView satCheck3;
    public ImageView satCheck4;

    /**
     * The slot number comes from the tapped view's tag, parsed as an integer. A tag of 2 reads
     * strsat2, fltsat2 and txtsat2ew, and a non-numeric tag throws NumberFormatException.
     */
    public void clickeditsat(View v) {
        int buttonNumber = Integer.parseInt(v.getTag().toString());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        AlertDialog myDialog = new AlertDialog.Builder(this).create();
        LayoutInflater factory = getLayoutInflater();
        // Inflated with no parent, because the view is attached to the dialog through setView
        // below.
        View myView = factory.inflate(R.layout.editsatv32, null);

        EditText nameEditText = (EditText) myView.findViewById(R.id.editsat);
        EditText degreeEditText = (EditText) myView.findViewById(R.id.edittextdegree);

        Spinner spinner = (Spinner) myView.findViewById(R.id.spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.satew, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // Position 0 is chosen when the stored side is "E" or the key is absent, because the
        // default is "E". Any other stored value selects position 1.
        if (prefs.getString("txtsat" + buttonNumber + "ew", "E").equals("E")) {
            spinner.setSelection(0);
        } else {
            spinner.setSelection(1);
        }

        // Titel des PopUps
        TextView satEditTitle = (TextView) myView.findViewById(R.id.satpopuptitle);
        ImageView satEditBackButton = (ImageView) myView.findViewById(R.id.satbackbutton);
        ImageView satEditOkButton = (ImageView) myView.findViewById(R.id.satokbutton);

        satEditTitle.setText(getString(R.string.page_editsat));
        nameEditText.setText(prefs.getString("strsat" + buttonNumber, ""));

        // Uses Float's text form, so a stored 19.2 shows as "19.2" and a missing key shows as
        // "0.0".
        String s = String.valueOf(prefs.getFloat("fltsat" + buttonNumber, 0.0f));
        degreeEditText.setText(s);

        // The back button gets code 4 and the dialog, and the OK button gets the slot number, the
        // three input views and the dialog. Saving and dismissing are done by those listeners.
        satEditBackButton.setOnClickListener(new DismissDialogListener(this, 4, myDialog));
        satEditOkButton.setOnClickListener(new SatelliteSaveListener(this, buttonNumber, nameEditText, degreeEditText, spinner, myDialog));

        // The view is set before show, so the dialog opens with the custom layout.
        myDialog.setView(myView);
        myDialog.show();
    }

    public void clickimgBack(View view) {
        finish();
    }

    /**
     * The slot number also comes from the view's tag. It is committed before refreshSelection
     * runs, because that method reads it back from preferences.
     */
    public void clicksat(View v) {
        int sat = Integer.parseInt(v.getTag().toString());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor2 = prefs.edit();
        editor2.putInt("sat", sat);
        editor2.commit();

        refreshSelection();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.satv32);

        satName1 = (TextView) findViewById(R.id.txtsat1);
        satName2 = (TextView) findViewById(R.id.txtsat2);
        satName3 = (TextView) findViewById(R.id.txtsat3);
        satName4 = (TextView) findViewById(R.id.txtsat4);

        satCheck1 = (ImageView) findViewById(R.id.imgsat1);
        satCheck2 = (ImageView) findViewById(R.id.imgsat2);
        satCheck3 = (ImageView) findViewById(R.id.imgsat3);
        satCheck4 = (ImageView) findViewById(R.id.imgsat4);

        satDegrees1 = (TextView) findViewById(R.id.txtdegreessat1);
        satDegrees2 = (TextView) findViewById(R.id.txtdegreessat2);
        satDegrees3 = (TextView) findViewById(R.id.txtdegreessat3);
        satDegrees4 = (TextView) findViewById(R.id.txtdegreessat4);

        // Only runs after the view fields are assigned, because both methods write to them.
        refreshSelection();
        loadSatelliteLabels();
    }

    /**
     * Resets all four marks to grey, then highlights the slot stored under "sat". The default is
     * 1, and a stored value outside 1 to 4 leaves all four grey.
     */
    public final void refreshSelection() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor2 = prefs.edit();

        int sat = prefs.getInt("sat", 1);

        // Alle auf grau
        satCheck1.setImageResource(R.drawable.ic_ok_grey_v24);
        satCheck2.setImageResource(R.drawable.ic_ok_grey_v24);
        satCheck3.setImageResource(R.drawable.ic_ok_grey_v24);
        satCheck4.setImageResource(R.drawable.ic_ok_grey_v24);

        // Ausgewählte anzeigen
        if (sat == 1) {
            satCheck1.setImageResource(R.drawable.ic_ok_v24);
        }
        if (sat == 2) {
            satCheck2.setImageResource(R.drawable.ic_ok_v24);
        }
        if (sat == 3) {
            satCheck3.setImageResource(R.drawable.ic_ok_v24);
        }
        if (sat == 4) {
            satCheck4.setImageResource(R.drawable.ic_ok_v24);
        }
    }

    public final void loadSatelliteLabels() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();

        // Used as the default when reading a key, so equality with it means the key has not been
        // set yet. In that case the resource default is committed.
        String supersecret = "HJKHSKJDIANJFKASNDKCHJSK";

        // Satelliten Namen
        if (prefs.getString("strsat1", supersecret).equals(supersecret)) {
            editor.putString("strsat1", getString(R.string.sat1)).commit();
        }

        if (prefs.getString("strsat2", supersecret).equals(supersecret)) {
            editor.putString("strsat2", getString(R.string.sat2)).commit();
        }

        if (prefs.getString("strsat3", supersecret).equals(supersecret)) {
            editor.putString("strsat3", getString(R.string.sat3)).commit();
        }

        if (prefs.getString("strsat4", supersecret).equals(supersecret)) {
            editor.putString("strsat4", getString(R.string.sat4)).commit();
        }

        // Every name key was filled in above, so the resource fallbacks here apply only if those
        // commits did not persist.
        satName1.setText(prefs.getString("strsat1", getString(R.string.sat1)));
        satName2.setText(prefs.getString("strsat2", getString(R.string.sat2)));
        satName3.setText(prefs.getString("strsat3", getString(R.string.sat3)));
        satName4.setText(prefs.getString("strsat4", getString(R.string.sat4)));

        // Grad
        if (prefs.getFloat("fltsat1", 999.0f) == 999.0f) {
            editor.putFloat("fltsat1", Float.parseFloat(getString(R.string.sat1_degree))).commit();
        }

        if (prefs.getFloat("fltsat2", 999.0f) == 999.0f) {
            editor.putFloat("fltsat2", Float.parseFloat(getString(R.string.sat2_degree))).commit();
        }

        if (prefs.getFloat("fltsat3", 999.0f) == 999.0f) {
            editor.putFloat("fltsat3", Float.parseFloat(getString(R.string.sat3_degree))).commit();
        }

        if (prefs.getFloat("fltsat4", 999.0f) == 999.0f) {
            editor.putFloat("fltsat4", Float.parseFloat(getString(R.string.sat4_degree))).commit();
        }

        // E oder W
        if (prefs.getString("txtsat1ew", supersecret).equals(supersecret)) {
            editor.putString("txtsat1ew", getString(R.string.sat1ew)).commit();
        }

        if (prefs.getString("txtsat2ew", supersecret).equals(supersecret)) {
            editor.putString("txtsat2ew", getString(R.string.sat2ew)).commit();
        }

        if (prefs.getString("txtsat3ew", supersecret).equals(supersecret)) {
            editor.putString("txtsat3ew", getString(R.string.sat3ew)).commit();
        }

        if (prefs.getString("txtsat4ew", supersecret).equals(supersecret)) {
            editor.putString("txtsat4ew", getString(R.string.sat4ew)).commit();
        }

        // Builds the label from the degree, a degree sign, a space and the side. For example, 19.2
        // and "E" give "19.2° E".
        satDegrees1.setText(prefs.getFloat("fltsat1", Float.parseFloat(getString(R.string.sat1_degree))) + "°" + " " + prefs.getString("txtsat1ew", getString(R.string.sat1ew)));
        satDegrees2.setText(prefs.getFloat("fltsat2", Float.parseFloat(getString(R.string.sat2_degree))) + "°" + " " + prefs.getString("txtsat2ew", getString(R.string.sat2ew)));
        satDegrees3.setText(prefs.getFloat("fltsat3", Float.parseFloat(getString(R.string.sat3_degree))) + "°" + " " + prefs.getString("txtsat3ew", getString(R.string.sat3ew)));
        satDegrees4.setText(prefs.getFloat("fltsat4", Float.parseFloat(getString(R.string.sat4_degree))) + "°" + " " + prefs.getString("txtsat4ew", getString(R.string.sat4ew)));
    }
}
