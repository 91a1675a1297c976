package tasks;

/**
 * Stand-in for play-services-tasks' RuntimeExecutionException, reached only by library cases 15 and 16 of app.wizard.TaskRunnable (compile-level).
 */
public class TaskExecutionException extends RuntimeException {
}
