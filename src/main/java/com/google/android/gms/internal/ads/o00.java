/*
 * Runs one of two calls on a vv0 with a stored string, chosen by the type given at construction.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements Runnable {
    public final vv0 j;

    public final String k;

    public final int i;

    public o00(vv0 ds, String str, int type) {
        this.i = type;
        this.j = ds;
        this.k = str;
    }

    @Override
    public final void run() {
        // Only type 0 calls a(str, null); every other value, negative ones included, takes the
        // default branch and passes the string to ds.c.c.
        switch (this.i) {
            default:
                vv0 ds = this.j;
                String str = this.k;
                ds.c.c(str);
                return;
            case 0:
                vv0 ds2 = this.j;
                String str2 = this.k;
                ds2.a(str2, null);
                return;
        }
    }
}
