/*
 * Handles clicks on the vehicle width wizard page, chosen by type. Types 0 and 1 report prev and
 * next to the parent fragment manager. Type 2 and any other value switch the stored unit to
 * centimetres or inches and redraw the width.
 */
package app.wizard;

import android.os.Bundle;
import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {

    public final int type;

    public final WizardSetWidthFragment fragment;

    public SettingsClickListener(WizardSetWidthFragment wizardSetWidthFragment, int type) {
        this.type = type;
        this.fragment = wizardSetWidthFragment;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.type;
        if (i2 == 0) {
            WizardSetWidthFragment wizardSetWidthFragment = this.fragment;
            Bundle bundle = new Bundle();
            bundle.putString("result", "prev");
            wizardSetWidthFragment.getParentFragmentManager().setFragmentResult(bundle);
        } else if (i2 == 1) {
            // Pending edits are committed before next is reported, so the saved values are written
            // before navigation.
            this.fragment.prefsEditor.commit();
            Bundle bundle = new Bundle();
            bundle.putString("result", "next");
            this.fragment.getParentFragmentManager().setFragmentResult(bundle);
        } else if (i2 == 2) {
            // cm_or_inch holds the conversion factor and str_cm_or_inch the unit label; both are
            // committed before refreshWidthUi redraws.
            this.fragment.prefsEditor.putFloat("cm_or_inch", 1.0f);
            this.fragment.prefsEditor.putString("str_cm_or_inch", " cm");
            this.fragment.prefsEditor.commit();
            this.fragment.refreshWidthUi();
        } else {
            // 0.3937008 is 1/2.54, the number of inches in one centimetre.
            this.fragment.prefsEditor.putFloat("cm_or_inch", 0.3937008f);
            this.fragment.prefsEditor.putString("str_cm_or_inch", " inch");
            this.fragment.prefsEditor.commit();
            this.fragment.refreshWidthUi();
        }
    }
}
