/*
 * Handles the dialog buttons of the notes screen, with the action chosen by a code fixed at
 * construction. Some codes capture the edited text into notes.savedNotes, and others write
 * savedNotes to prefs under "strNotes" and may close the screen. A few only dismiss the dialog,
 * finish without saving or open a web page.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.obdevik.camperlevelerfreeedition.notesActivityv24;

public final class NotesDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final notesActivityv24 notes;

    public NotesDialogListener(notesActivityv24 notes, int action) {
        this.action = action;
        this.notes = notes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Codes 2 and 8 finish without saving, and codes 3 and 5 only dismiss. Unknown codes do
        // nothing.
        switch (action) {
            case 0:
                // Only copies the text into memory. Nothing reaches prefs until a saving code
                // runs.
                notes.savedNotes = notes.editText.getText().toString();
                return;
            case 1:
                SharedPreferences save1 = PreferenceManager.getDefaultSharedPreferences(notes.getApplicationContext());
                SharedPreferences.Editor save1Editor = save1.edit();
                // Saves savedNotes, not the field's current text, so it persists whatever case 0
                // last captured. setText then puts the field back to that value before the dialog
                // closes and the screen finishes.
                save1Editor.putString("strNotes", notes.savedNotes);
                save1Editor.commit();
                notes.editText.setText(notes.savedNotes);
                dialog.dismiss();
                notes.finish();
                return;
            case 2:
                notes.finish();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                SharedPreferences save2 = PreferenceManager.getDefaultSharedPreferences(notes.getApplicationContext());
                SharedPreferences.Editor save2Editor = save2.edit();
                // Same save as case 1, but it leaves the dialog and the screen open.
                save2Editor.putString("strNotes", notes.savedNotes);
                save2Editor.commit();
                notes.editText.setText(notes.savedNotes);
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                Uri uri = Uri.parse("https://www.vendor.example");
                Intent browser = new Intent(Intent.ACTION_VIEW, uri);
                notes.startActivity(browser);
                dialog.dismiss();
                return;
            case 7:
                SharedPreferences save3 = PreferenceManager.getDefaultSharedPreferences(notes.getApplicationContext());
                SharedPreferences.Editor save3Editor = save3.edit();
                // Identical to case 1: it saves, restores the field, dismisses and finishes.
                save3Editor.putString("strNotes", notes.savedNotes);
                save3Editor.commit();
                notes.editText.setText(notes.savedNotes);
                dialog.dismiss();
                notes.finish();
                return;
            case 8:
                notes.finish();
                return;
            default:
                return;
        }
    }
}
