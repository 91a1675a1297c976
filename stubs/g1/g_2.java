package g1;

import android.database.Cursor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stand-in for AndroidX Room's InvalidationTracker and the database parts it reads, reached only by library case 7 of androidx.activity.DispatchRunnable (compile-level).
 */
public class g_2 {
    public Database c;
    public AtomicBoolean d;
    public Statement f;
    public Iterable h;

    public boolean a() {
        return false;
    }

    /** The Room database. */
    public static class Database {
        public ReentrantReadWriteLock h;
        public OpenHelper c;
        public boolean f;

        public Cursor g(j.b0_2 query) {
            return null;
        }
    }

    /** The database's open helper; f() gives the writable database. */
    public static class OpenHelper {
        public Object f() {
            return null;
        }
    }

    /** The clean-up statement. */
    public static class Statement {
        public int g() {
            return 0;
        }
    }
}
