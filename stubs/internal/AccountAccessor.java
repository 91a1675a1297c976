package internal;

import android.os.IInterface;

/**
 * Stand-in for play-services-base's IAccountAccessor, reached only by library cases 9 and 10 of app.wizard.TaskRunnable (compile-level).
 */
public interface AccountAccessor extends IInterface {
}
