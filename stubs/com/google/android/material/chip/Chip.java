package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.widget.CheckBox;

import app.chip.ChipDrawable;

/**
 * Compile-level stand-in for Material's Chip, reached only by the library files app.chip.ChipAccessibilityHelper and ChipFontCallback; nothing in the app runs it.
 */
public class Chip extends CheckBox {
    public static Rect E;
    public ChipDrawable m;
    public Object p;

    public Chip(Context context) {
        super(context);
    }

    /** The close icon's bounds. */
    public static Rect a(Chip chip) {
        return E;
    }

    /** Whether the chip shows a close icon. */
    public boolean c() {
        return false;
    }

    public CharSequence getCloseIconContentDescription() {
        return null;
    }
}
