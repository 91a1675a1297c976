/*
 * Handles buttons of dialogs shown by the leveler activity, choosing its behaviour from an integer
 * action fixed at construction. Some actions turn the keep-screen-on mode on by saving "boolsleep"
 * as true, adding the window flag and switching the activity's sleepSwitch icon to the awake
 * image. Others put the icon back to the sleep image and dismiss, and the default opens a web page
 * through an ACTION_VIEW intent.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import com.obdevik.camperlevelerfreeedition.R;
import com.obdevik.camperlevelerfreeedition.levelerallpageActivityv24;

public final class LevelerDialogClickListener implements DialogInterface.OnClickListener {
    public final levelerallpageActivityv24 activity;
    public final int action;

    public LevelerDialogClickListener(final levelerallpageActivityv24 activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (this.action) {
            // Actions 0 and 2 are identical: they restore the sleep icon without writing the
            // preference or touching window flags, so the stored state stays as it was.
            case 0: {
                activity.sleepSwitch.setImageResource(R.drawable.ic_sleep_v24);
                dialog.dismiss();
            }
            break;
            case 1: {
                final SharedPreferences.Editor preferencesEditor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
                // Actions 1 and 3 are identical; commit() writes synchronously, so the preference
                // is stored before the window flag is added, and unlike the other branches they do
                // not call dismiss.
                preferencesEditor.putBoolean("boolsleep", true);
                preferencesEditor.commit();
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                activity.sleepSwitch.setImageResource(R.drawable.ic_awake_v24);
            }
            break;
            case 2: {
                activity.sleepSwitch.setImageResource(R.drawable.ic_sleep_v24);
                dialog.dismiss();
            }
            break;
            case 3: {
                final SharedPreferences.Editor preferencesEditor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
                preferencesEditor.putBoolean("boolsleep", true);
                preferencesEditor.commit();
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                activity.sleepSwitch.setImageResource(R.drawable.ic_awake_v24);
            }
            break;
            case 4: {
                dialog.dismiss();
            }
            break;
            // Any action outside 0–4, negatives included, lands here; startActivity throws
            // ActivityNotFoundException when no app can handle the view intent.
            default: {
                Uri websiteUri = Uri.parse("https://www.vendor.example");
                activity.startActivity(new Intent(Intent.ACTION_VIEW, websiteUri));
                dialog.dismiss();
            }
            break;
        }
    }
}
