package dispatch;

/**
 * Stand-in for kotlinx-coroutines' MainDispatcherFactory, reached only by a library helper of app.wizard.Helpers (compile-level).
 */
public interface DispatcherFactory {
}
