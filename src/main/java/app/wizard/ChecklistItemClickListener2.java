/*
 * Responds to the OK button of a checklist item dialog by changing or deleting the item at
 * position, then refreshing the checklist and dismissing the dialog. Type 0 can only delete; any
 * other type can also rename the item.
 */
package app.wizard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.obdevik.camperlevelerfreeedition.checklistv31;

/**
 * position is 1-based, so index position - 1 is used. itemTexts and checkedStates are parallel lists
 * and must always change at the same index.
 */
public final class ChecklistItemClickListener2 implements View.OnClickListener {

    public final int type;

    public final checklistv31 checklist;

    public final EditText input;

    public final Integer position;

    public final AlertDialog dialog;

    public ChecklistItemClickListener2(checklistv31 checklist, EditText editText, Integer num, AlertDialog alertDialog, int type) {
        this.type = type;
        this.checklist = checklist;
        this.input = editText;
        this.position = num;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Type 0 deletes the item only when the field is left empty; non-empty input
                // leaves both lists as they were before the refresh.
                String obj = this.input.getText().toString();
                if (obj == null) {
                    obj = "";
                }
                if (obj.equals("")) {
                    this.checklist.itemTexts.remove(this.position.intValue() - 1);
                    this.checklist.checkedStates.remove(this.position.intValue() - 1);
                }
                this.checklist.refreshItems();
                this.dialog.dismiss();
                return;
            default:
                String obj2 = this.input.getText().toString();
                if (obj2 == null) {
                    obj2 = "";
                }
                // Empty text deletes the text and its checked state together, so the parallel
                // lists keep equal length.
                if (obj2.equals("")) {
                    this.checklist.checkedStates.remove(this.position.intValue() - 1);
                    this.checklist.itemTexts.remove(this.position.intValue() - 1);
                } else {
                    // Non-empty text is replaced in place by removing and reinserting at the same
                    // index, and checkedStates is left as it is. For example, position 3 with "Gas
                    // off" puts "Gas off" at index 2 and keeps that item's check mark.
                    this.checklist.itemTexts.remove(this.position.intValue() - 1);
                    this.checklist.itemTexts.add(this.position.intValue() - 1, obj2);
                }
                this.checklist.refreshItems();
                this.dialog.dismiss();
                return;
        }
    }
}
