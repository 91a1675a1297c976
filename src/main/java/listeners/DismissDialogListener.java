package listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * The "back" button of the app's edit dialogs: it closes the dialog. The code tells the screens
 * apart; each one only closes.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final Object owner;
    public final int code;
    public final AlertDialog dialog;

    public DismissDialogListener(Object owner, int code, AlertDialog dialog) {
        this.owner = owner;
        this.code = code;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
