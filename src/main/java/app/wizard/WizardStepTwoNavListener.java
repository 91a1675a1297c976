/*
 * Click handler for PutOnTableFragment's buttons. Mode 0 sends a "prev" result to the parent
 * fragment manager. Every other mode commits the fragment's preference editor and then sends
 * "next".
 */
package app.wizard;

import android.os.Bundle;
import android.view.View;

public final class WizardStepTwoNavListener implements View.OnClickListener {
    public final int mode;
    public final PutOnTableFragment owner;
    public WizardStepTwoNavListener(PutOnTableFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PutOnTableFragment owner = this.owner;

        switch (mode){
            case 0:
                // Calling getClass does nothing except throw NullPointerException if owner is
                // null.
                owner.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("result", "prev");
                owner.getParentFragmentManager().setFragmentResult(bundle);
                break;

            default:
                // The commit runs only on the way forward, so pending edits stay uncommitted on a
                // "prev" click.
                owner.prefsEditor.commit();
                Bundle bundle2 = new Bundle();
                bundle2.putString("result", "next");
                owner.getParentFragmentManager().setFragmentResult(bundle2);
        }

    }
}
