/*
 * Handles taps on the entries of a menu dialog opened from the leveler activity. The integer
 * action chosen at construction decides whether a tap shares a store text through the system
 * chooser, opens one of the settings, about or help activities, shows the activity's gauge dialog,
 * or only closes the menu. Every branch ends by dismissing the dialog passed in. Page-opening
 * branches first store their Intent in the activity's public intent field and start it from there,
 * leaving that field holding the last page intent started here.
 */
package app.wizard;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obdevik.camperlevelerfreeedition.R;
import com.obdevik.camperlevelerfreeedition.aboutpageActivityv24;
import com.obdevik.camperlevelerfreeedition.helppageActivityv24;
import com.obdevik.camperlevelerfreeedition.levelerallpageActivityv24;
import com.obdevik.camperlevelerfreeedition.settings2pageActivityv24;
import com.obdevik.camperlevelerfreeedition.settings3pageActivityv27;
import com.obdevik.camperlevelerfreeedition.settingspageActivityv24;

public final class LevelerMenuClickListener implements View.OnClickListener {
    /**
     * Dismissed at the end of every branch, after the action has been started.
     */
    public final Dialog dialog;
    public final int action;
    public final levelerallpageActivityv24 activity;

    public LevelerMenuClickListener(final levelerallpageActivityv24 activity, final Dialog dialog, final int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // Several codes are aliases: 0 and 7 build the same share, 1 and 10, 2 and 11, 3 and 12, 4
        // and 13, and 5 and 9 open the same activities, and 6 shares its gauge dialog with every
        // code outside 0–13, negatives included.
        switch (this.action) {
            case 0: {
                // Subject and body both come from string resources, and the intent is typed
                // text/plain so receiving apps treat the body as message text.
                final String subject = this.activity.getString(R.string.app_name);
                final String content = this.activity.getString(R.string.strplaystore);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, content);
                // createChooser makes the system picker appear on every share instead of reusing a
                // remembered default app.
                this.activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                // startActivity only queues the launch, so the menu closes while the chooser is
                // still opening.
                this.dialog.dismiss();
            }
            break;
            case 1: {
                // The activity field is written first and the launch reads it back, so anything
                // reading activity.intent afterwards sees this settings intent.
                this.activity.intent = new Intent(this.activity, settingspageActivityv24.class);
                this.activity.startActivity(activity.intent);
                this.dialog.dismiss();
            }
            break;
            case 2: {
                this.activity.intent = new Intent(this.activity, settings2pageActivityv24.class);
                this.activity.startActivity(activity.intent);
                this.dialog.dismiss();
            }
            break;
            case 3: {
                this.activity.intent = new Intent(this.activity, aboutpageActivityv24.class);
                this.activity.startActivity(activity.intent);
                this.dialog.dismiss();
            }
            break;
            case 4: {
                this.activity.intent = new Intent(this.activity, helppageActivityv24.class);
                this.activity.startActivity(activity.intent);
                this.dialog.dismiss();
            }
            break;
            case 5: {
                this.activity.intent = new Intent(this.activity, settings3pageActivityv27.class);
                this.activity.startActivity(activity.intent);
                this.dialog.dismiss();
            }
            break;
            case 6: {
                // The gauge dialog is requested before this menu is dismissed; dismissing the menu
                // does not close the new dialog.
                this.activity.showGaugeDialog();
                this.dialog.dismiss();
            }
            break;
            case 7: {
                final String subject = this.activity.getString(R.string.app_name);
                final String content = this.activity.getString(R.string.strplaystore);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, content);
                this.activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                this.dialog.dismiss();
            }
            break;
            // Code 8 closes the menu without any other effect.
            case 8: {
                this.dialog.dismiss();
            }
            break;
            case 9: {
                this.activity.intent = new Intent(this.activity, settings3pageActivityv27.class);
                this.activity.startActivity(activity.intent);
                this.dialog.dismiss();
            }
            break;
            case 10: {
                this.activity.intent = new Intent(this.activity, settingspageActivityv24.class);
                this.activity.startActivity(activity.intent);
                this.dialog.dismiss();
            }
            break;
            case 11: {
                this.activity.intent = new Intent(this.activity, settings2pageActivityv24.class);
                this.activity.startActivity(activity.intent);
                this.dialog.dismiss();
            }
            break;
            case 12: {
                this.activity.intent = new Intent(this.activity, aboutpageActivityv24.class);
                this.activity.startActivity(activity.intent);
                this.dialog.dismiss();
            }
            break;
            case 13: {
                this.activity.intent = new Intent(this.activity, helppageActivityv24.class);
                this.activity.startActivity(activity.intent);
                this.dialog.dismiss();
            }
            break;
            default: {
                this.activity.showGaugeDialog();
                this.dialog.dismiss();
            }
            break;
        }
    }
}
