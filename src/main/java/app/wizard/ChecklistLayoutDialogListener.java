/*
 * Applies a chosen checklist layout. It stores layoutIndex under "intmylayout", then has the
 * activity apply the layout and show the checklist again. Choice 0 dismisses the dialog first; any
 * other choice saves the checklist before switching instead of dismissing.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.obdevik.camperlevelerfreeedition.checklistv31;

public final class ChecklistLayoutDialogListener implements DialogInterface.OnClickListener {
    private final checklistv31 activity;
    private final SharedPreferences.Editor prefsEditor;
    private final int layoutIndex;
    private final int choice;

    public ChecklistLayoutDialogListener(checklistv31 activity, SharedPreferences.Editor prefsEditor, int layoutIndex, int choice) {
        this.activity = activity;
        this.prefsEditor = prefsEditor;
        this.layoutIndex = layoutIndex;
        this.choice = choice;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (choice) {
            case 0: {
                dialogInterface.dismiss();
                // commit() writes synchronously, so the new index is stored before applyLayout()
                // runs.
                prefsEditor.putInt("intmylayout", layoutIndex).commit();
                activity.applyLayout();
                activity.showChecklist();
                break;
            }
            default: {
                // Saving first stores the current items before the layout is applied and the list
                // is shown again.
                activity.saveChecklist();
                prefsEditor.putInt("intmylayout", layoutIndex).commit();
                activity.applyLayout();
                activity.showChecklist();
                break;
            }
        }
    }
}
