package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Compile-level stand-in for AndroidX's accessibility node wrapper, reached only by the library file app.chip.ChipAccessibilityHelper; nothing in the app runs it.
 */
public class NodeInfoWrapper {
    public AccessibilityNodeInfo info;

    public void addAction(NodeAction action) {
        info.addAction(action.action);
    }
}
