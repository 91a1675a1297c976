package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdevik.camperlevelerfreeedition.toptipv33;

import adruntime.AdRuntime;
import adutil.AdInfoDialog;
import adutil.AdSystemUtils;
import base.ActionListener;

/**
 * Type 0 opens url in a viewer, and owner must be an ActionListener whose owner is a toptipv33.
 * Every other type shares url as plain text, and owner must be an AdInfoDialog.
 */
public final class LinkShareDialogListener implements DialogInterface.OnClickListener {

    public final int type;

    public final Object owner;

    public final String url;

    public LinkShareDialogListener(int type, Object obj, String str) {
        this.type = type;
        this.owner = obj;
        this.url = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i3 = this.type;
        String str = this.url;
        Object obj = this.owner;
        switch (i3) {
            case 0:
                Uri parse = Uri.parse(str);
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                ((toptipv33) ((ActionListener) obj).owner).startActivity(intent);
                return;
            default:
                AdInfoDialog infoDialog = (AdInfoDialog) obj;
                AdSystemUtils systemUtils = AdRuntime.instance.systemUtils;
                // The chooser asks the user which app to use each time. The link is sent in
                // EXTRA_TEXT with type text/plain.
                Intent createChooser = Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", str), "Share via");
                AdSystemUtils.launchIntent(infoDialog.context, createChooser);
                return;
        }
    }
}
