package coroutines;

/**
 * Stand-in for kotlinx-coroutines' CoroutineExceptionHandler helper, reached only by the library default case of app.wizard.TaskRunnable (compile-level).
 */
public final class ExceptionHandling {
    private ExceptionHandling() {
    }

    public static void handleException(Object context, Throwable failure) {
    }
}
