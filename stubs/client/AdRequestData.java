package client;

/**
 * Stand-in for the Mobile Ads SDK's ad request data, reached only by library case 7 of app.wizard.TaskRunnable (compile-level).
 */
public class AdRequestData {
}
