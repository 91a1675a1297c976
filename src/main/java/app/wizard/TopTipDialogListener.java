/*
 * Handles a button on a tip dialog. Index 0 just closes the dialog, while any other index opens a
 * fixed web page with an ACTION_VIEW intent from the stored activity and then dismisses the
 * dialog.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdevik.camperlevelerfreeedition.toptipv33;

public final class TopTipDialogListener implements DialogInterface.OnClickListener {
    public final int index;

    public final toptipv33 activity;

    public TopTipDialogListener(toptipv33 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface di, int id) {
        // The index given at construction decides the action; the clicked button id plays no part.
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
