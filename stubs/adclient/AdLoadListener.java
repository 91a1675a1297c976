package adclient;

import android.os.RemoteException;

/**
 * Stand-in for the Mobile Ads SDK's remote ad-load listener, reached only by library cases 10 and 11 of app.wizard.TaskRunnable2 (compile-level).
 */
public interface AdLoadListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
