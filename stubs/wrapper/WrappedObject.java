package wrapper;

/**
 * Stand-in for play-services-dynamic's IObjectWrapper, reached only by library code in app.wizard.TaskRunnable (case 3) and Helpers (compile-level).
 */
public class WrappedObject {
}
