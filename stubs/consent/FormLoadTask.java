package consent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the User Messaging Platform SDK's form load task: the callback still waiting for it.
 */
public class FormLoadTask {
    public final AtomicReference<FormLoadCallback> callbackRef = new AtomicReference<>();
}
