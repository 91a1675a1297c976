package services;

import results.ConnectionStatus;

/**
 * Compile-level stand-in for play-services-base's GMS client connection task, reached only by the library file services.ConnectionCallbacks; nothing in the app runs it.
 */
public abstract class ConnectionTask {
    public ConnectionTask(GmsClient client, int code, Object extras) {
    }

    public abstract void onFailure(ConnectionStatus status);

    public abstract boolean onSuccess();
}
