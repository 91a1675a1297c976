package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for AndroidX FragmentManager: it hands the pages to the activity's framework
 * FragmentManager and passes page results to the one result listener.
 */
public class k0_2 {
    public static final String REQUEST_KEY = "result";

    public final Activity activity;
    private o0_2 listener;
    private Bundle pending;

    public k0_2(Activity activity) {
        this.activity = activity;
    }

    /** Sends a page's result to the listener, or keeps it until one is set. */
    public void S(Bundle result) {
        if (listener == null) {
            pending = result;
        } else {
            listener.a(result, REQUEST_KEY);
        }
    }

    /** Sets the one result listener, replacing the one before. */
    public void T(Activity owner, o0_2 listener) {
        this.listener = listener;
        Bundle result = pending;
        pending = null;
        if (result != null) {
            listener.a(result, REQUEST_KEY);
        }
    }
}
