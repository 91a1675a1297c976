/*
 * Runnable that turns one card of the memory game to its back image and starts a quarter turn. It
 * reaches the game activity through the MemoryAnimRunnable held by its DispatchRunnable. Mode 0
 * acts on firstCard and any other mode on secondCard. When the 90-degree Y rotation ends, a new
 * DispatchRunnable wrapping this runnable runs with code 17 or 18.
 */
package app.wizard;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.activity.DispatchRunnable;

import com.obdevik.camperlevelerfreeedition.memory;

public final class CardFlipRunnable implements Runnable {

    public final int mode;
    public final DispatchRunnable holder;

    public CardFlipRunnable(DispatchRunnable holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // holder.target must be a MemoryAnimRunnable, otherwise this cast throws.
                memory activity1 = ((MemoryAnimRunnable) holder.target).target;
                // The drawable named "card" is looked up by name in the activity's
                // resourcePackage, not through a generated R constant.
                activity1.firstCard.setImageResource(activity1.getResources().getIdentifier("card", "drawable", ((MemoryAnimRunnable) holder.target).target.resourcePackage));

                ((MemoryAnimRunnable) holder.target).target.firstCard.animate().rotationYBy(90f).withEndAction(new DispatchRunnable(17, this));
                return;
            // Every mode other than 0 lands here and works on secondCard.
            default:
                memory activity2 = ((MemoryAnimRunnable) holder.target).target;
                activity2.secondCard.setImageResource(activity2.getResources().getIdentifier("card", "drawable", ((MemoryAnimRunnable) holder.target).target.resourcePackage));

                ((MemoryAnimRunnable) holder.target).target.secondCard.animate().rotationYBy(90f).withEndAction(new DispatchRunnable(18, this));
                return;
        }
    }
}
