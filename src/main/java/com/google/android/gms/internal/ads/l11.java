/*
 * Wraps a p11 as an f01, passing its size and the given int to the superclass; d returns the
 * element at an index.
 */
package com.google.android.gms.internal.ads;

public final class l11 extends f01 {
    public final p11 l;

    public l11(final int i, final p11 items) {
        super(items.size(), i);
        this.l = items;
    }

    @Override
    public final Object d(final int i) {
        return this.l.get(i);
    }
}
