package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's error reporter, reached only by library case 8 of app.wizard.TaskRunnable (compile-level).
 */
public class yq {
    public static yq a(Context context) {
        return new yq();
    }

    public void l(String where, Throwable failure) {
    }
}
