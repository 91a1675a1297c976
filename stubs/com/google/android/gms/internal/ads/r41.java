package com.google.android.gms.internal.ads;

/**
 * Compile-level stand-in for a Mobile Ads SDK future callback, reached only by the library file ll; nothing in the app runs it.
 */
public interface r41 {
    void F(Throwable failure);

    void d(Object result);
}
