package dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Stand-in for kotlinx-coroutines' LimitedDispatcher, reached only by the library default case of app.wizard.TaskRunnable (compile-level).
 */
public class TaskQueueDispatcher {
    public static AtomicIntegerFieldUpdater runningUpdater;
    public Dispatcher delegate;

    public Runnable nextTask() {
        return null;
    }

    /** The dispatcher it hands work back to. */
    public static class Dispatcher {
        public boolean isDispatchNeeded() {
            return false;
        }

        public void dispatch(Object context, Runnable task) {
        }
    }
}
