package j;

/**
 * Stand-in for AndroidX SQLite's SimpleSQLiteQuery, reached only by library case 7 of androidx.activity.DispatchRunnable (compile-level).
 */
public class b0_2 {
    public final String query;

    public b0_2(String query) {
        this.query = query;
    }
}
