package apiclient;

import internal.AccountAccessor;
import java.util.Set;

/**
 * Stand-in for play-services-base's API client, reached only by library cases 9 and 10 of app.wizard.TaskRunnable (compile-level).
 */
public class ApiClient {
    public boolean requiresSignIn() {
        return false;
    }

    public void getRemoteService(AccountAccessor accessor, Set scopes) {
    }

    public Set getScopes() {
        return null;
    }

    public void disconnect() {
    }

    public void disconnect(String reason) {
    }
}
