/*
 * Executor that posts each runnable to an Android Handler. Type 0 takes the Handler from the k
 * field of a d_2 target; any other type casts the target itself to Handler.
 */
package executors;

import android.os.Handler;

import androidx.activity.result.d_2;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int type;
    public final Object target;

    public HandlerExecutor(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        // The cast happens on every call, so a mismatched target fails with ClassCastException
        // only when execute runs.
        switch (this.type) {
            default:
                ((Handler) this.target).post(runnable);
                return;
            case 0:
                ((Handler) ((d_2) this.target).k).post(runnable);
                return;
        }
    }
}
