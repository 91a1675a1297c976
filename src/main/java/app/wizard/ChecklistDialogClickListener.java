/*
 * Handles a click in a checklist dialog, with the action chosen by type. Type 0 treats data as a
 * 1-based Integer position and deletes that entry from both itemTexts and checkedStates. Any other
 * type treats data as an EditText and refreshes the page. Both paths then dismiss the dialog.
 */
package app.wizard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.obdevik.camperlevelerfreeedition.checklistv31;

public final class ChecklistDialogClickListener implements View.OnClickListener {

    public final int type;

    public final checklistv31 checklist;

    public final Object data;

    public final AlertDialog dialog;

    public ChecklistDialogClickListener(checklistv31 checklist, Object obj, AlertDialog alertDialog, int type) {
        this.type = type;
        this.checklist = checklist;
        this.data = obj;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            // Both lists are indexed with the same value so they stay aligned; position 1 removes
            // index 0 from each.
            this.checklist.itemTexts.remove(((Integer) this.data).intValue() - 1);
            this.checklist.checkedStates.remove(((Integer) this.data).intValue() - 1);
            this.checklist.refreshItems();
            this.dialog.dismiss();
        } else {
            String obj = ((EditText) this.data).getText().toString();
            if (obj == null) {
                obj = "";
            }
            this.checklist.refreshPage();
            this.dialog.dismiss();
        }
    }
}
