/*
 * Handles a click that either saves the activity's current raw tilt as the calibration offset
 * (mode 0) or zeroes the stored offsets (any other mode), for the selected location and screen
 * rotation. Both branches show the progress bar, disable and grey out the gauge and restore
 * buttons, and reset the activity's sample index. Each then commits the offsets to default shared
 * preferences, rewrites the activity's tilt history lists and refreshes its calibration icon.
 * Last, it starts a ProgressCountdownThread tagged with the branch number. Offset keys join an
 * axis prefix, the "location" preference (default "Table") and the activity's rotation suffix.
 */
package app.wizard;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.obdevik.camperlevelerfreeedition.R;
import com.obdevik.camperlevelerfreeedition.levelerallpageActivityv24;

import java.util.ArrayList;

public final class GaugeResetListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 stores the current tilt as the offset, and every other value
     * zeroes all three offsets.
     */
    public final int mode;
    public final levelerallpageActivityv24 activity;
    public final ProgressBar progressBar;
    public final ImageView gaugeButton, restoreButton;
    public final Dialog dialog;

    public GaugeResetListener(levelerallpageActivityv24 activity, ProgressBar progressBar, ImageView gaugeButton, ImageView restoreButton, Dialog dialog, int i) {
        this.mode = i;
        this.activity = activity;
        this.progressBar = progressBar;
        this.gaugeButton = gaugeButton;
        this.restoreButton = restoreButton;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;

        ProgressBar progressBar = this.progressBar;
        ImageView gaugeButton = this.gaugeButton;
        ImageView restoreButton = this.restoreButton;
        levelerallpageActivityv24 activity = this.activity;
        switch(mode){

            case 0:
                progressBar.setVisibility(View.VISIBLE);
                gaugeButton.setEnabled(false);
                gaugeButton.setImageResource(R.drawable.ic_gauge_grey_v24);
                restoreButton.setEnabled(false);
                restoreButton.setImageResource(R.drawable.ic_restore_grey_v24);
                // Restarting the sample index and overwriting the history below leaves no samples
                // that were computed against the previous offsets.
                activity.sampleIndex = 0;
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        // With location "Table" and rotation suffix "90" the key is "prefx_Table90", so each
        // location and rotation keeps its own offset.
        editor.putFloat("prefx_" + prefs.getString("location", "Table") + activity.rotationSuffix, activity.rawTiltX);
        editor.putFloat("prefy_" + prefs.getString("location", "Table") + activity.rotationSuffix, activity.rawTiltY);
        // This branch always stores the z offset as 0; only x and y take the current reading.
        editor.putFloat("prefz_" + prefs.getString("location", "Table") + activity.rotationSuffix, 0);
        // commit writes synchronously, so the getFloat reads in the loop below already return the
        // offsets just stored.
        editor.commit();
        // Only the first sampleCount entries are replaced, so both lists must already hold at
        // least that many items or set throws IndexOutOfBoundsException.
        for (int index = 0; index < activity.sampleCount; index++) {

            ArrayList tiltXHistory = activity.tiltXHistory;
            // Each entry becomes the raw reading minus the offset just saved, which is the tilt
            // measured from the new reference position.
            tiltXHistory.set(index, activity.rawTiltX - prefs.getFloat("prefx_" + prefs.getString("location", "Table") + activity.rotationSuffix, 0));
            ArrayList tiltYHistory = activity.tiltYHistory;
            tiltYHistory.set(index, activity.rawTiltY - prefs.getFloat("prefy_" + prefs.getString("location", "Table") + activity.rotationSuffix, 0));
        }
        activity.updateCalibrationIcon();
        // The countdown thread receives this listener and 0, which tells it the gauge branch ran
        // rather than the zeroing one.
        new ProgressCountdownThread(this, 0).start();
                break;

            default:
                progressBar.setVisibility(View.VISIBLE);
                gaugeButton.setEnabled(false);
                gaugeButton .setImageResource(R.drawable.ic_gauge_grey_v24);
                restoreButton.setEnabled(false);
                restoreButton.setImageResource(R.drawable.ic_restore_grey_v24);
                activity.sampleIndex = 0;
                SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
                SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
                // Writing 0 on all three axes clears the calibration, and PutOnSurfaceFragment
                // reads all-zero offsets as no saved position.
                editor2.putFloat("prefx_" + prefs2.getString("location", "Table") + activity.rotationSuffix,0);
                editor2.putFloat("prefy_" + prefs2.getString("location", "Table") + activity.rotationSuffix,0);
                editor2.putFloat("prefz_" + prefs2.getString("location", "Table") + activity.rotationSuffix,0);
                editor2.commit();
                for (int index = 0; index < activity.sampleCount; index++) {


                    // With the offsets now zero, the history holds the raw readings unchanged.
                    activity.tiltXHistory.set(index, activity.rawTiltX);
                    activity.tiltYHistory.set(index, activity.rawTiltY);
                }
                activity.updateCalibrationIcon();
                new ProgressCountdownThread(this, 1).start();

        }
}
}
