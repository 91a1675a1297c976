package api;

import apiclient.ApiClient;
import auth.ClientBuilder;
import java.util.Set;

/**
 * Stand-in for play-services-base's SignInCoordinator, reached only by library case 10 of app.wizard.TaskRunnable (compile-level).
 */
public class SignInCoordinator {
    public static ClientBuilder clientBuilder;
    public overlay.ConnectionCallbacks callbacks;
    public ApiClient signInClient;
    public Set scopes;
}
