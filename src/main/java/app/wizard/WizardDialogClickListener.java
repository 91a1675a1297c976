/*
 * Handles buttons of dialogs in the wizard activity, chosen by an integer action. Codes 0, 2 and 4
 * only dismiss. Code 1 resets the wizard: it removes seven saved positions, clears history, marks
 * the wizard incomplete, deletes two stored flags and calls goToStep with an empty step name. Code
 * 3 and any other code show the interstitial ad when that field is non-null and then finish the
 * activity.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.obdevik.camperlevelerfreeedition.wizardmainActivity;

import interstitial.InterstitialAd;

public final class WizardDialogClickListener implements DialogInterface.OnClickListener {
    public final wizardmainActivity activity;
    public final int action;

    public WizardDialogClickListener(final wizardmainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (this.action) {
            case 0: {
                dialog.dismiss();
            }
            break;
            case 1: {
                // Reset all saved wizard positions and history
                this.activity.removeSavedPosition("Dashboard");
                this.activity.removeSavedPosition("Chair");
                this.activity.removeSavedPosition("Table");
                this.activity.removeSavedPosition("Floor");
                this.activity.removeSavedPosition("Location 1");
                this.activity.removeSavedPosition("Location 2");
                this.activity.removeSavedPosition("Kitchen Worktop");
                this.activity.history.clear();
                this.activity.wizardIncomplete = true;
                SharedPreferences.Editor editor = this.activity.prefs.edit();
                // Each remove is committed on its own, so both keys are deleted synchronously
                // before goToStep runs.
                editor.remove("wizard_showblock").commit();
                editor.remove("wizard_showsurface").commit();
                this.activity.goToStep("");
            }
            break;
            case 2: {
                dialog.dismiss();
            }
            break;
            case 3: {
                InterstitialAd interstitialAd = this.activity.interstitialAd;
                // The null check lets the activity finish even when no ad has been set; finish is
                // called as soon as show returns, not after the ad closes.
                if (interstitialAd != null) {
                    interstitialAd.show(this.activity);
                }
                this.activity.finish();
            }
            break;
            case 4: {
                dialog.dismiss();
            }
            break;
            default: {
                InterstitialAd interstitialAd = this.activity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(this.activity);
                }
                this.activity.finish();
            }
            break;
        }
    }
}
