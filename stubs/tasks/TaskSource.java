package tasks;

/**
 * Stand-in for play-services-tasks' TaskCompletionSource, reached only by library case 12 of app.wizard.TaskRunnable (compile-level).
 */
public class TaskSource {
    public ResultTask task;
}
