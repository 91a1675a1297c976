/*
 * Handles the buttons on the wizard's final screen, WizardDoneFragment. Code 0 posts a "prev"
 * result. Code 1 commits the fragment's pending preference edits and posts "next". Any other code
 * shows an alert inviting an upgrade, whose yes and no buttons are handled by
 * PlayStoreDialogListener.
 */
package app.wizard;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.obdevik.camperlevelerfreeedition.R;

public final class NavigationClickListener implements View.OnClickListener {

    public final WizardDoneFragment fragment;
    public final int action;

    public NavigationClickListener(WizardDoneFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        WizardDoneFragment frag = fragment;

        switch (action) {
            case 0 -> {
                Bundle result = new Bundle();
                result.putString("result", "prev");
                frag.getParentFragmentManager().setFragmentResult(result);
            }
            case 1 -> {
                // Committing before posting the result ensures edits made on this screen are
                // stored before the host reacts to "next".
                frag.prefsEditor.commit(); // save pending preference changes
                Bundle result = new Bundle();
                result.putString("result", "next");
                frag.getParentFragmentManager().setFragmentResult(result);
            }
            // The positive button gets code 1, which opens the store page, and the negative button
            // gets code 0, which only dismisses; this listener is passed along so the dialog
            // handler can reach the fragment.
            default -> new AlertDialog.Builder(frag.requireActivity())
                    .setTitle(R.string.gopro)
                    .setMessage(R.string.gopro2)
                    .setPositiveButton(android.R.string.yes, new PlayStoreDialogListener(this, 1))
                    .setNegativeButton(android.R.string.no, new PlayStoreDialogListener(this, 0))
                    .setIcon(android.R.drawable.ic_dialog_alert).show();
        }
    }
}
