/*
 * Sends navigation results from a wizard fragment: action 0 reports "prev" at once, and any other
 * action first commits the owner's pending preference edits and then reports "next", so this
 * listener persists edits only on the forward path.
 */
package app.wizard;

import android.view.View;

public final class PrevNextClickListener implements View.OnClickListener {
    public final BlockSupportWizardFragment owner;
    public final int action;

    public PrevNextClickListener(final BlockSupportWizardFragment owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0:
                owner.sendResult("prev");
                break;
            default:
                owner.prefsEditor.commit();
                owner.sendResult("next");
                break;
        }
    }
}
