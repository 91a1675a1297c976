package adutil;

/**
 * Stand-in for a Mobile Ads SDK ad-view task, reached only by library case 16 of app.wizard.TaskRunnable2 (compile-level).
 */
public class AdViewTask {
    public void execute() {
    }
}
