/*
 * Settings screen that edits five values: the block, surface and intro display flags, an mm flag
 * and a sensitivity level. The values are held in fields and written to the default
 * SharedPreferences only when saved. onCreate loads the stored values into the fields. Each toggle
 * handler flips one field and calls refreshIcons to redraw its icon. Back navigation compares the
 * fields with the stored values and finishes at once when nothing changed; otherwise it asks
 * whether to save, and WizardSettingsDialogListener handles the answer by code. Undo reloads the
 * stored values without writing.
 */
package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import base.BaseActivity;

import app.wizard.SeekBarChangeListener;
import app.wizard.WizardSettingsDialogListener;

import util.StringUtils;

public class wizard_settings
        extends BaseActivity
{
    public SeekBar sensitivityBar;
    /**
     * Pending sensitivity, saved under preflevelsensitivy; onCreate loads it with a default of 2.
     */
    public Integer sensitivityLevel = 1;
    public boolean blockShown = true;
    public boolean surfaceShown = true;
    public boolean introShown = true;
    public SharedPreferences prefs;
    public SharedPreferences.Editor edit;

    public ImageView surfaceIcon;
    public ImageView blockIcon;
    public ImageView mmIcon;
    public ImageView introIcon;
    /**
     * Stored as an int: 1 means on and 0 means off. refreshIcons treats only 1 as on.
     */
    public Integer mmEnabled = 0;

    public wizard_settings()
    {
        super(R.layout.wizard_settings);
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // prefs and edit must be set before any handler runs: every handler reads prefs, and
        // savePreferences writes through edit.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        edit = prefs.edit();

        TextView txtshowsurface = findViewById(R.id.txtshowsurface);
        surfaceIcon = findViewById(R.id.imgshowsurface);
        TextView txtShowblock = findViewById(R.id.txtshowblock);
        blockIcon = findViewById(R.id.imgshowblock);
        TextView txtshowmm = findViewById(R.id.txtshowmm);
        mmIcon = findViewById(R.id.imgshowmm);
        TextView txtshowintro = findViewById(R.id.txtshowintro);
        introIcon = findViewById(R.id.imgshowintro);

        sensitivityBar = findViewById(R.id.sbsenstivity);

        blockShown = prefs.getBoolean("wizard_showblock", true);
        surfaceShown = prefs.getBoolean("wizard_showsurface", true);
        introShown = prefs.getBoolean("chk_show_intro", true);
        mmEnabled = prefs.getInt("prefshowmm", 0);

        // Runs only after the four flags are loaded, so the icons first show the stored state.
        refreshIcons();

        // setMax comes before setProgress so the stored level is clamped to 0..4, not to the
        // default maximum.
        sensitivityBar.setMax(4);
        sensitivityBar.setProgress(prefs.getInt("preflevelsensitivy", 2));
        sensitivityLevel = prefs.getInt("preflevelsensitivy", 2);

        // The listener is attached last, so the setProgress above happens before the listener is
        // in place. It is built with code 1 and this activity.
        sensitivityBar.setOnSeekBarChangeListener(new SeekBarChangeListener(1, this));
    }

    public void clickelandsmall(View view) {
        // Looks up the string resource by name at run time rather than through R.
        int id = this.getResources().getIdentifier("elandapps_website", "string", "com.obdevik.camperlevelerfreeedition");
        String websiteUrl = getString(id);

        // The website string is formatted into pol_continue2. The yes and no buttons map to
        // listener codes 3 and 2.
        new AlertDialog.Builder(this)
                .setTitle(R.string.pol_continue1)
                .setMessage(String.format(getString(R.string.pol_continue2), StringUtils.orDefault(websiteUrl, "")))
                .setPositiveButton(android.R.string.yes, new WizardSettingsDialogListener(this,3))
                .setNegativeButton(android.R.string.no, new WizardSettingsDialogListener(this,2))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        // Reads the stored values fresh for comparison. The boxed Booleans unbox in the == tests
        // below, so values are compared, not references.
        Boolean origShowblock = prefs.getBoolean("wizard_showblock", true);
        Boolean origShowsurface = prefs.getBoolean("wizard_showsurface", true);
        int origsensitivty= prefs.getInt("preflevelsensitivy", 2);
        int origshowmm = prefs.getInt("prefshowmm", 0);

        // Example: if only the mm toggle went from 0 to 1, origshowmm 0 differs from 1, so the
        // save dialog appears instead of finishing.
        if ((blockShown == origShowblock) && (surfaceShown == origShowsurface) && sensitivityLevel==origsensitivty && origshowmm == mmEnabled && introShown == prefs.getBoolean("chk_show_intro", true)) {
            finish();
        } else {
            // Codes 5 (yes) and 4 (no) set this system-back path apart from the back-icon path,
            // which uses 1 and 0.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.SaveChanges1)
                    .setMessage(R.string.SaveChanges2)
                    .setPositiveButton(android.R.string.yes, new WizardSettingsDialogListener(this,5))
                    .setNegativeButton(android.R.string.no, new WizardSettingsDialogListener(this,4))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }


    /**
     * Same unchanged check as onBackPressed, but the dialog passes listener codes 1 and 0.
     */
    public void clickimgBack(View view) {
        Boolean origShowblock = prefs.getBoolean("wizard_showblock", true);
        Boolean origShowsurface = prefs.getBoolean("wizard_showsurface", true);
        int origsensitivty= prefs.getInt("preflevelsensitivy", 2);
        int origshowmm = prefs.getInt("prefshowmm", 0);

        if ((blockShown == origShowblock) && (surfaceShown == origShowsurface) && sensitivityLevel==origsensitivty && origshowmm == mmEnabled && introShown == prefs.getBoolean("chk_show_intro", true)) {
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.SaveChanges1)
                    .setMessage(R.string.SaveChanges2)
                    .setPositiveButton(android.R.string.yes, new WizardSettingsDialogListener(this,1))
                    .setNegativeButton(android.R.string.no, new WizardSettingsDialogListener(this,0))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    public void clickimgNotes(View view) {
        Intent intent = new Intent(this, notesActivityv24.class);

        startActivity(intent);
    }

    /**
     * Resets the four toggles and the seek bar position to the stored values; nothing is written
     * to preferences.
     */
    public void clickundo(View view) {
        blockShown = prefs.getBoolean("wizard_showblock", true);
        surfaceShown = prefs.getBoolean("wizard_showsurface", true);
        introShown = prefs.getBoolean("chk_show_intro", true);
        mmEnabled = prefs.getInt("prefshowmm", 0);
        sensitivityBar.setProgress(prefs.getInt("preflevelsensitivy", 2));
        refreshIcons();
    }

    public void clicksave(View view) {
        savePreferences();
        finish();
    }

    /**
     * Writes all five pending values in one editor batch. commit is synchronous, so the values are
     * stored before clicksave calls finish.
     */
    public final void savePreferences()
    {
        edit.putBoolean("wizard_showblock", blockShown);
        edit.putBoolean("wizard_showsurface", surfaceShown);
        edit.putInt("preflevelsensitivy", sensitivityLevel);
        edit.putInt("prefshowmm", mmEnabled);
        edit.putBoolean("chk_show_intro", introShown);

        edit.commit();
    }

    public void clickshowmm(View view){
        // Any value other than 0 becomes 0, so after a click the flag is always 0 or 1.
        if (mmEnabled == 0) {
            mmEnabled =1;
        } else {
            mmEnabled = 0;
        }

        refreshIcons();
    }

    public void clickshowblock(View view) {
        if (blockShown) {
            blockShown = false;
        } else {
            blockShown = true;
        }

        refreshIcons();
    }

    public void clickshowsurface(View view) {
        if (surfaceShown) {
            surfaceShown = false;
        } else {
            surfaceShown = true;
        }

        refreshIcons();
    }

    public void clickshowintro(View view) {
        if (introShown) {
            introShown = false;
        } else {
            introShown = true;
        }

        refreshIcons();
    }

    /**
     * Sets each icon from its field: a green check when on, a cross when off. It must run after
     * each field change, because nothing else ties the icons to the fields.
     */
    public final void refreshIcons() {

        if (blockShown) {
            blockIcon.setImageResource(R.drawable.ic_ok_green_v24);
        } else {
            blockIcon.setImageResource(R.drawable.ic_nok_v24);
        }

        if (surfaceShown) {
            surfaceIcon.setImageResource(R.drawable.ic_ok_green_v24);
        } else {
            surfaceIcon.setImageResource(R.drawable.ic_nok_v24);
        }

        if (mmEnabled ==1) {
            mmIcon.setImageResource(R.drawable.ic_ok_green_v24);
        } else {
            mmIcon.setImageResource(R.drawable.ic_nok_v24);
        }

        if (introShown) {
            introIcon.setImageResource(R.drawable.ic_ok_green_v24);
        } else {
            introIcon.setImageResource(R.drawable.ic_nok_v24);
        }

    }
}
