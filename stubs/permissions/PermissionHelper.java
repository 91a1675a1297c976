package permissions;

import android.app.Activity;

/**
 * Stand-in for AndroidX ActivityCompat's permission request; the framework does the work.
 */
public final class PermissionHelper {
    public static int state;

    private PermissionHelper() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
