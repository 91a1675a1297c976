package t4;

import java.util.concurrent.Executor;

/**
 * Stand-in for Guava's ListenableFuture, reached only by library case 9 of androidx.activity.DispatchRunnable (compile-level).
 */
public interface a_2 {
    void a(Runnable listener, Executor executor);
}
