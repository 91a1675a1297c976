/*
 * Reacts to the four buttons of the block amount screen. Codes 0 and 1 post a "next" or "prev"
 * result to the parent fragment manager. Code 2 steps the amount up and any other code steps it
 * down, keeping it within 1 to 3. A step writes into the fragment's public fields, refreshes its
 * text view and commits the new value under "intblockamount".
 */
package app.wizard;

import android.os.Bundle;
import android.view.View;

public final class BlockAmountClickListener implements  View.OnClickListener {

    public final BlockAmountFragment fragment;
    public final int action;

    public BlockAmountClickListener(BlockAmountFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BlockAmountFragment frag = fragment;

        switch (action) {
            case 0 -> {
                Bundle result = new Bundle();
                result.putString("result", "next");
                frag.getParentFragmentManager().setFragmentResult(result);
            }
            case 1 -> {
                Bundle result = new Bundle();
                result.putString("result", "prev");
                frag.getParentFragmentManager().setFragmentResult(result);
            }
            case 2 -> {
                // Up only moves 1 to 2 and 2 to 3, so 3 stays 3; a value outside 1 to 3 is left as
                // it is but is still shown and saved.
                if (frag.blockAmount == 1) {
                    frag.blockAmount = 2;
                } else if (frag.blockAmount == 2) {
                    frag.blockAmount = 3;
                }
                frag.blockAmountText.setText("" + frag.blockAmount);
                // commit() writes synchronously, so the stored value matches the screen before the
                // next tap.
                frag.prefs.edit().putInt("intblockamount", frag.blockAmount).commit();
            }
            default -> {
                // Down moves 3 to 2 and 2 to 1, while 1 stays 1; for example, 3 pressed down three
                // times gives 2, then 1, then 1.
                if (frag.blockAmount == 1) {
                    frag.blockAmount = 1;
                } else if (frag.blockAmount == 2) {
                    frag.blockAmount = 1;
                } else if (frag.blockAmount == 3) {
                    frag.blockAmount = 2;
                }
                frag.blockAmountText.setText("" + frag.blockAmount);
                frag.prefs.edit().putInt("intblockamount", frag.blockAmount).commit();
            }
        }
    }
}
