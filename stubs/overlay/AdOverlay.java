package overlay;

import android.app.Activity;

/**
 * Stand-in for the Mobile Ads SDK's ad overlay, reached only by library case 4 of app.wizard.TaskRunnable (compile-level).
 */
public class AdOverlay {
    public Activity activity;
}
