package tasks;

/**
 * Compile-level stand-in for a library result callback, reached only by the library file tasks.ForwardingTask; nothing in the app runs it.
 */
public interface ResultCallback {
    void deliver(int code, Object payload);
}
