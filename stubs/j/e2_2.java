package j;

/**
 * Stand-in for an AppCompat widget, reached only by library case 2 of androidx.activity.DispatchRunnable (compile-level).
 */
public class e2_2 {
    public Object t;

    public void drawableStateChanged() {
    }
}
