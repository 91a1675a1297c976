package navigation;

import android.app.Activity;

import consentoptions.ConsentRequestOptions;
import results.ResultListener;
import tasks.TaskRunner;

/**
 * Stand-in for the User Messaging Platform SDK's consent-info update request (a task on the
 * runner). There is no consent service: the request completes at once, with no form to show, and
 * reports success (the success callback is a Runnable).
 */
public class WizardNavClickListener implements Runnable {
    public final TaskRunner runner;
    public final Activity activity;
    public final ConsentRequestOptions options;
    public final ResultListener onFailure;
    public final Runnable onSuccess;
    public final int kind;

    public WizardNavClickListener(TaskRunner runner, Activity activity, ConsentRequestOptions options,
            ResultListener onFailure, Runnable onSuccess, int kind) {
        this.runner = runner;
        this.activity = activity;
        this.options = options;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    @Override
    public void run() {
        onSuccess.run();
    }
}
