package coroutinecontext;

/**
 * Stand-in for kotlin's EmptyCoroutineContext, reached only by the library default case of app.wizard.TaskRunnable (compile-level).
 */
public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }
}
