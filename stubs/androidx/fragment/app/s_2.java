package androidx.fragment.app;

import android.content.Context;

/**
 * Stand-in for AndroidX FragmentHostCallback: the host of an attached page, holding its context.
 */
public class s_2 {
    public final Context q;

    public s_2(Context q) {
        this.q = q;
    }
}
