/*
 * Handles the previous and next buttons on the level result wizard page, reporting navigation
 * through the fragment's sendResult.
 */
package app.wizard;

import android.view.View;

public final class PageNavigationClickListener implements View.OnClickListener {

    public final int type;

    public final WizardLevelResultFragment fragment;

    public PageNavigationClickListener(WizardLevelResultFragment wizardLevelResultFragment, int type) {
        this.type = type;
        this.fragment = wizardLevelResultFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Next, meaning any non-zero type, acts only after the fragment's finished flag is set. It
        // then commits pending preference edits and passes on the level result and the four corner
        // values.
        if (i != 0) {
            WizardLevelResultFragment wizardLevelResultFragment = this.fragment;
            if (wizardLevelResultFragment.finished) {
                wizardLevelResultFragment.prefsEditor.commit();
                WizardLevelResultFragment wizardLevelResultFragment2 = this.fragment;
                wizardLevelResultFragment2.sendResult("next", wizardLevelResultFragment2.levelResult, wizardLevelResultFragment2.frontLeftValue, wizardLevelResultFragment2.rearLeftValue, wizardLevelResultFragment2.frontRightValue, wizardLevelResultFragment2.rearRightValue);
            }
        } else {
            WizardLevelResultFragment wizardLevelResultFragment3 = this.fragment;
            // Previous sends an empty result and 999.0 for all four values, without committing any
            // edits.
            wizardLevelResultFragment3.sendResult("prev", "", Double.valueOf(999.0d), Double.valueOf(999.0d), Double.valueOf(999.0d), Double.valueOf(999.0d));
        }
    }
}
