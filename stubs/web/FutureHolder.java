package web;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Mobile Ads SDK's future holder, reached only by library case 13 of app.wizard.TaskRunnable (compile-level).
 */
public class FutureHolder {
    public AtomicReference reference;
}
