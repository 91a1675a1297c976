package platform;

import dispatch.DispatcherFactory;

/**
 * Stand-in for kotlinx-coroutines-android's main dispatcher factory, reached only by a library helper of app.wizard.Helpers (compile-level).
 */
public class HandlerDispatcherFactory implements DispatcherFactory {
}
