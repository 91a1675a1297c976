package api;

import connection.ConnectionResult;

/**
 * Stand-in for play-services-base's GoogleApiManager connection, reached only by library case 9 of app.wizard.TaskRunnable (compile-level).
 */
public class ApiConnection {
    public void onConnectionFailed(ConnectionResult result, Exception failure) {
    }
}
