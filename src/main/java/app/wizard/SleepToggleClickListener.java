/*
 * Toggles the keep-screen-on mode from a menu entry, using the "boolsleep" preference as the
 * stored state. When the mode is on, a tap turns it off at once: the preference becomes false, the
 * window flag is cleared, and the menu label, menu icon and the activity's sleepSwitch all show
 * the sleep state. When it is off, the tap only opens a confirmation dialog; enabling happens in
 * that dialog's button listeners, which receive this listener to reach the same views and
 * activity.
 */
package app.wizard;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdevik.camperlevelerfreeedition.R;
import com.obdevik.camperlevelerfreeedition.levelerallpageActivityv24;

public final class SleepToggleClickListener implements View.OnClickListener {
    /**
     * The menu's icon and label; the warning-dialog listeners update them through these public
     * fields.
     */
    public final ImageView sleepIcon;
    public final TextView sleepText;
    public final int action;
    public final levelerallpageActivityv24 activity;

    public SleepToggleClickListener(final levelerallpageActivityv24 activity, final TextView sleepText, final ImageView sleepIcon, final int action) {
        this.action = action;
        this.activity = activity;
        this.sleepText = sleepText;
        this.sleepIcon = sleepIcon;
    }

    @Override
    public void onClick(final View view) {
        // Both branches act the same except for the class handling the dialog buttons: action 0
        // uses SleepWarningClickListener and any other action uses SleepWarningAltClickListener.
        switch (this.action) {
            case 0: {
                // If the key has never been written it reads as false, so the first tap opens the
                // warning.
                boolean currentSleepState = PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext()).getBoolean("boolsleep", false);
                if (currentSleepState) {
                    final SharedPreferences.Editor preferencesEditor = PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext()).edit();
                    preferencesEditor.putBoolean("boolsleep", false);
                    // commit() persists synchronously before the window flag is cleared, so
                    // preference and window agree once this branch returns.
                    preferencesEditor.commit();
                    this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    this.sleepText.setText(this.activity.getString(R.string.mnu_sleep_off));
                    this.sleepIcon.setImageResource(R.drawable.ic_sleep_v24);
                    this.activity.sleepSwitch.setImageResource(R.drawable.ic_sleep_v24);
                } else {
                    // The positive button gets action 1 and the negative action 0: in the warning
                    // listener, 1 falls to the branch that enables the mode, and 0 leaves it off
                    // and only resets label and icons.
                    new AlertDialog.Builder(this.activity).setTitle(R.string.pol_continue1).setMessage(R.string.warning_sleep_off).setPositiveButton(android.R.string.yes, new SleepWarningClickListener(this, 1)).setNegativeButton(android.R.string.no, new SleepWarningClickListener(this, 0)).setIcon(android.R.drawable.ic_dialog_alert).show();
                }
            }
            break;
            default: {
                boolean currentSleepState = PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext()).getBoolean("boolsleep", false);
                if (currentSleepState) {
                    final SharedPreferences.Editor preferencesEditor = PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext()).edit();
                    preferencesEditor.putBoolean("boolsleep", false);
                    preferencesEditor.commit();
                    this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    this.sleepText.setText(this.activity.getString(R.string.mnu_sleep_off));
                    this.sleepIcon.setImageResource(R.drawable.ic_sleep_v24);
                    this.activity.sleepSwitch.setImageResource(R.drawable.ic_sleep_v24);
                } else {
                    new AlertDialog.Builder(this.activity).setTitle(R.string.pol_continue1).setMessage(R.string.warning_sleep_off).setPositiveButton(android.R.string.yes, new SleepWarningAltClickListener(this, 1)).setNegativeButton(android.R.string.no, new SleepWarningAltClickListener(this, 0)).setIcon(android.R.drawable.ic_dialog_alert).show();
                }
            }
            break;
        }
    }
}
