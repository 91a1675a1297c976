package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for a Mobile Ads SDK remote callback, reached only by library case 13 of app.wizard.TaskRunnable2 (compile-level).
 */
public interface us {
    void I(int errorCode) throws RemoteException;
}
