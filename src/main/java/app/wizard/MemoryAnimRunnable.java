/*
 * Runs one step of an animation sequence on a memory screen, chosen by mode. Modes 0 and the
 * default fade canvas1 or canvas2 in over 333 ms and chain a DispatchRunnable. Mode 1 posts a
 * DispatchRunnable after 1500 ms, and mode 2 enables canFlip. Mode 3 clears the score canvas,
 * hides the done image and then hands it to an AnimationStarter.
 */
package app.wizard;

import android.os.Handler;
import android.widget.ImageView;

import com.obdevik.camperlevelerfreeedition.R;
import com.obdevik.camperlevelerfreeedition.memory;
import tasks.AnimationStarter;

public final class MemoryAnimRunnable implements Runnable {
    public final int mode;
    public final memory target;
    public MemoryAnimRunnable(memory mem, int mode) {
        this.mode = mode;
        this.target = mem;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        memory mem = this.target;
        switch(mode){
            case 0:
                mem.canvas1.animate().alpha(1.0F).setDuration(333L).withEndAction(new androidx.activity.DispatchRunnable
                        (11, this));
                break;

            // new Handler() binds to the calling thread's looper, so this mode must run on a
            // thread that has one, such as the UI thread.
            case 1:
                (new Handler()).postDelayed(new androidx.activity.DispatchRunnable(
                        19, this), 1500L);
                break;
            case 2:
                mem.canFlip = Boolean.valueOf(true);
                break;

            case 3:
                mem.canvasScores.removeAllViews();
                // A zero duration makes the alpha change take effect at once instead of being
                // animated.
                mem.canvasScores.animate().alpha(1.0F).setDuration(0L);
                ImageView done = (ImageView) mem.findViewById(R.id.imgdone);
                done.animate().alpha(0.0F).setDuration(0L).withEndAction(new AnimationStarter(this, 15,done));
                break;

            default:
                mem.canvas2.animate().alpha(1.0F).setDuration(333L).withEndAction(
                        new androidx.activity.DispatchRunnable
                        (22, this));
        }
    }
}
