package sdk;

import android.os.Build;

/**
 * Stand-in for AndroidX BuildCompat's version checks.
 */
public final class SdkVersion {
    private SdkVersion() {
    }

    public static boolean supportsNotificationPermission() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
