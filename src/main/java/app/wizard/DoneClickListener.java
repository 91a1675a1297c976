/*
 * Forwards a button tap to DoneCalibratingFragment.sendResult: mode 0 sends "next", mode 1 sends
 * "prev", and any other mode sends "adjust". This matches how the fragment wires its next,
 * previous and adjust buttons.
 */
package app.wizard;

import android.view.View;

public final class DoneClickListener implements View.OnClickListener {
    public final DoneCalibratingFragment fragment;
    public final int mode;
    public DoneClickListener(DoneCalibratingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                fragment.sendResult("next");
                break;
            case 1:
                fragment.sendResult("prev");
                break;
            default:
                fragment.sendResult("adjust");
                break;
        }
    }
}
