package api;

/**
 * Stand-in for play-services-base's API key, reached only by library case 9 of app.wizard.TaskRunnable (compile-level).
 */
public class ApiKey {
}
