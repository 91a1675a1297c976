/*
 * Handles the buttons of dialogs shown by the about page activity, picking its behaviour from the
 * action code fixed at construction. Codes 0 and 2 only dismiss the dialog. Code 1 opens the
 * shirts-and-caps web page and finishes the activity. Any other code opens the vendor home page in
 * a browser and then dismisses the dialog.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdevik.camperlevelerfreeedition.aboutpageActivityv24;

public final class AboutPageDialogListener implements  DialogInterface.OnClickListener {

    public final aboutpageActivityv24 activity;
    public final int action;

    public AboutPageDialogListener(aboutpageActivityv24 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        aboutpageActivityv24 act = activity;

        switch (action) {
            case 0 -> dialog.dismiss();
            case 1 -> {
                Uri webpage = Uri.parse("https://vendor.example/shirts-and-caps/#!/all");
                // The activity is finished right after the browser is launched, so returning from
                // the browser does not land back on the about page.
                act.startActivity(new Intent(Intent.ACTION_VIEW, webpage));
                // Close activity
                act.finish();
            }
            case 2 -> dialog.dismiss();
            default -> {
                Uri webpage = Uri.parse("https://www.vendor.example");
                Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
                act.startActivity(webIntent);

                // Close dialog
                dialog.dismiss();
            }
        }
    }
}
