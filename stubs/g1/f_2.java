package g1;

/**
 * Stand-in for AndroidX Room's observer wrapper, reached only by library case 7 of androidx.activity.DispatchRunnable (compile-level).
 */
public class f_2 {
    /** Tells the observer which of its tables were invalidated. */
    public void notifyByTableInvalidStatus(java.util.Set<Integer> invalidatedTableIds) {
    }
}
