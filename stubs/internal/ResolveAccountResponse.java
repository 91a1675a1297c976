package internal;

import android.os.IBinder;
import connection.ConnectionResult;

/**
 * Stand-in for play-services-base's ResolveAccountResponse, reached only by library case 10 of app.wizard.TaskRunnable (compile-level).
 */
public class ResolveAccountResponse {
    public ConnectionResult result;
    public IBinder binder;
}
