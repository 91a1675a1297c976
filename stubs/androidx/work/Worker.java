package androidx.work;

/**
 * Stand-in for AndroidX WorkManager's Worker and its settable future, reached only by library case 8 of androidx.activity.DispatchRunnable (compile-level).
 */
public abstract class Worker {
    public SettableFuture n;

    public abstract r1.n_2 doWork();

    /** The work's settable future. */
    public static class SettableFuture {
        public boolean j(Object value) {
            return false;
        }

        public boolean k(Throwable failure) {
            return false;
        }
    }
}
