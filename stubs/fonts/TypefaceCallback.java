package fonts;

import android.graphics.Typeface;

/**
 * Compile-level stand-in for Material's font-load callback, reached only by the library file app.chip.ChipFontCallback; nothing in the app runs it.
 */
public abstract class TypefaceCallback {
    public TypefaceCallback(int kind) {
    }

    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);
}
