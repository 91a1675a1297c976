package n0;

import android.widget.ListView;

/**
 * Stand-in for AndroidX ListViewCompat's scroll helper, reached only by library case 4 of androidx.activity.DispatchRunnable (compile-level).
 */
public final class h_2 {
    private h_2() {
    }

    public static void b(ListView listView, int y) {
        listView.scrollListBy(y);
    }
}
