package androidx.activity.result;

/**
 * Compile-level stand-in for an AndroidX holder of a Handler in its field k, reached only by the library file executors.HandlerExecutor; nothing in the app runs it.
 */
public class d_2 {
    public Object k;
}
