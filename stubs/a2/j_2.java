package a2;

/**
 * Stand-in for AndroidX WorkManager's WorkSpec, reached only by library case 9 of androidx.activity.DispatchRunnable (compile-level).
 */
public class j_2 {
}
