package com.google.android.gms.internal.ads;

/**
 * Compile-level stand-in for a Mobile Ads SDK signal handler, reached only by the library file o00; nothing in the app runs it.
 */
public class vv0 {
    public Sink c;

    public void a(String value, Object extra) {
    }

    /** Where a value is handed on. */
    public interface Sink {
        void c(String value);
    }
}
