package handlers;

/**
 * Stand-in for kotlinx-coroutines' CoroutineExceptionHandler, reached only by a library helper of app.wizard.Helpers (compile-level).
 */
public interface ExceptionHandler {
}
