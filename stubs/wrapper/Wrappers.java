package wrapper;

import android.os.IBinder;

/**
 * Stand-in for play-services-dynamic's ObjectWrapper helpers, reached only by library code in app.wizard.TaskRunnable (case 3) and Helpers (compile-level).
 */
public final class Wrappers {
    private Wrappers() {
    }

    public static Object unwrap(WrappedObject wrapped) {
        return null;
    }

    public static WrappedObject asInterface(IBinder binder) {
        return null;
    }
}
