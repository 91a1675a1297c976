package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Mobile Ads SDK's future helper, reached only by library case 6 of app.wizard.TaskRunnable (compile-level).
 */
public final class ot0 {
    private ot0() {
    }

    public static t41 K1(Object value) {
        return new t41();
    }
}
