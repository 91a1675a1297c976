package j0;

import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX ViewCompat's view map, reached only by library case 4 of androidx.activity.DispatchRunnable (compile-level).
 */
public final class s0_2 {
    public static WeakHashMap a;

    private s0_2() {
    }
}
