package services;

import android.os.IBinder;

/**
 * Compile-level stand-in for play-services-base's GMS service broker proxy, reached only by the library file services.GmsServiceConnection; nothing in the app runs it.
 */
public class ServiceBroker {
    public ServiceBroker(IBinder binder) {
    }
}
