package flip;

import android.widget.ImageView;

import androidx.activity.DispatchRunnable;

import com.obdevik.camperlevelerfreeedition.memory;

/**
 * End action of a memory card's first half-turn. The card takes the side that memory.states now
 * holds for its id (androidx.activity.DispatchRunnable case 12) and turns the rest of the way.
 */
public final class FlipEndRunnable implements Runnable {
    public final memory game;
    public final ImageView card;
    public final Integer cardId;

    public FlipEndRunnable(memory game, ImageView card, Integer cardId, int id) {
        this.game = game;
        this.card = card;
        this.cardId = cardId;
    }

    @Override
    public void run() {
        new DispatchRunnable(12, this).run();
        card.animate().rotationYBy(-90f).start();
    }
}
