package tasks;

import runtime.ListenerExecutor;

/**
 * Stand-in for play-services-tasks' TaskExecutors, reached only by library case 16 of app.wizard.TaskRunnable (compile-level).
 */
public final class TaskExecutors {
    public static ListenerExecutor defaultExecutor;

    private TaskExecutors() {
    }
}
