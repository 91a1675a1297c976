/*
 * Handles dialog buttons for the block settings activity, with behaviour chosen by action code.
 * Code 0 opens the vendor web page and code 2 resets values. Code 4 saves and records the current
 * settings key as the baseline. Codes 6 and 8 save and finish, while 5 and 7 dismiss and finish.
 * Codes 1 and 3 do nothing, and any other code dismisses.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdevik.camperlevelerfreeedition.settingblockActivityv28;

public final class SettingDialogListener implements  DialogInterface.OnClickListener {

    public final settingblockActivityv28 activity;
    public final int action;

    public SettingDialogListener(settingblockActivityv28 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        settingblockActivityv28 act = activity;

        switch (action) {
            case 0 -> {
                Uri webpage = Uri.parse("https://www.vendor.example");
                Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
                act.startActivity(webIntent);

                // Close dialog
                dialog.dismiss();
            }
            case 1 -> { }
            case 2 -> act.resetValues();
            case 3 -> { }
            // originalValues takes the key computed after saving, so the recorded baseline matches
            // what was just written.
            case 4 -> { act.saveValues(); act.originalValues = act.getSettingsKey(); }
            // The dialog window is closed before the activity finishes.
            case 5 -> { dialog.dismiss(); act.finish(); }
            case 6 -> { act.saveValues(); act.finish(); }
            case 7 -> { dialog.dismiss(); act.finish(); }
            case 8 -> { act.saveValues(); act.finish(); }
            default -> dialog.dismiss();
        }
    }
}
