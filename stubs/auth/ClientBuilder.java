package auth;

/**
 * Stand-in for play-services-base's sign-in client builder, reached only by library case 10 of app.wizard.TaskRunnable (compile-level).
 */
public class ClientBuilder {
}
