package web;

import java.util.concurrent.Executor;

/**
 * Stand-in for a Mobile Ads SDK listenable future, reached only by library case 13 of app.wizard.TaskRunnable (compile-level).
 */
public interface ListenableResult {
    void addListener(Runnable listener, Executor executor);
}
