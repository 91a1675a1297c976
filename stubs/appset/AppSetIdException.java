package appset;

/**
 * Stand-in for play-services-appset's storage error, reached only by library case 12 of app.wizard.TaskRunnable (compile-level).
 */
public class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
