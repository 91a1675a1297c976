package consent;

import android.util.Log;

/**
 * Stand-in for the User Messaging Platform SDK's form error (also called
 * com.google.android.gms.internal.ads.dq0 by the first commit): a message and a code.
 */
public class FormError {
    public final String message;
    public final int code;

    public FormError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public void log() {
        Log.w("UserMessagingPlatform", message);
    }
}
