package base;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.obdevik.camperlevelerfreeedition.locationv26;
import com.obdevik.camperlevelerfreeedition.settingblockActivityv28;

import app.wizard.AdjustMeasuresFragment;
import app.wizard.SelectSurfaceFragment;

/**
 * The "OK" button of the app's rename dialogs: it stores the typed name under the key's own name
 * and closes the dialog. Code 1: a surface's name on the surface screen; 2: a block's name on the
 * block edit screen; 3: a block's name on the wizard's adjust-measures page; 4: a surface's name
 * on the wizard's choose-surface page.
 */
public final class EditBlockSaveListener implements View.OnClickListener {
    public final Object owner;
    public final String key;
    public final EditText nameField;
    public final AlertDialog dialog;
    public final int code;

    public EditBlockSaveListener(Object owner, String key, EditText nameField, AlertDialog dialog, int code) {
        this.owner = owner;
        this.key = key;
        this.nameField = nameField;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        String name = nameField.getText().toString();
        switch (code) {
            case 1 -> {
                locationv26 activity = (locationv26) owner;
                prefs(activity).edit().putString("txt" + key, name).commit();
                activity.refreshLabels();
            }
            case 2 -> {
                settingblockActivityv28 activity = (settingblockActivityv28) owner;
                prefs(activity).edit().putString("strBlockname_" + key, name).commit();
                activity.blockNameText.setText(name);
            }
            case 3 -> {
                AdjustMeasuresFragment fragment = (AdjustMeasuresFragment) owner;
                prefs(fragment.requireActivity()).edit().putString("strBlockname_" + key, name).commit();
                fragment.blockNameView.setText(name);
            }
            case 4 -> {
                SelectSurfaceFragment fragment = (SelectSurfaceFragment) owner;
                prefs(fragment.requireActivity()).edit().putString("txt" + key, name).commit();
                fragment.updateUi();
            }
        }
        dialog.dismiss();
    }

    private static SharedPreferences prefs(android.content.Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }
}
