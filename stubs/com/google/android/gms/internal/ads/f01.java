package com.google.android.gms.internal.ads;

/**
 * Compile-level stand-in for the Mobile Ads SDK's indexed list iterator (shaded Guava), reached only by the library file l11; nothing in the app runs it.
 */
public abstract class f01 {
    public f01(int size, int position) {
    }

    public abstract Object d(int index);
}
