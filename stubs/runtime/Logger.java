package runtime;

/**
 * Compile-level stand-in for the Mobile Ads SDK's error-reporter singleton as the library file ll names it (services.Logger is the same singleton as app.wizard.TaskRunnable names it); nothing in the app runs it.
 */
public class Logger {
    public static Logger instance;
    public ErrorReporter errorReporter;

    /** Reports an exception. */
    public static class ErrorReporter {
        public void reportException(String where, Throwable failure) {
        }
    }
}
