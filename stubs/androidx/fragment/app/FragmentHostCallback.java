package androidx.fragment.app;

import android.content.Context;

/**
 * Stand-in for AndroidX FragmentHostCallback: the host of an attached page, holding its context.
 */
public class FragmentHostCallback {
    private final Context context;

    public FragmentHostCallback(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
