package permissions;

import android.app.Activity;

/**
 * Stand-in for AndroidX ActivityCompat's rationale check; the framework does the work.
 */
public final class RationaleHelper {
    private RationaleHelper() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
