/*
 * Click handler for SummaryFragment's buttons. Mode 0 posts a bundle whose "result" is "prev" to
 * the parent fragment manager. Any other mode first commits the fragment's pending preference
 * edits and then posts "next".
 */
package app.wizard;

import android.os.Bundle;
import android.view.View;

public final class WizardStepOneNavListener implements View.OnClickListener {
    public final int mode;
    public final SummaryFragment owner;
    public WizardStepOneNavListener(SummaryFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int result = this.mode;
        SummaryFragment owner = this.owner;

        switch (result){
            case 0:
                // The getClass call acts only as a null check, throwing NullPointerException when
                // owner is null.
                owner.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("result", "prev");
                owner.getParentFragmentManager().setFragmentResult(bundle);
                break;

            default:
                // Only forward navigation commits, so edits in the editor stay uncommitted when
                // the user goes back.
                owner.prefsEditor.commit();
                Bundle bundle2 = new Bundle();
                bundle2.putString("result", "next");
                owner.getParentFragmentManager().setFragmentResult(bundle2);

        }

    }
}
