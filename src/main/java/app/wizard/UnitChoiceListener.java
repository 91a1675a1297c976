/*
 * Sets the measurement unit from the wizard's cm or inch choice and tells the parent fragment
 * manager the step is done. Choice 0 stores factor 1 with suffix " cm"; any other choice stores
 * 0.3937008 with " inch". WizardSetLengthFragment multiplies centimetre values by this factor for
 * display.
 */
package app.wizard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

public final class UnitChoiceListener implements View.OnClickListener {
    private final MeasureWizardFragment fragment;
    private final SharedPreferences.Editor prefsEditor;
    private final int choice;

    public UnitChoiceListener(MeasureWizardFragment fragment, SharedPreferences.Editor prefsEditor, int choice) {
        this.fragment = fragment;
        this.prefsEditor = prefsEditor;
        this.choice = choice;
    }

    @Override
    public final void onClick(View view) {
        switch (choice) {
            case 0: {
                prefsEditor.putFloat("cm_or_inch", 1f);
                // The suffix keeps its leading space because it is appended straight after the
                // number. WizardSetLengthFragment compares against " cm" exactly to pick the
                // highlighted unit.
                prefsEditor.putString("str_cm_or_inch", " cm");
                prefsEditor.commit();
                Bundle bundle = new Bundle();
                bundle.putString("result", "done");
                // The commit above happens before the result is sent, so the next step reads the
                // new unit.
                fragment.getParentFragmentManager().setFragmentResult(bundle);
                break;
            }
            default: {
                // 0.3937008 turns centimetres into inches: 400 cm × 0.3937008 ≈ 157.5 inch.
                prefsEditor.putFloat("cm_or_inch", 0.3937008f);
                prefsEditor.putString("str_cm_or_inch", " inch");
                prefsEditor.commit();
                Bundle bundle = new Bundle();
                bundle.putString("result", "done");
                fragment.getParentFragmentManager().setFragmentResult(bundle);
                break;
            }
        }
    }
}
