package api;

import java.util.Map;

/**
 * Stand-in for play-services-base's GoogleApiManager, reached only by library case 9 of app.wizard.TaskRunnable (compile-level).
 */
public class GoogleApiManager {
    public Map connections;
}
