package r1;

/**
 * Stand-in for AndroidX WorkManager's work result, reached only by library cases 8 and 9 of androidx.activity.DispatchRunnable (compile-level).
 */
public class n_2 {
}
