/*
 * Serves two kinds of font callback from one class, chosen by kind. Kind 0 treats target as a Chip
 * and, once a font arrives, re-applies its text and asks for layout and redraw. Any other kind
 * treats target as a FontWaiter. It marks the waiter loaded and, if its reference still yields a
 * drawable, remeasures the text and invalidates it.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import textdrawable.BundleHelper;
import textdrawable.FontWaiter;

import fonts.TypefaceCallback;

public final class ChipFontCallback extends TypefaceCallback {
    /**
     * 0 means target is a Chip; any other value means target is a FontWaiter.
     */
    public final int kind;
    public final Object target;

    public ChipFontCallback(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // Kind 0 does nothing when retrieval fails.
        switch (kind) {
            case 0:
                break;
            default:
                FontWaiter fontWaiter = (FontWaiter) target;
                // The waiter is marked loaded even on failure, and the text is remeasured with
                // whatever typeface is in place.
                fontWaiter.loaded = true;
                BundleHelper callback = fontWaiter.reference.get();
                // A null referent leaves nothing to remeasure or redraw.
                if (callback != null) {
                    ChipDrawable chipDrawable = (ChipDrawable) callback;
                    chipDrawable.updateTextMeasure();
                    chipDrawable.invalidateSelf();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        switch (kind) {
            case 0: {
                Chip chip = (Chip) target;
                ChipDrawable chipDrawable = chip.m;
                // Re-sets the text, from the drawable when showText is set and otherwise the
                // chip's current text, so the new typeface is measured and drawn.
                chip.setText(chipDrawable.showText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default:
                // A synchronously resolved font is ignored here; only an asynchronous result marks
                // the waiter loaded and redraws.
                if (!fontResolvedSynchronously) {
                    FontWaiter fontWaiter = (FontWaiter) target;
                    fontWaiter.loaded = true;

                    BundleHelper callback = fontWaiter.reference.get();
                    if (callback != null) {
                        ChipDrawable chipDrawable = (ChipDrawable) callback;
                        chipDrawable.updateTextMeasure();
                        chipDrawable.invalidateSelf();
                        return;

                    }
                    return;
                }
                return;
        }
    }
}
