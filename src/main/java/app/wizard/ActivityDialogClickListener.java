/*
 * Reacts to a dialog button for blocksupport2Activityv28. Mode 0 only dismisses the dialog. Every
 * other mode opens a fixed web page through an ACTION_VIEW intent started from the activity, then
 * dismisses the dialog.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdevik.camperlevelerfreeedition.blocksupport2Activityv28;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final blocksupport2Activityv28 activity;
    public final int mode;

    public ActivityDialogClickListener(blocksupport2Activityv28 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so the same action runs whichever dialog button this
        // listener is attached to.
        switch (mode) {
            case 0:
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
