package signin;

import connection.ConnectionResult;
import internal.ResolveAccountResponse;

/**
 * Stand-in for play-services-base's sign-in response, reached only by library case 10 of app.wizard.TaskRunnable (compile-level).
 */
public class SignInResponse {
    public ConnectionResult result;
    public ResolveAccountResponse resolveResponse;
}
