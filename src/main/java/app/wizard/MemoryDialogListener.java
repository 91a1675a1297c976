/*
 * Dialog click handler for the memory game. Code 0 only dismisses the dialog; every other code
 * opens a web page and then dismisses.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdevik.camperlevelerfreeedition.memory;

public final class MemoryDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final memory owner;

    public MemoryDialogListener(memory owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The clicked button in which is ignored. Only the action code chosen at construction
        // decides what happens.
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                Uri uri = Uri.parse("https://www.vendor.example");
                Intent browser = new Intent(Intent.ACTION_VIEW, uri);
                owner.startActivity(browser);
                dialog.dismiss();
                return;
        }
    }
}
