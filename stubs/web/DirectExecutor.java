package web;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Mobile Ads SDK's direct executor, reached only by library case 13 of app.wizard.TaskRunnable (compile-level).
 */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
