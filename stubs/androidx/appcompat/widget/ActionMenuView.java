package androidx.appcompat.widget;

/**
 * Stand-in for AppCompat ActionMenuView (its presenter), reached only by library case 3 of androidx.activity.DispatchRunnable (compile-level).
 */
public class ActionMenuView {
    public j.n_2 B;
}
