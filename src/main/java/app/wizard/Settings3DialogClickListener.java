/*
 * Handles dialog buttons for settings3pageActivityv27, with the mode fixed at construction
 * choosing the action and the pressed button index ignored. Modes 0, 2 and 5 write the activity's
 * saved values back to preferences through its editor, then refresh its spinners and sound
 * controls. Modes 0 and 2 then dismiss the dialog and finish the activity, while mode 5 leaves
 * both open. Modes 1 and 3 only finish, mode 4 does nothing, mode 6 only dismisses, and any other
 * mode opens a web page and dismisses.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdevik.camperlevelerfreeedition.settings3pageActivityv27;

public final class Settings3DialogClickListener implements DialogInterface.OnClickListener {
    public final settings3pageActivityv27 activity;
    public final int mode;

    public Settings3DialogClickListener(settings3pageActivityv27 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // "maxseconde" stores savedMaxSecond multiplied by 240, so 2 becomes 480, while
                // "maxsecondepos" keeps the raw value; each put is committed on its own.
                activity.editor.putInt("maxseconde", (activity.savedMaxSecond * 240)).commit();
                activity.editor.putInt("maxsecondepos", activity.savedMaxSecond).commit();
                activity.editor.putInt("whichsoundpos", activity.savedSoundPos).commit();
                // Mode 0 calls populateSpinners before "enablesound" is written back, whereas mode
                // 2 writes it first.
                activity.populateSpinners();
                activity.editor.putBoolean("enablesound", activity.savedSoundEnabled).commit();
                activity.updateSoundUi();
                dialog.dismiss();
                activity.finish();

                break;
            case 1:
                activity.finish();

                break;
            case 2:
                activity.editor.putInt("maxseconde", (activity.savedMaxSecond * 240)).commit();
                activity.editor.putInt("maxsecondepos", activity.savedMaxSecond).commit();
                activity.editor.putInt("whichsoundpos", activity.savedSoundPos).commit();
                activity.editor.putBoolean("enablesound", activity.savedSoundEnabled).commit();
                activity.populateSpinners();
                activity.updateSoundUi();
                dialog.dismiss();
                activity.finish();

                break;
            case 3:
                activity.finish();

                break;
            case 4:

                break;
            case 5:
                activity.editor.putInt("maxseconde", (activity.savedMaxSecond * 240)).commit();
                activity.editor.putInt("maxsecondepos", activity.savedMaxSecond).commit();
                activity.editor.putInt("whichsoundpos", activity.savedSoundPos).commit();
                activity.populateSpinners();
                activity.editor.putBoolean("enablesound", activity.savedSoundEnabled).commit();
                activity.updateSoundUi();

                break;
            case 6:
                dialog.dismiss();

                break;
            default:
                Uri uri2 = Uri.parse("https://www.vendor.example");
                Intent websiteIntent = new Intent(Intent.ACTION_VIEW,uri2);
                activity.startActivity(websiteIntent);
                dialog.dismiss();

                break;
        }
    }
}
