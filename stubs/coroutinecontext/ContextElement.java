package coroutinecontext;

/**
 * Stand-in for a kotlin CoroutineContext element, reached only by a library helper of app.wizard.Helpers (compile-level).
 */
public class ContextElement {
}
