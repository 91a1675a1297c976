/*
 * Re-runs the owning fragment's input validation after each edit of a text field this watcher is
 * attached to. The kind value only picks a switch branch, and every branch, including the default,
 * makes the same validateInputs call, so watchers built with different kinds behave identically.
 */
package app.wizard;

import android.text.Editable;
import android.text.TextWatcher;

public final class RecalcTextWatcher implements TextWatcher {
    public final AdjustMeasuresFragment owner;
    public final int kind;

    public RecalcTextWatcher(final AdjustMeasuresFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(final CharSequence sequence, final int index, final int count, final int offset) {
    }

    @Override
    public void onTextChanged(final CharSequence sequence, final int index, final int count, final int offset) {
    }

    /**
     * Validation runs here rather than in the before or on-change callbacks so it sees the final
     * text of the edit; those two callbacks are left empty.
     */
    @Override
    public void afterTextChanged(final Editable editable) {
        switch (this.kind) {
            case 0: {
                this.owner.validateInputs();
            }
            break;
            case 1: {
                this.owner.validateInputs();
            }
            break;
            case 2: {
                this.owner.validateInputs();
            }
            break;
            case 3: {
                this.owner.validateInputs();
            }
            break;
            case 4: {
                this.owner.validateInputs();
            }
            break;
            case 5: {
                this.owner.validateInputs();
            }
            break;
            default: {
                this.owner.validateInputs();
            }
            break;
        }
    }
}
