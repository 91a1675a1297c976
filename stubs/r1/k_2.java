package r1;

/**
 * Stand-in for AndroidX WorkManager's failure result, reached only by library case 9 of androidx.activity.DispatchRunnable (compile-level).
 */
public class k_2 extends n_2 {
}
