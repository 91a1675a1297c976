package adtasks;

/**
 * Stand-in for a Mobile Ads SDK scheduled task, reached only by library case 14 of app.wizard.TaskRunnable2 (compile-level).
 */
public class ScheduledTask {
    public void start() {
    }
}
