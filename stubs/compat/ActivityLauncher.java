package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for AndroidX ContextCompat.startActivity; the framework does the work.
 */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
