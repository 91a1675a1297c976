package tasks;

/**
 * Compile-level stand-in for a library holder of a result callback, reached only by the library file tasks.ForwardingTask; nothing in the app runs it.
 */
public class CallbackDispatcher {
    public ResultCallback callback;
}
