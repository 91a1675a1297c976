package runtime;

import java.util.concurrent.Executor;

/**
 * Stand-in for play-services-tasks' listener executor, reached only by library case 16 of app.wizard.TaskRunnable (compile-level).
 */
public class ListenerExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
