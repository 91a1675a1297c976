package flip;

import android.widget.ImageView;

import androidx.activity.j_2;

import com.obdevik.camperlevelerfreeedition.memory;

/**
 * End action of a memory card's first half-turn: l is the game, j_3 the card, k its index. The card
 * takes the side that memory.states now holds (androidx.activity.j_2 case 12) and turns the rest of
 * the way.
 */
public final class FlipEndRunnable implements Runnable {
    public final memory l;
    public final ImageView j_3;
    public final Integer k;

    public FlipEndRunnable(memory l, ImageView j_3, Integer k, int id) {
        this.l = l;
        this.j_3 = j_3;
        this.k = k;
    }

    @Override
    public void run() {
        new j_2(12, this).run();
        j_3.animate().rotationYBy(-90f).start();
    }
}
