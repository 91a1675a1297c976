package w1;

import android.content.Context;
import java.util.Collection;

/**
 * Stand-in for AndroidX WorkManager's WorkConstraintsTracker, reached only by library case 9 of androidx.activity.DispatchRunnable (compile-level).
 */
public class c_2 {
    public c_2(Context context, Object taskExecutor, Object callback) {
    }

    public void c(Collection workSpecs) {
    }

    public boolean a(String workSpecId) {
        return false;
    }
}
