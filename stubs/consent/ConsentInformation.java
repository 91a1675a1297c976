package consent;

import java.util.concurrent.atomic.AtomicReference;

import tasks.TaskRunner;

/**
 * Stand-in for the User Messaging Platform SDK's consent information: its lock and flag, the
 * runner its requests go through, and the store of the current form (always empty here).
 */
public class ConsentInformation {
    public final Object lock = new Object();
    public boolean initialized;
    public final TaskRunner runner = new TaskRunner();
    public final FormStore formStore = new FormStore();

    /** Stand-in for the store of the form a consent request made available. */
    public static class FormStore {
        public final AtomicReference<ConsentForm> currentForm = new AtomicReference<>();
    }
}
