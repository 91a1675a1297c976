package textdrawable;

import java.lang.ref.WeakReference;

/**
 * Compile-level stand-in for Material's text-drawable helper, reached only by the library file app.chip.ChipFontCallback; nothing in the app runs it.
 */
public class FontWaiter {
    public boolean loaded;
    public WeakReference<BundleHelper> reference;
}
