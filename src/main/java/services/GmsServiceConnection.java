/*
 * Turns Android service binding events into messages for a GmsClient. On connect, a null binder
 * goes to GmsClient.onNullBinding. Otherwise, under the client's lock, it stores a ServiceBroker
 * for the binder, then queues message 7 carrying a ConnectionCallbacks on the client's handler. On
 * disconnect it clears the broker under the same lock and queues message 6. Both messages carry
 * this connection's id as arg1.
 */
package services;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final int connectionId;
    public final GmsClient client;

    public GmsServiceConnection(GmsClient client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        GmsClient client = this.client;
        if (iBinder == null) {
            GmsClient.onNullBinding(client);
            return;
        }
        // The broker is set under client.lock, the same lock onServiceDisconnected uses to clear
        // it, so the two updates cannot overlap.
        Object lock = client.lock;
        synchronized (lock) {
            // Reuses the local object if the binder is in-process and already a ServiceBroker;
            // otherwise wraps the binder in a new ServiceBroker.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            client.serviceBroker = queryLocalInterface != null && queryLocalInterface instanceof ServiceBroker
                    ? (ServiceBroker) queryLocalInterface
                    : new ServiceBroker(iBinder);
        }
        ConnectionCallbacks callbacks = new ConnectionCallbacks(client, 0);
        Handler handler = client.handler;
        // The result is posted to the handler rather than delivered here, so the callbacks run on
        // the handler's thread after the lock has been released.
        handler.sendMessage(handler.obtainMessage(7, this.connectionId, -1, callbacks));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        GmsClient client;
        Object lock = this.client.lock;
        synchronized (lock) {
            client = this.client;
            client.serviceBroker = null;
        }
        Handler handler = client.handler;
        // arg2 is 1 on this path, and no object is attached, unlike the connect message.
        handler.sendMessage(handler.obtainMessage(6, this.connectionId, 1));
    }
}
