package client;

import com.google.android.gms.internal.ads.ah;

/**
 * Stand-in for the Mobile Ads SDK's client settings and flags, reached only by library case 5 of app.wizard.TaskRunnable (compile-level).
 */
public class ClientSettings {
    public static ClientSettings instance;
    public Flags flags;

    /** The flag values. */
    public static class Flags {
        public Object a(ah flag) {
            return Boolean.FALSE;
        }
    }
}
