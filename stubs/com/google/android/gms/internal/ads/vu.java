package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the Mobile Ads SDK's internal logger, reached only by library cases of app.wizard.TaskRunnable, TaskRunnable2 and SpecWriterTask (compile-level).
 */
public final class vu {
    private vu() {
    }

    public static void c(String message, Throwable failure) {
        Log.w("Ads", message, failure);
    }

    public static void e(String message, Throwable failure) {
        Log.e("Ads", message, failure);
    }

    public static void h(String message, Throwable failure) {
        Log.w("Ads", message, failure);
    }

    public static void i(String message, Throwable failure) {
        Log.w("Ads", message, failure);
    }
}
