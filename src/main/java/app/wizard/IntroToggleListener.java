/*
 * Keeps the "chk_show_intro" preference and the fragment's intro checkbox in step with the toggled
 * control, committing each change at once.
 */
package app.wizard;

import android.widget.CompoundButton;

public final class IntroToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final IntroWizardFragment fragment;

    public IntroToggleListener(IntroWizardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        fragment.prefsEditor.putBoolean("chk_show_intro", isChecked).commit();
        fragment.showIntroCheckBox.setChecked(isChecked);
    }
}
