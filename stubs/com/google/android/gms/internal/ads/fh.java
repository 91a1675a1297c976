package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Mobile Ads SDK's flag table, reached only by library case 5 of app.wizard.TaskRunnable (compile-level).
 */
public final class fh {
    public static ah ua;

    private fh() {
    }
}
