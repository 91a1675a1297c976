/*
 * Drains the listener's progress bar on a background thread in eleven steps about 100 ms apart,
 * then posts the button update to the activity's UI thread, because the views may only be changed
 * there; mode picks which button comes back.
 */
package app.wizard;

import android.view.View;
import android.widget.ProgressBar;

import com.obdevik.camperlevelerfreeedition.R;

/**
 * Counts the calibration dialog's progress bar down, then gives the buttons back as the new state
 * allows: after calibrating (mode 0) only revert, after reverting (mode 1) only calibrate.
 */
public final class ProgressCountdownThread extends Thread {
    public final GaugeResetListener listener;
    public final int mode;

    public ProgressCountdownThread(GaugeResetListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void run() {
        ProgressBar progressBar = listener.progressBar;
        for (int left = 10; left >= 0; left--) {
            // Multiplying before dividing keeps precision: with a max of 100, left running 10 down
            // to 0 gives 100, 90 … 0.
            progressBar.setProgress(progressBar.getMax() * left / 10);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt only cuts the countdown short; the buttons are still restored
                // below.
                break;
            }
        }
        listener.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.INVISIBLE);
                listener.gaugeButton.setEnabled(mode != 0);
                listener.gaugeButton.setImageResource(mode != 0 ? R.drawable.ic_gauge_v24 : R.drawable.ic_gauge_grey_v24);
                listener.restoreButton.setEnabled(mode == 0);
                listener.restoreButton.setImageResource(mode == 0 ? R.drawable.ic_restore_v24 : R.drawable.ic_restore_grey_v24);
            }
        });
    }
}
