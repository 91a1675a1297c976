/*
 * Reports wizard navigation to the parent fragment manager under the "result" key: action 0 sends
 * "prev" without saving, while any other action commits the fragment's pending preference edits
 * first and then sends "next".
 */
package app.wizard;

import android.os.Bundle;
import android.view.View;

public final class WizardNavClickListener2 implements View.OnClickListener {
    public final MoveForwardWizardFragment fragment;
    public final int action;

    public WizardNavClickListener2(final MoveForwardWizardFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0:
                Bundle result = new Bundle();
                result.putString("result", "prev");
                this.fragment.getParentFragmentManager().setFragmentResult(result);
                break;
            default:
                this.fragment.prefsEditor.commit();
                // The Bundle variable declared under case 0 is still in scope in this branch, so
                // it is reassigned rather than declared again.
                result = new Bundle();
                result.putString("result", "next");
                this.fragment.getParentFragmentManager().setFragmentResult(result);
                break;
        }
    }
}
