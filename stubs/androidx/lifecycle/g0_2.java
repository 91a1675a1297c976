package androidx.lifecycle;

import android.app.Notification;
import android.app.Service;

/**
 * Stand-in for the AndroidX helper that puts a service in the foreground with its notification;
 * the framework does the work.
 */
public final class g0_2 {
    private g0_2() {
    }

    public static void p(Service service, Notification notification) {
        service.startForeground(1, notification);
    }
}
