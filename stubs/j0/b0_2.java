package j0;

import android.view.View;

/**
 * Stand-in for AndroidX ViewCompat.postOnAnimation, reached only by library case 4 of androidx.activity.DispatchRunnable (compile-level).
 */
public final class b0_2 {
    private b0_2() {
    }

    public static void m(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
