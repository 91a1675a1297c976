package match;

import android.widget.LinearLayout;

import androidx.activity.DispatchRunnable;

import com.obdevik.camperlevelerfreeedition.memory;

/**
 * A memory pair was found: the chain androidx.activity.DispatchRunnable 16 -> 15 -> 14 -> 13 fades both cards
 * out, shows the bonus icon with iconParams, marks both cards "gone" (tasks.AnimationStarter
 * 14, once the second card has shown its face) and checks for the end of the game.
 */
public final class MatchRunnable implements Runnable {
    public final memory game;
    public final LinearLayout.LayoutParams iconParams;
    public final int firstCardId;
    public final int secondCardId;

    public MatchRunnable(memory game, LinearLayout.LayoutParams iconParams, int firstCardId, int secondCardId) {
        this.game = game;
        this.iconParams = iconParams;
        this.firstCardId = firstCardId;
        this.secondCardId = secondCardId;
    }

    @Override
    public void run() {
        new DispatchRunnable(16, this).run();
    }
}
