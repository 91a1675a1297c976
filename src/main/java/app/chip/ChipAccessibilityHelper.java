/*
 * Exposes a chip to accessibility services as one or two virtual views: id 0 for the chip body and
 * id 1 for its close icon. getVisibleVirtualViews decides which ids exist.
 * populateNodeForVirtualView then fills the node for each id with a description, bounds and
 * actions read from the chip.
 */
package app.chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.obdevik.camperlevelerfreeedition.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import accessibility.NodeAction;
import accessibility.NodeInfoWrapper;

import touch.TouchExplorationHelper;

public final class ChipAccessibilityHelper extends TouchExplorationHelper {
    /**
     * The chip whose state is read for node data, kept apart from the host view handed to the
     * superclass.
     */
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList list) {
        // Id 0 is always listed first, so the body node exists even when the close icon does not.
        list.add(0);
        Rect rect = Chip.E;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipDrawable chipDrawable = chip.m;
            // Id 1 is listed only when the chip's c() check passes, its drawable exists and has a
            // close icon, and p is non-null; a null drawable means no close-icon node.
            if ((chipDrawable != null && chipDrawable.hasCloseIcon) && chip.p != null) {
                list.add(1);
            }
        }
    }

    @Override
    public final void populateNodeForVirtualView(int virtualId, NodeInfoWrapper nodeWrapper) {
        CharSequence closeIconDescription;
        Chip chip;
        AccessibilityNodeInfo node = nodeWrapper.info;
        if (virtualId == 1) {
            chip = this.chip;
            closeIconDescription = chip.getCloseIconContentDescription();
            if (closeIconDescription != null) {
                node.setContentDescription(closeIconDescription);
            } else {
                CharSequence text = chip.getText();
                node.setContentDescription(
                        chip.getContext().getString(
                                R.string.mtrl_chip_close_icon_content_description,
                                TextUtils.isEmpty(text) ? "" : text).trim()
                );
            }
            Rect dirtyBounds = Chip.a(chip);
            node.setBoundsInParent(dirtyBounds);
            // The click action lets accessibility services activate the close icon.
            nodeWrapper.addAction(NodeAction.CLICK);
            node.setEnabled(chip.isEnabled());
        } else {
            node.setContentDescription("");
            node.setBoundsInParent(Chip.E);
        }
    }
}
