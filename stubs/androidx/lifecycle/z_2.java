package androidx.lifecycle;

/**
 * Stand-in for AndroidX LiveData's pending posted value, reached only by library case 6 of androidx.activity.DispatchRunnable (compile-level).
 */
public class z_2 {
    public static final Object k_3 = new Object();
    public final Object a = new Object();
    public Object f;

    public void e(Object value) {
    }
}
