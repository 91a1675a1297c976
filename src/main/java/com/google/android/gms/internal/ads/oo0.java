/*
 * Pairs a data source and a listener with an expiry time, fixed once when the object is built.
 */
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

public final class oo0 {
    // Expiry time on the elapsed-realtime clock.
    public final long b;
    public final listeners.Listener c;
    public final data.DataSource a;

    public oo0(data.DataSource point, long day, listeners.Listener listenerholder) {
        this.a = point;
        this.c = listenerholder;
        // elapsedRealtime counts milliseconds, so the duration argument is in milliseconds. For
        // example, a clock reading of 10,000 plus 5,000 gives an expiry of 15,000.
        this.b = SystemClock.elapsedRealtime() + day;
    }
}
