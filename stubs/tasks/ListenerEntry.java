package tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for play-services-tasks' queued listener, reached only by library cases 16-19 of app.wizard.TaskRunnable (compile-level).
 */
public class ListenerEntry {
    public final Object lock = new Object();
    public Object listener;

    public ListenerEntry(Executor executor, Object listener) {
        this.listener = listener;
    }

    public ListenerEntry(Executor executor, Object listener, int kind) {
        this.listener = listener;
    }
}
