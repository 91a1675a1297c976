package f;

/**
 * Stand-in for an AppCompat animated drawable, reached only by library case 1 of androidx.activity.DispatchRunnable (compile-level).
 */
public class h_2 {
    public void a(boolean restart) {
    }

    public void invalidateSelf() {
    }
}
