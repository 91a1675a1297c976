package tasks;

/**
 * Stand-in for play-services-tasks' OnCompleteListener, reached only by library case 17 of app.wizard.TaskRunnable (compile-level).
 */
public interface CompleteListener {
    void onComplete(ResultTask task);
}
