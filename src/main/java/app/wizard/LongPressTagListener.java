/*
 * Opens the location edit dialog of SelectSurfaceFragment on a long press, passing the pressed
 * view's tag as text. Every action code does the same thing.
 */
package app.wizard;

import android.view.View;

public final class LongPressTagListener implements View.OnLongClickListener {

    public final SelectSurfaceFragment fragment;
    public final int action;

    public LongPressTagListener(SelectSurfaceFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        SelectSurfaceFragment frag = fragment;

        switch (action) {
            // Returning true marks the long press as consumed, so no normal click is also
            // delivered for the same press; a view without a tag throws NullPointerException here.
            case 0 -> { frag.showEditLocationDialog(v.getTag().toString()); return true; }
            case 1 -> { frag.showEditLocationDialog(v.getTag().toString()); return true; }
            case 2 -> { frag.showEditLocationDialog(v.getTag().toString()); return true; }
            case 3 -> { frag.showEditLocationDialog(v.getTag().toString()); return true; }
            case 4 -> { frag.showEditLocationDialog(v.getTag().toString()); return true; }
            case 5 -> { frag.showEditLocationDialog(v.getTag().toString()); return true; }
            default -> { frag.showEditLocationDialog(v.getTag().toString()); return true; }
        }
    }
}
