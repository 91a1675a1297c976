/*
 * Reports the wizard's back or forward tap to the LevelFragment. Index 0 sends "prev" with 999.0
 * in all four value slots; any other index commits the fragment's editor and sends "next" with its
 * four stored values.
 */
package app.wizard;

import android.view.View;

public final class WizardNavClickListener implements View.OnClickListener {
    public final int index;

    public final LevelFragment wizard;

    public WizardNavClickListener(LevelFragment wizard, int index) {
        this.index = index;
        this.wizard = wizard;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                LevelFragment wizard = this.wizard;
                Double oneDouble = 999.0;
                wizard.sendResult("prev", oneDouble, oneDouble, oneDouble, oneDouble);
                return;
            default:
                wizard = this.wizard;
                // The commit comes first so the pending edits are written before the result moves
                // the wizard on. The values are passed in the order 1, 0, 3, 2.
                wizard.editor.commit();
                wizard.sendResult("next", wizard.values1Double, wizard.values0Double, wizard.values3Double, wizard.values2Double);
        }
    }
}
