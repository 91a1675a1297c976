/*
 * Imitates WorkManager's constraint-tracking worker with fields and getters only; no work runs.
 */
package androidx.work.impl.workers;

import android.content.Context;
import androidx.work.Worker;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Stand-in for AndroidX WorkManager's ConstraintTrackingWorker, reached only by library case 9 of androidx.activity.DispatchRunnable (compile-level).
 */
public class ConstraintTrackingWorker {
    public static String s;
    public final Object o = new Object();
    public boolean p;
    public Worker.SettableFuture q;
    public Delegate r;
    public Object n;

    /**
     * Returns null here, unlike WorkManager, whose worker returns its input data.
     */
    public Data getInputData() {
        return null;
    }

    public WorkerFactory getWorkerFactory() {
        return null;
    }

    public Context getApplicationContext() {
        return null;
    }

    public UUID getId() {
        return null;
    }

    public Object getTaskExecutor() {
        return null;
    }

    public Executor getBackgroundExecutor() {
        return null;
    }

    /** The worker's input data. */
    public static class Data {
        public String b(String key) {
            return null;
        }
    }

    /** Makes the delegate worker. */
    public static class WorkerFactory {
        public Delegate a(Context context, String className, Object parameters) {
            return null;
        }
    }

    /** The delegate worker. */
    public static class Delegate {
        public com.google.common.util.concurrent.ListenableFuture<?> startWork() {
            return null;
        }
    }
}
