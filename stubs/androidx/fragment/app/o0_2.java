package androidx.fragment.app;

import android.os.Bundle;

/**
 * Stand-in for AndroidX FragmentResultListener: receives the result a page sends.
 */
public interface o0_2 {
    void a(Bundle result, String requestKey);
}
