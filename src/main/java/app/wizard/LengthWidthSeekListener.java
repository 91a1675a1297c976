/*
 * Shows and stores the vehicle length or width set on a settings seek bar. Choice 0 writes
 * "preflength" and any other choice writes "prefwidth". Both store the raw progress, then display
 * it shifted by 100, scaled by the activity's unitFactor, with unitLabel appended. Every change is
 * committed immediately, so each step of a drag writes preferences.
 */
package app.wizard;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obdevik.camperlevelerfreeedition.settingspageActivityv24;

public final class LengthWidthSeekListener implements SeekBar.OnSeekBarChangeListener {
    private final settingspageActivityv24 settingsActivity;
    private final TextView valueText;
    private final int choice;

    public LengthWidthSeekListener(settingspageActivityv24 settingsActivity, TextView valueText, int choice) {
        this.settingsActivity = settingsActivity;
        this.valueText = valueText;
        this.choice = choice;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        switch (choice) {
            case 0: {
                // Lengte in te stellen
                valueText.setText(String.valueOf(Math.round((value + 100) * settingsActivity.unitFactor * 10.0)/10.0d) + settingsActivity.unitLabel);
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(settingsActivity.getApplicationContext()).edit();
                // The raw progress is stored, not the shown value. This matches initControls in
                // WizardSetLengthFragment, which adds 100 again when displaying.
                editor.putInt("preflength", value);
                editor.commit();
                break;
            }
            default: {
                // Breedte in te stellen
                valueText.setText(String.valueOf(Math.round((value + 100) * settingsActivity.unitFactor * 10.0)/10.0d) + settingsActivity.unitLabel);
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(settingsActivity.getApplicationContext()).edit();
                editor.putInt("prefwidth", value);
                editor.commit();
                break;
            }
        }
    }

    /**
     * No work is needed on touch start or stop, because every change is already saved in
     * onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
