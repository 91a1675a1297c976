package com.google.android.material.textfield;

import android.view.View;

/**
 * Stand-in for Material's TextInputLayout (its end icon), reached only by the library default case of app.wizard.TaskRunnable2 (compile-level).
 */
public class TextInputLayout {
    public EndLayout k;

    /** The end layout; o is the end icon view. */
    public static class EndLayout {
        public View o;
    }
}
