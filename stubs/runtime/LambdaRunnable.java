package runtime;

/**
 * Stand-in for a Mobile Ads SDK merged runnable, reached only by library case 13 of app.wizard.TaskRunnable (compile-level).
 */
public class LambdaRunnable implements Runnable {
    public LambdaRunnable(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
