/*
 * Handles the intro wizard's back and forward buttons by sending a "prev" or "next" result bundle
 * to the parent fragment manager. Before moving forward it commits the fragment's preference
 * editor, so pending intro-toggle edits are written.
 */
package app.wizard;

import android.os.Bundle;
import android.view.View;

public final class WizardNavListener implements View.OnClickListener {
    private final IntroWizardFragment fragment;
    private final int choice;

    public WizardNavListener(IntroWizardFragment fragment, int choice) {
        this.fragment = fragment;
        this.choice = choice;
    }

    @Override
    public final void onClick(View view) {
        switch (choice) {
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putString("result", "prev");
                fragment.getParentFragmentManager().setFragmentResult(bundle);
                break;
            }
            default: {
                // Checkbox status bewaren in Preferences
                if (fragment.showIntroCheckBox.isChecked() != true) {
                    fragment.prefsEditor.putBoolean("chk_show_intro", false);
                }
                fragment.prefsEditor.commit();
                Bundle bundle = new Bundle();
                bundle.putString("result", "next");
                fragment.getParentFragmentManager().setFragmentResult(bundle);
                break;
            }
        }
    }
}
