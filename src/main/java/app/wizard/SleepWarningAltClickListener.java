/*
 * Handles the two buttons of the keep-screen-on warning dialog that SleepToggleClickListener opens
 * from its non-zero action, reaching the activity, label and icon through that listener's fields.
 * Action 0 leaves the mode off, resets the label and both icons to the sleep state and dismisses
 * the dialog. Any other action saves "boolsleep" as true, adds FLAG_KEEP_SCREEN_ON to the activity
 * window and shows the awake label and icons.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import com.obdevik.camperlevelerfreeedition.R;

public final class SleepWarningAltClickListener implements DialogInterface.OnClickListener {
    public final SleepToggleClickListener holder;
    public final int action;

    public SleepWarningAltClickListener(final SleepToggleClickListener holder, final int action) {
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
            // This branch does not call dismiss; commit() writes the preference synchronously
            // before the window flag changes, so the stored state is set first.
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
