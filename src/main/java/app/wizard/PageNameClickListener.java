/*
 * Saves a custom name for a checklist page from a dialog's text field, then refreshes the page and
 * closes the dialog.
 */
package app.wizard;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.obdevik.camperlevelerfreeedition.checklistv31;

public final class PageNameClickListener implements View.OnClickListener {

    public final checklistv31 checklist;

    public final EditText input;

    public final int position;

    public final AlertDialog dialog;

    public PageNameClickListener(checklistv31 checklist, EditText editText, int position, AlertDialog alertDialog) {
        this.checklist = checklist;
        this.input = editText;
        this.position = position;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        String obj = this.input.getText().toString();
        if (obj == null) {
            obj = "";
        }
        // Empty input keeps the previous name. Otherwise the name is committed synchronously under
        // intpagename_ plus the position, so position 2 writes intpagename_2 before the page
        // refreshes.
        if (!obj.equals("")) {
            PreferenceManager.getDefaultSharedPreferences(this.checklist.getApplicationContext()).edit().putString("intpagename_" + this.position, obj).commit();
        }
        this.checklist.refreshPage();
        this.dialog.dismiss();
    }
}
