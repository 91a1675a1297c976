package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the User Messaging Platform SDK's task runner: its executor runs the consent
 * request on the main thread.
 */
public class TaskRunner {
    public final Executor executor = new Handler(Looper.getMainLooper())::post;
}
