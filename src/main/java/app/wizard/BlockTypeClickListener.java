/*
 * Handles taps on the block type screen. Codes 1 and 2 call sendResult with "prev" or "next".
 * Every other code selects one block image by setting the fragment's blockId and blockPrefix, then
 * calls updateSelection to redraw the highlights. Each selection keeps blockPrefix equal to the
 * part of blockId before the underscore, which is the form BlockTypeFragment uses to restore and
 * save a choice.
 */
package app.wizard;

import android.view.View;

public final class BlockTypeClickListener implements  View.OnClickListener {

    public final BlockTypeFragment fragment;
    public final int action;

    public BlockTypeClickListener(BlockTypeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        BlockTypeFragment frag = fragment;

        switch (action) {
            case 0 -> {
                // Code 0 is wired to the spec1lego image; codes 3 to 8 follow the image order from
                // block 1 up to block 4.
                frag.blockId="spec1lego_01";
                frag.blockPrefix="spec1lego";
                frag.updateSelection();
            }
            // Navigation leaves the selection unchanged; sendResult saves whatever blockId is
            // current.
            case 1 -> frag.sendResult("prev");
            case 2 -> frag.sendResult("next");
            case 3 -> {
                frag.blockId="spec1_01";
                frag.blockPrefix="spec1";
                frag.updateSelection();
            }
            case 4 -> {
                frag.blockId="spec2_01";
                frag.blockPrefix="spec2";
                frag.updateSelection();
            }
            case 5 -> {
                frag.blockId="spec2curve_101";
                frag.blockPrefix="spec2curve";
                frag.updateSelection();
            }
            case 6 -> {
                frag.blockId="spec3_01";
                frag.blockPrefix="spec3";
                frag.updateSelection();
            }
            case 7 -> {
                frag.blockId="spec3curve_01";
                frag.blockPrefix="spec3curve";
                frag.updateSelection();
            }
            case 8 -> {
                frag.blockId="spec4_101";
                frag.blockPrefix="spec4";
                frag.updateSelection();
            }
            // Any code above 8, including 9 used for the last image, selects spec4curve.
            default -> {
                frag.blockId="spec4curve_01";
                frag.blockPrefix="spec4curve";
                frag.updateSelection();
            }
        }
    }
}
