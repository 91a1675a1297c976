package tasks;

/**
 * Stand-in for play-services-tasks' OnFailureListener, reached only by library cases 16 and 18 of app.wizard.TaskRunnable (compile-level).
 */
public interface FailureListener {
    void onFailure(Exception failure);
}
