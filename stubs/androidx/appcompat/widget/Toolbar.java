package androidx.appcompat.widget;

/**
 * Stand-in for AppCompat Toolbar (its menu view), reached only by library case 3 of androidx.activity.DispatchRunnable (compile-level).
 */
public class Toolbar {
    public ActionMenuView i;
}
