package internal;

import tasks.ListenerEntry;

/**
 * Stand-in for play-services-tasks' listener queue, reached only by library case 16 of app.wizard.TaskRunnable (compile-level).
 */
public class ListenerQueue {
    public void add(ListenerEntry entry) {
    }
}
