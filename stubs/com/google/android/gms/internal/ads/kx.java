package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Compile-level stand-in for the Mobile Ads SDK's ad web view, reached only by the library file ll; nothing in the app runs it.
 */
public interface kx {
    Context getContext();

    Version k();

    config.ReportingConfig r();

    /** The SDK version info the view carries. */
    class Version {
        public String i;
    }
}
