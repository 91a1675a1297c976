/*
 * Handles a button on a traffic-screen dialog. Index 0 closes the dialog; any other index makes
 * the stored activity open a fixed web page via an ACTION_VIEW intent and then closes the dialog.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdevik.camperlevelerfreeedition.trafficv30;

public final class TrafficDialogListener implements DialogInterface.OnClickListener {
    public final int index;

    public final trafficv30 activity;

    public TrafficDialogListener(trafficv30 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface di, int id) {
        // The branch depends only on the constructor index, not on which dialog button id arrives.
        switch (this.index) {
            case 0:
                di.dismiss();
                return;
            default:
                Uri uri = Uri.parse("https://www.vendor.example");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                this.activity.startActivity(intent);
                di.dismiss();
        }
    }
}
