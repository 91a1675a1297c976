package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import java.util.List;

/**
 * Stand-in for the Mobile Ads SDK's initialisation status listener, reached only by library case 12 of app.wizard.TaskRunnable2 (compile-level).
 */
public interface km {
    void d3(List statuses) throws RemoteException;
}
