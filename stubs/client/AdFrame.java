package client;

import android.view.ViewGroup;

/**
 * Stand-in for the Mobile Ads SDK's ad frame, reached only by library case 3 of app.wizard.TaskRunnable (compile-level).
 */
public class AdFrame {
    public ViewGroup container;
}
