/*
 * Handles the save, back and rename buttons of the measure-editing fragment. Saving reads the text
 * fields, converts each through toBaseUnit and parses it as a float into the owner's measure
 * fields. It then commits all sixteen measures under keys built from the measure name and blockId,
 * re-validates, reloads the block settings and reports "prev" to the parent fragment manager.
 */
package app.wizard;

import android.os.Bundle;
import android.view.View;

/**
 * Action 0 saves and goes back, action 1 goes back without saving, and any other action opens the
 * rename dialog for blockId.
 */
public final class WizardSaveClickListener implements View.OnClickListener {
    /**
     * The fragment whose fields, editor and dialogs every branch reads or writes.
     */
    public final AdjustMeasuresFragment owner;
    public final int action;

    public WizardSaveClickListener(final AdjustMeasuresFragment owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0: {
                // When allValid is false the tap does nothing: no field is read, saved or
                // navigated.
                if (this.owner.allValid) {
                    // The block type is the part of blockId before the first underscore, e.g.
                    // "spec1_3" gives "spec1"; a null blockId gives an empty type and takes the
                    // else branch, and a blockId without an underscore makes substring throw,
                    // since indexOf returns -1.
                    String block = this.owner.blockId != null ? this.owner.blockId.substring(0, this.owner.blockId.indexOf("_")) : "";
                    if (block.equals("spec1")) {
                        // For "spec1" blocks only three fields are read, into A1, B1 and C1; every
                        // other measure keeps the value the owner already holds and is saved
                        // unchanged below.
                        this.owner.measureA1 = Float.parseFloat(this.owner.toBaseUnit(this.owner.firstValueField.getText().toString()));
                        this.owner.measureB1 = Float.parseFloat(this.owner.toBaseUnit(this.owner.secondValueField.getText().toString()));
                        this.owner.measureC1 = Float.parseFloat(this.owner.toBaseUnit(this.owner.thirdValueField.getText().toString()));
                    } else {
                        // Other blocks map the four value fields to C1–C4 and the four heading
                        // fields to H1–H4, while the A and B measures keep their current values.
                        this.owner.measureC1 = Float.parseFloat(this.owner.toBaseUnit(this.owner.firstValueField.getText().toString()));
                        this.owner.measureC2 = Float.parseFloat(this.owner.toBaseUnit(this.owner.secondValueField.getText().toString()));
                        this.owner.measureC3 = Float.parseFloat(this.owner.toBaseUnit(this.owner.thirdValueField.getText().toString()));
                        this.owner.measureC4 = Float.parseFloat(this.owner.toBaseUnit(this.owner.fourthValueField.getText().toString()));
                        this.owner.measureH1 = Float.parseFloat(this.owner.toBaseUnit(this.owner.heading1ValueField.getText().toString()));
                        this.owner.measureH2 = Float.parseFloat(this.owner.toBaseUnit(this.owner.heading2ValueField.getText().toString()));
                        this.owner.measureH3 = Float.parseFloat(this.owner.toBaseUnit(this.owner.heading3ValueField.getText().toString()));
                        this.owner.measureH4 = Float.parseFloat(this.owner.toBaseUnit(this.owner.heading4ValueField.getText().toString()));
                    }
                    // Save values
                    Helpers.putFloatCommit(this.owner.measureA1, this.owner.preferencesEditor, "flt_a1_" + this.owner.blockId);
                    Helpers.putFloatCommit(this.owner.measureA2, this.owner.preferencesEditor, "flt_a2_" + this.owner.blockId);
                    Helpers.putFloatCommit(this.owner.measureA3, this.owner.preferencesEditor, "flt_a3_" + this.owner.blockId);
                    Helpers.putFloatCommit(this.owner.measureA4, this.owner.preferencesEditor, "flt_a4_" + this.owner.blockId);
                    Helpers.putFloatCommit(this.owner.measureB1, this.owner.preferencesEditor, "flt_b1_" + this.owner.blockId);
                    Helpers.putFloatCommit(this.owner.measureB2, this.owner.preferencesEditor, "flt_b2_" + this.owner.blockId);
                    Helpers.putFloatCommit(this.owner.measureB3, this.owner.preferencesEditor, "flt_b3_" + this.owner.blockId);
                    Helpers.putFloatCommit(this.owner.measureB4, this.owner.preferencesEditor, "flt_b4_" + this.owner.blockId);
                    Helpers.putFloatCommit(this.owner.measureC1, this.owner.preferencesEditor, "flt_c1_" + this.owner.blockId);
                    Helpers.putFloatCommit(this.owner.measureC2, this.owner.preferencesEditor, "flt_c2_" + this.owner.blockId);
                    Helpers.putFloatCommit(this.owner.measureC3, this.owner.preferencesEditor, "flt_c3_" + this.owner.blockId);
                    Helpers.putFloatCommit(this.owner.measureC4, this.owner.preferencesEditor, "flt_c4_" + this.owner.blockId);
                    Helpers.putFloatCommit(this.owner.measureH1, this.owner.preferencesEditor, "flt_h1_" + this.owner.blockId);
                    Helpers.putFloatCommit(this.owner.measureH2, this.owner.preferencesEditor, "flt_h2_" + this.owner.blockId);
                    Helpers.putFloatCommit(this.owner.measureH3, this.owner.preferencesEditor, "flt_h3_" + this.owner.blockId);
                    this.owner.preferencesEditor.putFloat("flt_h4_" + this.owner.blockId, this.owner.measureH4).commit();
                    // Re-validation and reload run only after every value is committed, and
                    // navigation is reported last.
                    this.owner.validateInputs();
                    this.owner.loadBlockSettings();
                    // Navigate back
                    Bundle args = new Bundle();
                    args.putString("result", "prev");
                    this.owner.getParentFragmentManager().setFragmentResult(args);
                }
            }
            break;
            // Reports the same "prev" result as a successful save, so the receiver cannot tell the
            // two apart from the bundle.
            case 1: {
                Bundle args = new Bundle();
                args.putString("result", "prev");
                this.owner.getParentFragmentManager().setFragmentResult(args);
            }
            break;
            // Case 2 and the default branch are identical; with a null blockId the tap does
            // nothing.
            case 2: {
                if (this.owner.blockId != null) {
                    this.owner.showEditBlockDialog(this.owner.blockId);
                }
            }
            break;
            default: {
                if (this.owner.blockId != null) {
                    this.owner.showEditBlockDialog(this.owner.blockId);
                }
            }
            break;
        }
    }
}
