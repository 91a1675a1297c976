package services;

import android.os.Handler;

import results.ConnectionStatus;

/**
 * Compile-level stand-in for play-services-base's GMS client (not the app's gms.GmsClient), reached only by the library files services.ConnectionCallbacks and GmsServiceConnection; nothing in the app runs it.
 */
public class GmsClient {
    public final Object lock = new Object();
    public ServiceBroker serviceBroker;
    public Handler handler;
    public StatusListener resultListener;

    public static void onNullBinding(GmsClient client) {
    }

    /** Receives the connection result. */
    public interface StatusListener {
        void onResult(ConnectionStatus status);
    }
}
