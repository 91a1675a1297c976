package r1;

/**
 * Stand-in for AndroidX WorkManager's retry result, reached only by library case 9 of androidx.activity.DispatchRunnable (compile-level).
 */
public class l_2 extends n_2 {
}
