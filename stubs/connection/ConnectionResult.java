package connection;

/**
 * Stand-in for play-services-base's ConnectionResult, reached only by library cases 9 and 10 of app.wizard.TaskRunnable (compile-level).
 */
public class ConnectionResult {
    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
