/*
 * Click handler for the block selection step of the wizard, with its behaviour picked by an action
 * code. Code 0 steps back and code 1 moves forward. Every other code stores the tapped view's tag
 * as the selected block id and redraws the block views, so one class serves both the navigation
 * buttons and the block tiles.
 */
package app.wizard;

import android.view.View;

public final class BlockSelectListener implements View.OnClickListener {

    public final int action;
    public final BlockSelectFragment fragment;

    public BlockSelectListener(BlockSelectFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any code from 2 upward, including codes above 6, takes the same store-and-refresh path,
        // so new tiles need no new case.
        switch (action) {
            case 0:
                fragment.returnResult("prev");
                return;
            case 1:
                // With nothing selected yet, the id defaults to the family's first slot.
                String blockId = fragment.prefs.getString("strSelectedblockid", fragment.firstBlockId());
                // Moving forward splits two ways. A block with missing measures sends "adjust",
                // and a complete one sends "next".
                if (fragment.hasMissingMeasures(blockId)) {
                    fragment.returnResult("adjust");
                } else {
                    fragment.returnResult("next");
                }
                return;
            case 2:
                // String.valueOf turns a null tag into the text "null". ConfirmBlockFragment
                // treats that stored value as no selection and sends "adjust". commit() writes
                // synchronously, so the new id is already in prefs when updateBlockViews runs.
                fragment.prefsEditor.putString("strSelectedblockid", String.valueOf(view.getTag()));
                fragment.prefsEditor.commit();
                fragment.updateBlockViews();
                return;
            case 3:
                fragment.prefsEditor.putString("strSelectedblockid", String.valueOf(view.getTag()));
                fragment.prefsEditor.commit();
                fragment.updateBlockViews();
                return;
            case 4:
                fragment.prefsEditor.putString("strSelectedblockid", String.valueOf(view.getTag()));
                fragment.prefsEditor.commit();
                fragment.updateBlockViews();
                return;
            case 5:
                fragment.prefsEditor.putString("strSelectedblockid", String.valueOf(view.getTag()));
                fragment.prefsEditor.commit();
                fragment.updateBlockViews();
                return;
            case 6:
                fragment.prefsEditor.putString("strSelectedblockid", String.valueOf(view.getTag()));
                fragment.prefsEditor.commit();
                fragment.updateBlockViews();
                return;
            default:
                fragment.prefsEditor.putString("strSelectedblockid", String.valueOf(view.getTag()));
                fragment.prefsEditor.commit();
                fragment.updateBlockViews();
                return;
        }
    }
}
