package api;

/**
 * Stand-in for a play-services-base API callback, reached only by library case 11 of app.wizard.TaskRunnable (compile-level).
 */
public class ApiCallback {
}
