/*
 * Handles clicks on checklist rows: move an item up or down, edit it, add a new one, or toggle its
 * tick. It edits the activity's two parallel lists, checkedStates and itemTexts, which must stay
 * the same length and order, then asks the activity to rebuild or refresh. View tags hold 1-based
 * item positions, so each list access subtracts one.
 */
package app.wizard;

import android.view.View;
import android.widget.ImageView;

import com.obdevik.camperlevelerfreeedition.R;
import com.obdevik.camperlevelerfreeedition.checklistv31;

public final class ChecklistItemClickListener implements View.OnClickListener {
    private final checklistv31 activity;
    private final int choice;

    public ChecklistItemClickListener(checklistv31 activity, int choice) {
        this.activity = activity;
        this.choice = choice;
    }

    @Override
    public final void onClick(View view) {
        switch (choice) {
            case 0: {
                // Move up: the entry at tag index moves one slot earlier. Example: tag 3 removes
                // list entry 2 and inserts it at 1, swapping it with tag 2. The tag must be at
                // least 2, or the insert position is negative.
                int index = (Integer) view.getTag();
                boolean ok = activity.checkedStates.get(index - 1);
                activity.checkedStates.remove(index - 1);
                activity.checkedStates.add(index - 2, ok);
                String s = activity.itemTexts.get(index - 1);
                activity.itemTexts.remove(index - 1);
                activity.itemTexts.add(index - 2, s);
                activity.rebuildItems();
                break;
            }
            case 1: {
                int index = (Integer) view.getTag();
                // Move down: removing entry index-1 and inserting it at index puts it one place
                // later, so tag 2 moves entry 1 to 2. The tag must be below the list size.
                boolean ok = activity.checkedStates.get(index - 1);
                activity.checkedStates.remove(index - 1);
                activity.checkedStates.add(index, ok);
                String s = activity.itemTexts.get(index - 1);
                activity.itemTexts.remove(index - 1);
                activity.itemTexts.add(index, s);
                activity.rebuildItems();
                break;
            }
            case 2: {
                Integer vlagnummer = ((Integer) view.getTag()).intValue();
                if (vlagnummer == null) return;
                activity.editItem(vlagnummer);
                break;
            }
            case 3: {
                // A new empty, unticked entry is appended to both lists. The size after adding is
                // its 1-based position, which is what editItem takes.
                activity.itemTexts.add("");
                activity.checkedStates.add(false); // Default op niet afgevinkt
                int positie = activity.itemTexts.size();
                activity.editItem(positie);
                break;
            }
            default: {
                // Here the clicked view must be the checkbox ImageView. Its icon and stored state
                // flip together, then the list and the summary are refreshed.
                int index = (Integer) view.getTag();
                ImageView cbox = (ImageView) view;
                // Haal tag op ImageView op, en voer actie uit
                if (activity.checkedStates.get(index - 1)) {
                    cbox.setImageResource(R.drawable.ic_nok_v24);
                    activity.checkedStates.set(index - 1, false);
                } else {
                    cbox.setImageResource(R.drawable.ic_ok_green_v24);
                    activity.checkedStates.set(index - 1, true);
                }
                activity.refreshChecklist();
                activity.updateSummary();
                break;
            }
        }
    }
}
