package services;

/**
 * Stand-in for the Mobile Ads SDK's error-reporter singleton, reached only by library case 5 of app.wizard.TaskRunnable (compile-level).
 */
public class Logger {
    public static Logger instance;
    public Reporter reporter;

    /** Reports an exception. */
    public static class Reporter {
        public void h(String where, Throwable failure) {
        }
    }
}
