package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the Mobile Ads SDK's ad-data helper, reached only by library mode 2 of app.wizard.SpecWriterTask (compile-level).
 */
public class gb {
    public Signals b;

    public static Uri d(Uri uri, Object signals) throws hb {
        return uri;
    }

    /** Gives the ad signals for a context. */
    public static class Signals {
        public Object h(Context context) {
            return null;
        }
    }
}
