package sheet;

/**
 * Stand-in for Material BottomSheetBehavior's StateSettlingTracker, reached only by library case 20 of app.wizard.TaskRunnable2 (compile-level).
 */
public class SettlingTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void postSettling(int state) {
    }
}
