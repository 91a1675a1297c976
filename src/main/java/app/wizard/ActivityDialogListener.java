/*
 * Handles dialog button clicks for the main activity, choosing the behaviour from an action code
 * fixed at construction instead of from the clicked button. Each code closes the dialog, finishes
 * the activity or opens a web page in an external browser.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdevik.camperlevelerfreeedition.CamperLevelerActivityv24;

public final class ActivityDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final CamperLevelerActivityv24 activity;

    public ActivityDialogListener(CamperLevelerActivityv24 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The button index in which is ignored. Codes 0, 2, 4, 6 and 8 only dismiss the dialog,
        // and 1 and 5 finish the activity. Code 3 opens a page but leaves the dialog open, while 7
        // opens a page and then dismisses. Every other value, including negative ones, opens the
        // store listing.
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                activity.finish();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                Uri uri1 = Uri.parse("https://vendor.example/shirts-and-caps/#!/all");
                Intent browser1 = new Intent(Intent.ACTION_VIEW, uri1);
                activity.startActivity(browser1);
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                activity.finish();
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7:
                Uri uri2 = Uri.parse("https://www.vendor.example");
                Intent browser2 = new Intent(Intent.ACTION_VIEW, uri2);
                activity.startActivity(browser2);
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            default:
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.camperlevelerproedition");
                Intent browser = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(browser);
                return;
        }
    }
}
