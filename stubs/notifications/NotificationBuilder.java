package notifications;

import android.app.Notification;
import android.content.Context;

/**
 * Stand-in for AndroidX NotificationCompat.Builder: title, text and small icon on a channel; the
 * framework's Notification.Builder builds it.
 */
public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public CharSequence title;
    public CharSequence text;
    /** Holds the small icon. */
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence toCharSequence(CharSequence value) {
        return value;
    }

    public Notification build() {
        return new Notification.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(notification.icon)
                .build();
    }
}
