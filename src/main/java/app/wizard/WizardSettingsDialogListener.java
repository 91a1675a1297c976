/*
 * Handles the buttons of the settings wizard's dialogs, chosen by type. Types 0 and 4 close the
 * dialog and finish the wizard without saving. Types 1 and above 4 save preferences first, then
 * close and finish. Type 2 only closes the dialog, and 3 opens a web page in a viewer while the
 * wizard stays open.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdevik.camperlevelerfreeedition.wizard_settings;

public final class WizardSettingsDialogListener implements DialogInterface.OnClickListener {

    public final int type;

    public final wizard_settings wizard;

    public WizardSettingsDialogListener(wizard_settings wizard_settings, int type) {
        this.type = type;
        this.wizard = wizard_settings;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                this.wizard.finish();
                return;
            case 1:
                // savePreferences runs before finish, so it runs while the activity is still
                // alive.
                this.wizard.savePreferences();
                dialogInterface.dismiss();
                this.wizard.finish();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                Uri parse = Uri.parse("https://www.camper-tools.example");
                // The viewer is started before the dialog is dismissed, and finish is not called,
                // so the wizard is still there when the user returns.
                this.wizard.startActivity(new Intent("android.intent.action.VIEW", parse));
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                this.wizard.finish();
                return;
            default:
                this.wizard.savePreferences();
                dialogInterface.dismiss();
                this.wizard.finish();
                return;
        }
    }
}
