package match;

import android.widget.LinearLayout;

import androidx.activity.j_2;

import com.obdevik.camperlevelerfreeedition.memory;

/**
 * A memory pair was found: both cards are marked "gone" and the chain androidx.activity.j_2
 * 16 -> 15 -> 14 -> 13 fades them out, shows the bonus icon with the layout params l and checks
 * for the end of the game.
 */
public final class MatchRunnable implements Runnable {
    public final memory m;
    public final LinearLayout.LayoutParams l;
    public final int firstCardId;
    public final int secondCardId;

    public MatchRunnable(memory m, LinearLayout.LayoutParams l, int firstCardId, int secondCardId) {
        this.m = m;
        this.l = l;
        this.firstCardId = firstCardId;
        this.secondCardId = secondCardId;
    }

    @Override
    public void run() {
        m.states.set(firstCardId, "gone");
        m.states.set(secondCardId, "gone");
        new j_2(16, this).run();
    }
}
