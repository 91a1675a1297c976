package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Compile-level stand-in for AndroidX's accessibility action wrapper, reached only by the library file app.chip.ChipAccessibilityHelper; nothing in the app runs it.
 */
public class NodeAction {
    public static final NodeAction CLICK = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
    public final AccessibilityNodeInfo.AccessibilityAction action;

    public NodeAction(AccessibilityNodeInfo.AccessibilityAction action) {
        this.action = action;
    }
}
