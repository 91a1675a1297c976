package l1;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for AndroidX SQLite's framework database wrapper, reached only by library case 7 of androidx.activity.DispatchRunnable (compile-level).
 */
public class b_2 {
    public SQLiteDatabase i;

    public void a() {
    }

    public void b() {
    }

    public void g() {
    }
}
