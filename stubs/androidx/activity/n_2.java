package androidx.activity;

/**
 * Stand-in for AndroidX ComponentActivity's guarded back press, reached only by library case 0 of androidx.activity.DispatchRunnable (compile-level: nothing in the app runs it).
 */
public class n_2 {
    public static void i(n_2 activity) {
    }
}
