package consent;

/**
 * Stand-in for the User Messaging Platform SDK's internal error, turned into a FormError.
 */
public class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public FormError toFormError() {
        return new FormError(message, code);
    }
}
