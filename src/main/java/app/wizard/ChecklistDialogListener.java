/*
 * Handles the checklist screen's dialog buttons. The int given to the constructor picks one
 * action, and the dialog's own `which` argument is ignored. Each action combines calls on the
 * owning checklistv31 activity (save, show, refresh, build export text, finish) with dismissing
 * the dialog or starting an external activity. Branches that leave the screen or share the list
 * save it first, so what is stored or sent matches the screen.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdevik.camperlevelerfreeedition.R;
import com.obdevik.camperlevelerfreeedition.checklistv31;

public final class ChecklistDialogListener implements DialogInterface.OnClickListener {
    private final checklistv31 activity;
    /**
     * Picks the branch in onClick. Values 0 to 10 each have a case, and any other value dismisses
     * the dialog and finishes the activity.
     */
    private final int choice;

    public ChecklistDialogListener(checklistv31 activity, int choice) {
        this.activity = activity;
        this.choice = choice;
    }

    @Override
    public final void onClick(DialogInterface dialog, final int which) {
        switch (choice) {
            case 0:
                // Case 0 and case 8 run the same steps: save, then finish.
                activity.saveChecklist();
                activity.finish();
                break;
            case 1:
                // Case 1 does nothing in this listener.
                break;
            case 2:
                activity.showChecklist();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                // The page opens in whatever app handles ACTION_VIEW, and the dialog is dismissed
                // after the launch request.
                Uri uri = Uri.parse("https://www.developer.example");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
                dialog.dismiss();
                break;
            case 6:
                // Case 6 saves and refreshes, then runs into the empty case 5 and leaves the
                // switch.
                activity.saveChecklist();
                activity.refreshChecklist();
                // no break!
            case 5:
                break;
            case 7:
                dialog.dismiss();
                activity.finish();
                break;
            case 8:
                activity.saveChecklist();
                activity.finish();
                break;
            case 9:
                // Case 9 dismisses first and shares without saving. Case 10 below saves first and
                // does not dismiss. Both join the subject to the app name with " - " and use the
                // subject as the chooser title.
                dialog.dismiss();
                Intent intent3 = new Intent(Intent.ACTION_SEND);
                intent3.setType("text/plain");
                String shareBody3 = activity.buildExportText();
                intent3.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.checklist_export_subject) + " - " + activity.getString(R.string.app_name));
                intent3.putExtra(Intent.EXTRA_TEXT, shareBody3);
                activity.startActivity(Intent.createChooser(intent3, activity.getString(R.string.checklist_export_subject)));
                break;
            case 10:
                activity.saveChecklist();
                Intent intent2 = new Intent(Intent.ACTION_SEND);
                intent2.setType("text/plain");
                String shareBody2 = activity.buildExportText();
                intent2.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.checklist_export_subject) + " - " + activity.getString(R.string.app_name));
                intent2.putExtra(Intent.EXTRA_TEXT, shareBody2);
                activity.startActivity(Intent.createChooser(intent2, activity.getString(R.string.checklist_export_subject)));
                break;
            default:
                dialog.dismiss();
                activity.finish();
                break;
        }
    }
}
