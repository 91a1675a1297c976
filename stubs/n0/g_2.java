package n0;

import android.view.View;
import android.widget.ListView;

/**
 * Stand-in for AndroidX AutoScrollHelper's scroll runnable state, reached only by library case 4 of androidx.activity.DispatchRunnable (compile-level).
 */
public class g_2 {
    public boolean w;
    public boolean u;
    public boolean v;
    public a_2 i;
    public View k;
    public ListView y;

    public boolean l() {
        return false;
    }
}
