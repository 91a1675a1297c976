/*
 * Handles button taps on WizardSetLengthFragment, with the mode picking the action. Modes 0 and 1
 * report "prev" or "next" as the "result" to the parent fragment manager. Mode 2 and any other
 * mode switch the unit to centimetres or inches.
 */
package app.wizard;

import android.os.Bundle;
import android.view.View;

public final class WizardSettingsClickListener implements View.OnClickListener {

    public final WizardSetLengthFragment fragment;
    public final int mode;

    public WizardSettingsClickListener(WizardSetLengthFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putString("result", "prev");
                fragment.getParentFragmentManager().setFragmentResult(bundle);
                break;
            }
            case 1: {
                // Only "next" commits the fragment's pending edits, such as the length put by the
                // seek bar; "prev" leaves them uncommitted.
                fragment.prefsEditor.commit();
                Bundle bundle = new Bundle();
                bundle.putString("result", "next");
                fragment.getParentFragmentManager().setFragmentResult(bundle);
                break;
            }
            case 2:
                // Factor 1 goes with suffix " cm", while the inch branch uses 0.3937008 inches per
                // centimetre. The unit is committed before initControls is called.
                fragment.prefsEditor.putFloat("cm_or_inch",1);
                fragment.prefsEditor.putString("str_cm_or_inch", " cm");
                fragment.prefsEditor.commit();
                fragment.initControls();
                break;
            default:
                fragment.prefsEditor.putFloat("cm_or_inch", 0.3937008f);
                fragment.prefsEditor.putString("str_cm_or_inch", " inch");
                fragment.prefsEditor.commit();
                fragment.initControls();
                break;
        }
    }

}
