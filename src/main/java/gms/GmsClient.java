package gms;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The level sound's notification channel, "my_app", under the given name.
 */
public final class GmsClient {
    private GmsClient() {
    }

    public static void ensureSetup() {
    }

    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel("my_app", name, NotificationManager.IMPORTANCE_LOW);
    }
}
