package consent;

import results.ResultListener;

/**
 * Stand-in for the User Messaging Platform SDK's form request. With no consent service there is
 * no form to show, so the request reports that to its failure listener.
 */
public class FormRequester {
    public void request(Object onLoaded, ResultListener onFailure) {
        onFailure.onResult(new FormError("No available form can be built.", 3));
    }
}
