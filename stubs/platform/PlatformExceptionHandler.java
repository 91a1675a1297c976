package platform;

import handlers.ExceptionHandler;

/**
 * Stand-in for kotlinx-coroutines-android's exception pre-handler, reached only by a library helper of app.wizard.Helpers (compile-level).
 */
public class PlatformExceptionHandler implements ExceptionHandler {
}
