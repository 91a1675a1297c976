package com.google.android.gms.internal.ads;

/**
 * Compile-level stand-in for the Mobile Ads SDK's immutable list (shaded Guava), reached only by the library file l11; nothing in the app runs it.
 */
public abstract class p11 {
    public abstract int size();

    public abstract Object get(int index);
}
