package androidx.fragment.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX FragmentController, the activity's field mFragments: it gives the
 * activity's fragment manager.
 */
public class FragmentController {
    public final Activity activity;
    private FragmentManager manager;

    public FragmentController(Activity activity) {
        this.activity = activity;
    }

    public FragmentManager getSupportFragmentManager() {
        if (manager == null) {
            manager = new FragmentManager(activity);
        }
        return manager;
    }
}
