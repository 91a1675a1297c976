/*
 * Stores spinner choices on a settings screen through the activity's shared editor. Choice 0
 * handles a minutes spinner: the selected text is parsed as a whole number, scaled, and saved as
 * "maxseconde" with its position. Any other choice saves a sound name and its position. When the
 * selection disappears, the saved position is restored so the spinner shows the stored choice
 * again.
 */
package app.wizard;

import android.view.View;
import android.widget.AdapterView;

import com.obdevik.camperlevelerfreeedition.settings3pageActivityv27;

public final class SettingsSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final settings3pageActivityv27 settingsActivity;
    private final int choice;

    public SettingsSpinnerListener(settings3pageActivityv27 settingsActivity, int choice) {
        this.settingsActivity = settingsActivity;
        this.choice = choice;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (choice) {
            case 0: {
                // Item text must be a plain integer, or parseInt throws NumberFormatException.
                int minuutMax = Integer.parseInt(adapterView.getItemAtPosition(position).toString());
                // Stored value is minutes × 4 × 60; selecting 5 stores 1200.
                settingsActivity.editor.putInt("maxseconde",minuutMax * 4 * 60).commit();
                settingsActivity.editor.putInt("maxsecondepos", position).commit();
                break;
            }
            default: {
                // Sound selection
                String whichsound = "t" + adapterView.getItemAtPosition(position).toString();
                settingsActivity.editor.putString("whichsound", (whichsound)).commit();
                settingsActivity.editor.putInt("whichsoundpos", position).commit();
                break;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        switch (choice) {
            case 0:
                /*The method to be invoked when selection disappears from this view.**/
                adapterView.setSelection(settingsActivity.settings.getInt("maxsecondepos", settingsActivity.defaultMaxSecond));
                break;
            default:
                // Sound spinner falls back to the first entry when no position was stored.
                adapterView.setSelection(settingsActivity.settings.getInt("whichsoundpos", 0));
                break;
        }
    }
}
