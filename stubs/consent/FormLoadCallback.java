package consent;

/**
 * Stand-in for the User Messaging Platform SDK's form load callback.
 */
public interface FormLoadCallback {
    void onFailure(FormError error);
}
