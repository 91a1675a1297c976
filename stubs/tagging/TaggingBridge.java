package tagging;

import com.google.android.gms.internal.ads.t41;

/**
 * Stand-in for the Mobile Ads SDK's tagging bridge, reached only by library case 6 of app.wizard.TaskRunnable (compile-level).
 */
public class TaggingBridge {
    public Sink futureSink;

    /** Takes the future. */
    public static class Sink {
        public void b(t41 future) {
        }
    }
}
