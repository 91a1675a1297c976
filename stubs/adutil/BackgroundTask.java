package adutil;

/**
 * Stand-in for a Mobile Ads SDK background task, reached only by library case 15 of app.wizard.TaskRunnable2 (compile-level).
 */
public class BackgroundTask {
    public void runTask() {
    }
}
