/*
 * Handles a button on a compass-screen dialog, with the action fixed by the index given at
 * construction. Index 0 closes the dialog, index 1 opens a fixed web page through an ACTION_VIEW
 * intent and then closes it, and any other index asks for fine location permission.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdevik.camperlevelerfreeedition.compassv32;

import permissions.PermissionHelper;

public final class CompassDialogListener implements DialogInterface.OnClickListener {
    public final int index;

    public final compassv32 activity;

    public CompassDialogListener(compassv32 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface di, int id) {
        switch (this.index) {
            case 0:
                di.dismiss();
                return;
            case 1:
                Uri uri = Uri.parse("https://www.vendor.example");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                this.activity.startActivity(intent);
                di.dismiss();
                return;
            default:
                // This branch leaves the dialog open and passes request code 99 with the
                // permission request.
                PermissionHelper.requestPermissions(this.activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 99);
        }
    }
}
