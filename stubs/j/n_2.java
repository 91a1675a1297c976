package j;

/**
 * Stand-in for AppCompat's action menu presenter, reached only by library case 3 of androidx.activity.DispatchRunnable (compile-level).
 */
public class n_2 {
    public boolean l() {
        return false;
    }
}
