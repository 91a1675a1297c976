package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for AndroidX FragmentManager: it hands the pages to the activity's framework
 * FragmentManager and passes page results to the one result listener.
 */
public class FragmentManager {
    public static final String REQUEST_KEY = "result";

    public final Activity activity;
    private FragmentResultListener listener;
    private Bundle pending;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Sends a page's result to the listener, or keeps it until one is set. */
    public void setFragmentResult(Bundle result) {
        if (listener == null) {
            pending = result;
        } else {
            listener.onFragmentResult(result, REQUEST_KEY);
        }
    }

    /** Sets the one result listener, replacing the one before. */
    public void setFragmentResultListener(Activity owner, FragmentResultListener listener) {
        this.listener = listener;
        Bundle result = pending;
        pending = null;
        if (result != null) {
            listener.onFragmentResult(result, REQUEST_KEY);
        }
    }
}
