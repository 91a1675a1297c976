package s1;

import android.content.Context;

/**
 * Stand-in for AndroidX WorkManager's WorkManagerImpl and the WorkSpec look-up, reached only by library case 9 of androidx.activity.DispatchRunnable (compile-level).
 */
public class k_2 {
    public Database g;

    public static k_2 u(Context context) {
        return null;
    }

    /** The work database. */
    public static class Database {
        public Dao n() {
            return null;
        }
    }

    /** The WorkSpec table. */
    public static class Dao {
        public a2.j_2 h(String id) {
            return null;
        }
    }
}
