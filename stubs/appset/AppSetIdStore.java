package appset;

import android.content.Context;

/**
 * Stand-in for play-services-appset's app-set ID store, reached only by library cases of app.wizard.TaskRunnable (12) and TaskRunnable2 (17) (compile-level).
 */
public class AppSetIdStore {
    public Context context;

    public static void markUsed(Context context) throws AppSetIdException {
    }
}
