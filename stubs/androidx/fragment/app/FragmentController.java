package androidx.fragment.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX FragmentController, the activity's field y_3: o() gives the activity's
 * fragment manager.
 */
public class FragmentController {
    public final Activity activity;
    private k0_2 manager;

    public FragmentController(Activity activity) {
        this.activity = activity;
    }

    public k0_2 o() {
        if (manager == null) {
            manager = new k0_2(activity);
        }
        return manager;
    }
}
