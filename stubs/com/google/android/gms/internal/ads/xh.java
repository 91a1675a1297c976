package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Mobile Ads SDK's flag table (ad base URL), reached only by library mode 2 of app.wizard.SpecWriterTask (compile-level).
 */
public final class xh {
    public static Flag d;

    private xh() {
    }

    /** A flag value. */
    public static class Flag {
        public Object j() {
            return null;
        }
    }
}
