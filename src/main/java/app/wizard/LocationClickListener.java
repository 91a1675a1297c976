/*
 * Handles taps on the surface selection screen of SelectSurfaceFragment. Codes 3 and 4 navigate
 * back or forward through the fragment's sendResult. Every other code stores the tapped view's tag
 * as the "location" preference, commits it and calls updateUi on the fragment. This listener
 * writes through the fragment's shared editor, so edits made here and in the fragment pass through
 * one object.
 */
package app.wizard;

import android.view.View;

public final class LocationClickListener implements View.OnClickListener {

    public final SelectSurfaceFragment fragment;
    public final int action;

    public LocationClickListener(SelectSurfaceFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SelectSurfaceFragment frag = fragment;

        switch (action) {
            case 0 -> {
                // The tapped view must carry a tag, because a null tag makes toString throw
                // NullPointerException; the commit finishes before updateUi runs.
                frag.prefsEditor.putString("location", v.getTag().toString());
                frag.prefsEditor.commit();
                frag.updateUi();
            }
            case 1 -> {
                frag.prefsEditor.putString("location", v.getTag().toString());
                frag.prefsEditor.commit();
                frag.updateUi();
            }
            case 2 -> {
                frag.prefsEditor.putString("location", v.getTag().toString());
                frag.prefsEditor.commit();
                frag.updateUi();
            }
            case 3 -> frag.sendResult("prev");
            case 4 -> {
                // Pending edits in the shared editor are written before moving forward; going back
                // with code 3 does not commit them.
                frag.prefsEditor.commit(); // save pending preference changes
                frag.sendResult("next");
            }
            case 5 -> {
                frag.prefsEditor.putString("location", v.getTag().toString());
                frag.prefsEditor.commit();
                frag.updateUi();
            }
            case 6 -> {
                frag.prefsEditor.putString("location", v.getTag().toString());
                frag.prefsEditor.commit();
                frag.updateUi();
            }
            case 7 -> {
                frag.prefsEditor.putString("location", v.getTag().toString());
                frag.prefsEditor.commit();
                frag.updateUi();
            }
            // Codes 0 to 2, and 5 and above, all behave the same way and store the tag of
            // whichever view was tapped.
            default -> {
                frag.prefsEditor.putString("location", v.getTag().toString());
                frag.prefsEditor.commit();
                frag.updateUi();
            }
        }
    }
}
