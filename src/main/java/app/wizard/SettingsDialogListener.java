/*
 * Handles the settings screen's dialog buttons. Choice 0 only dismisses; any other choice opens a
 * fixed web page with ACTION_VIEW through the settings activity, then dismisses.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdevik.camperlevelerfreeedition.settingspageActivityv24;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    private final settingspageActivityv24 activity;
    private final int choice;

    public SettingsDialogListener(settingspageActivityv24 activity, int choice) {
        this.activity = activity;
        this.choice = choice;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (choice) {
            case 0:
                dialog.dismiss();
                break;
            default:
                Uri uri = Uri.parse("https://www.developer.example");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The page is launched from the settings activity, and the dialog is dismissed
                // only after the launch request.
                activity.startActivity(intent);
                dialog.dismiss();
                break;
        }
    }
}
