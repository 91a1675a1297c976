/*
 * Turns each confirm-step button into a navigation string passed to ConfirmBlockFragment.navigate,
 * chosen by an action code.
 */
package app.wizard;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

    public final int action;
    public final ConfirmBlockFragment fragment;

    public ConfirmClickListener(ConfirmBlockFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 2 send "next", "prev" and "selectother". Any higher code sends
        // "adjustmeasures", a different string from the "adjust" sent when no block is stored.
        switch (action) {
            case 0:
                fragment.navigate("next");
                return;
            case 1:
                fragment.navigate("prev");
                return;
            case 2:
                fragment.navigate("selectother");
                return;
            default:
                fragment.navigate("adjustmeasures");
                return;
        }
    }
}
