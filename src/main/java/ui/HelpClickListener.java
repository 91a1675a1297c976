/*
 * Opens helppageActivityv24 from the leveler on each click, whatever code holds.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.obdevik.camperlevelerfreeedition.helppageActivityv24;
import com.obdevik.camperlevelerfreeedition.levelerallpageActivityv24;

/**
 * The "?" button of the leveler's calibration dialog: it opens the calibration help page.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final int code;
    public final levelerallpageActivityv24 activity;

    public HelpClickListener(int code, levelerallpageActivityv24 activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The leveler itself is the context for the Intent, so the help page opens above it and
        // back returns to the leveler.
        activity.startActivity(new Intent(activity, helppageActivityv24.class));
    }
}
