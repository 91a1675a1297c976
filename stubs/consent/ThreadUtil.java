package consent;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the User Messaging Platform SDK's thread helper: the main-thread handler.
 */
public final class ThreadUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThreadUtil() {
    }
}
