package textdrawable;

/**
 * Compile-level stand-in for Material's text-drawable delegate (not app.wizard's BundleHelper), reached only by the library file app.chip.ChipFontCallback; nothing in the app runs it.
 */
public interface BundleHelper {
}
