package dragging;

/**
 * Stand-in for AndroidX ViewDragHelper (also called q0.e_2 by the first commit), reached only by library case 5 of androidx.activity.DispatchRunnable and case 20 of app.wizard.TaskRunnable2 (compile-level).
 */
public class DragHelper {
    public void n(int state) {
    }

    public boolean continueSettling() {
        return false;
    }
}
