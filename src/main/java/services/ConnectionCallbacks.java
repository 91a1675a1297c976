/*
 * Reports a service connection's outcome to the client's result listener: SUCCESS on success, and
 * the given status on failure. The superclass receives the client, the code and null.
 */
package services;

import results.ConnectionStatus;

public final class ConnectionCallbacks extends ConnectionTask {
    public final GmsClient client;

    public ConnectionCallbacks(GmsClient client, int code) {
        super(client, code, null);
        this.client = client;
    }

    @Override
    public final void onFailure(ConnectionStatus status) {
        GmsClient client = this.client;
        client.resultListener.onResult(status);
        System.currentTimeMillis();
    }

    @Override
    public final boolean onSuccess() {
        // Success is reported to the listener before true is returned to the caller.
        this.client.resultListener.onResult(ConnectionStatus.SUCCESS);
        return true;
    }
}
