package adview;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for the Mobile Ads SDK's ad loader, reached only by library case 7 of app.wizard.TaskRunnable (compile-level).
 */
public class AdLoaderHandle {
    public Context context;
    public Loader loader;

    /** The remote loader. */
    public static class Loader {
        public void loadAd(Object request) throws RemoteException {
        }
    }
}
