package n0;

/**
 * Stand-in for AndroidX AutoScrollHelper's scroller, reached only by library case 4 of androidx.activity.DispatchRunnable (compile-level).
 */
public class a_2 {
    public float d;
    public long e;
    public long f;
    public long g;
    public float h;
    public int i;

    public float a(long currentTime) {
        return 0;
    }
}
