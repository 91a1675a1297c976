package tasks;

/**
 * Stand-in for play-services-tasks' OnSuccessListener, reached only by library case 19 of app.wizard.TaskRunnable (compile-level).
 */
public interface SuccessListener {
}
