package internal;

import android.os.IBinder;

/**
 * Stand-in for play-services-base's binder proxy for IAccountAccessor, reached only by library case 10 of app.wizard.TaskRunnable (compile-level).
 */
public class BinderProxy implements AccountAccessor {
    public final IBinder remote;

    public BinderProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
