package app.chip;

import android.graphics.drawable.Drawable;

import textdrawable.BundleHelper;

/**
 * Compile-level stand-in for Material's ChipDrawable, reached only by the library files ChipAccessibilityHelper and ChipFontCallback; nothing in the app runs it.
 */
public abstract class ChipDrawable extends Drawable implements BundleHelper {
    public boolean hasCloseIcon;
    public boolean showText;
    public CharSequence text;

    public void updateTextMeasure() {
    }
}
