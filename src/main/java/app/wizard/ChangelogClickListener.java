/*
 * Reacts to a dialog button for changelogv24, with the mode fixed at construction choosing the
 * action and the pressed button index ignored. Modes 0, 2 and 4 only dismiss the dialog. Modes 1
 * and 3, and any other value, open a web page through an ACTION_VIEW intent started from the
 * activity.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdevik.camperlevelerfreeedition.changelogv24;

public final class ChangelogClickListener implements DialogInterface.OnClickListener {
    public final changelogv24 activity;
    public final int mode;

    public ChangelogClickListener(changelogv24 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                dialog.dismiss();

                break;
            case 1:
                Uri uri2 = Uri.parse("https://vendor.example/privacy-policy-2/");
                Intent websiteIntent = new Intent(Intent.ACTION_VIEW,uri2);
                activity.startActivity(websiteIntent);
                // Mode 1 ends the activity right after launching the page and does not call
                // dismiss itself.
                activity.finish();

                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                Uri uri = Uri.parse("https://vendor.example/shirts-and-caps/#!/all");
                Intent websiteIntent2 = new Intent(Intent.ACTION_VIEW,uri);
                // Mode 3 leaves both the dialog and the activity open after launching the page.
                activity.startActivity(websiteIntent2);

                break;
            case 4:
                dialog.dismiss();
                break;
            default:
                Uri uri3 = Uri.parse("https://www.vendor.example");
                Intent websiteIntent3 = new Intent(Intent.ACTION_VIEW,uri3);
                activity.startActivity(websiteIntent3);
                dialog.dismiss();

                break;
        }
    }
}
