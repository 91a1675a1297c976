/*
 * Click handler for the put-on-surface page's buttons. Index 0 reports "prev", and any other index
 * commits the fragment's pending preference edits and reports "next".
 */
package app.wizard;

import android.view.View;

public final class PutOnSurfaceNavListener implements View.OnClickListener {
    public final int index;
    public final PutOnSurfaceFragment owner;
    public PutOnSurfaceNavListener(PutOnSurfaceFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        PutOnSurfaceFragment owner = this.owner;
        switch(index){
            case 0:
                owner.sendResult("prev");
                break;

            default:
                // Committing before sendResult makes edits queued on prefsEditor durable before
                // the wizard moves forward.
                owner.prefsEditor.commit();
                owner.sendResult("next");
        }
    }
}
