/*
 * Handles dialog buttons for the sensor results activity. Code 0 dismisses the dialog. Any other
 * code starts an ACTION_VIEW intent for the vendor web page from the activity, then dismisses the
 * dialog and leaves the activity open.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdevik.camperlevelerfreeedition.sensorresultsv24;

public final class SensorResultsDialogListener implements  DialogInterface.OnClickListener {

    public final sensorresultsv24 activity;
    public final int action;

    public SensorResultsDialogListener(sensorresultsv24 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        sensorresultsv24 act = activity;

        switch (action) {
            case 0 -> dialog.dismiss();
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
