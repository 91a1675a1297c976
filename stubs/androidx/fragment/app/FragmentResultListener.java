package androidx.fragment.app;

import android.os.Bundle;

/**
 * Stand-in for AndroidX FragmentResultListener: receives the result a page sends.
 */
public interface FragmentResultListener {
    void onFragmentResult(Bundle result, String requestKey);
}
