package overlay;

import connection.ConnectionResult;

/**
 * Stand-in for play-services-base's GoogleApiManager connection callbacks, reached only by library cases 9 and 10 of app.wizard.TaskRunnable (compile-level).
 */
public class ConnectionCallbacks {
    public Object manager;
    public Object apiKey;
    public Object client;
    public Object accountAccessor;
    public Object scopes;
    public boolean connected;

    public void onSignInFailed(ConnectionResult result) {
    }
}
