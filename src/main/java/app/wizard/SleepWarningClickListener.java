/*
 * Handles the two buttons of the keep-screen-on warning dialog that SleepToggleClickListener opens
 * from its action 0 branch; its branches match SleepWarningAltClickListener line for line. Action
 * 0 keeps the mode off, shows the sleep label and icons on both the menu and the activity's
 * sleepSwitch, then dismisses. Any other action stores "boolsleep" as true, keeps the activity
 * window on and shows the awake label and icons.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import com.obdevik.camperlevelerfreeedition.R;

public final class SleepWarningClickListener implements DialogInterface.OnClickListener {
    public final SleepToggleClickListener holder;
    public final int action;

    public SleepWarningClickListener(final SleepToggleClickListener holder, final int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (this.action) {
            case 0: {
                holder.sleepText.setText(holder.activity.getString(R.string.mnu_sleep_off));
                holder.sleepIcon.setImageResource(R.drawable.ic_sleep_v24);
                holder.activity.sleepSwitch.setImageResource(R.drawable.ic_sleep_v24);
                dialog.dismiss();
            }
            break;
            // Reached by the positive button, which is built with action 1; no dismiss call is
            // made, and the preference is committed synchronously before the window flag is added.
            default: {
                final SharedPreferences.Editor preferencesEditor = PreferenceManager.getDefaultSharedPreferences(holder.activity.getApplicationContext()).edit();
                preferencesEditor.putBoolean("boolsleep", true);
                preferencesEditor.commit();
                holder.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                holder.sleepText.setText(holder.activity.getString(R.string.mnu_sleep_on));
                holder.sleepIcon.setImageResource(R.drawable.ic_awake_v24);
                holder.activity.sleepSwitch.setImageResource(R.drawable.ic_awake_v24);
            }
            break;
        }
    }
}
