package androidx.core.app;

import android.app.Notification;
import android.app.Service;

/**
 * Stand-in for the AndroidX helper that puts a service in the foreground with its notification;
 * the framework does the work.
 */
public final class ServiceCompat {
    private ServiceCompat() {
    }

    public static void startForeground(Service service, Notification notification) {
        service.startForeground(1, notification);
    }
}
