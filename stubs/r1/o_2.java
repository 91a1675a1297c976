package r1;

/**
 * Stand-in for AndroidX WorkManager's logger, reached only by library case 9 of androidx.activity.DispatchRunnable (compile-level).
 */
public class o_2 {
    public static o_2 g() {
        return new o_2();
    }

    public void b(String tag, String message) {
    }

    public void b(String tag, String message, Throwable failure) {
    }

    public void d(String tag, String message) {
    }
}
