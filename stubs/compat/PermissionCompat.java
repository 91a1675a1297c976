package compat;

import android.content.Context;

/**
 * Stand-in for AndroidX ContextCompat's permission check; the framework does the work.
 */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
