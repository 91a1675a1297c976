/*
 * Handles dialog buttons for the block selection activity. Action code 0 only dismisses the
 * dialog. Any other code starts an ACTION_VIEW intent for the vendor web page from the activity,
 * then dismisses the dialog.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdevik.camperlevelerfreeedition.selectblockActivityv28;

public final class DialogLinkClickListener implements  DialogInterface.OnClickListener {

    public final selectblockActivityv28 activity;
    public final int action;

    public DialogLinkClickListener(selectblockActivityv28 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        selectblockActivityv28 act = activity;

        switch (action) {
            case 0 -> dialog.dismiss();
            default -> {
                // Only the dialog is closed after the browser is launched; the activity itself
                // stays open.
                Uri webpage = Uri.parse("https://www.vendor.example");
                Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
                act.startActivity(webIntent);

                // Close dialog
                dialog.dismiss();
            }
        }
    }
}
