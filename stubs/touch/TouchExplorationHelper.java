package touch;

import android.view.View;

import java.util.ArrayList;

import accessibility.NodeInfoWrapper;

/**
 * Compile-level stand-in for AndroidX's explore-by-touch helper, reached only by the library file app.chip.ChipAccessibilityHelper; nothing in the app runs it.
 */
public abstract class TouchExplorationHelper {
    public TouchExplorationHelper(View host) {
    }

    public abstract void getVisibleVirtualViews(ArrayList list);

    public abstract void populateNodeForVirtualView(int virtualId, NodeInfoWrapper nodeWrapper);
}
