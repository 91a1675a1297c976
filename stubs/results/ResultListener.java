package results;

import consent.FormError;

/**
 * Stand-in for the User Messaging Platform SDK's error listener (form dismissed, request failed).
 */
public interface ResultListener {
    void onResult(FormError error);
}
