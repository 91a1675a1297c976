package apiclient;

/**
 * Stand-in for play-services-base's Api options, reached only by a library helper of app.wizard.Helpers (compile-level).
 */
public class ApiOptions {
}
