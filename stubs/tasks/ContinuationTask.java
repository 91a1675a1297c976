package tasks;

/**
 * Stand-in for play-services-tasks' continuation listener, reached only by library cases 15, 16 and 19 of app.wizard.TaskRunnable (compile-level).
 */
public class ContinuationTask implements CompleteListener, FailureListener, SuccessListener {
    public ResultTask resultTask;
    public Continuation continuation;

    @Override
    public void onComplete(ResultTask task) {
    }

    @Override
    public void onFailure(Exception failure) {
    }

    /** The continuation. */
    public interface Continuation {
        Object then(ResultTask task) throws Exception;
    }
}
