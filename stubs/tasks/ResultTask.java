package tasks;

import internal.ListenerQueue;

/**
 * Stand-in for play-services-tasks' task implementation, reached only by library cases 12 and 15-20 of app.wizard.TaskRunnable (compile-level).
 */
public class ResultTask {
    public boolean canceled;
    public ListenerQueue listeners;

    public void cancel() {
    }

    public void setResult(Object result) {
    }

    public void setException(Exception failure) {
    }

    public Object getResult() {
        return null;
    }

    public Exception getException() {
        return null;
    }

    public void flushListeners() {
    }
}
