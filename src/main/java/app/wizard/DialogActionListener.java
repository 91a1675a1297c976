/*
 * Dialog button handler whose action and payload class depend on type. Type 0 dismisses the
 * dialog, 1 records the clicked index in an AtomicInteger payload, and 2 opens an AdInfoDialog
 * payload. Any other value opens a help page through AdSystemUtils using the AdDebugSupport
 * payload's context.
 */
package app.wizard;

import android.content.DialogInterface;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

import adruntime.AdRuntime;
import adutil.AdDebugSupport;
import adutil.AdInfoDialog;
import adutil.AdSystemUtils;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final int type;

    public final Object payload;

    public DialogActionListener(int type, Object obj) {
        this.type = type;
        this.payload = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                return;
            // which is the index or button value supplied by the dialog; storing it in the shared
            // AtomicInteger lets the holder of that object read the choice after the click.
            case 1:
                ((AtomicInteger) this.payload).set(which);
                return;
            case 2:
                ((AdInfoDialog) this.payload).open();
                return;
            default:
                AdSystemUtils systemUtils = AdRuntime.instance.systemUtils;
                AdSystemUtils.openUri(((AdDebugSupport) this.payload).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
