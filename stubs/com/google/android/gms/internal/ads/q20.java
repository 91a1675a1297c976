package com.google.android.gms.internal.ads;

/**
 * Compile-level stand-in for a Mobile Ads SDK reporting-config source, reached only by the library file ll; nothing in the app runs it.
 */
public interface q20 {
    config.ReportingConfig a_6();
}
