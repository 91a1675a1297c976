/*
 * Reacts to the end of a view animation by posting a follow-up runnable on a Handler, choosing the
 * runnable and its code from the integer action fixed at construction. Each runnable receives this
 * listener itself, whose public final fields expose the fragment and animation to it. Only the end
 * callback does any work.
 */
package app.wizard;

import android.os.Handler;
import android.view.animation.Animation;

import androidx.activity.DispatchRunnable;
import androidx.fragment.app.Fragment;

/**
 * Each action schedules its follow-up 2000 ms after the animation ends. Actions 0–5 use DispatchRunnable with
 * codes 23, 24, 26–29. Actions 6–14 use TaskRunnable2 with action minus 6, and action 15
 * or any unknown code maps to 9.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    /**
     * onAnimationEnd reads neither this field nor its anim argument; the field is exposed for the
     * runnable that receives this listener.
     */
    public final Animation animation;
    public final Fragment fragment;
    /**
     * Final, so one listener instance schedules the same follow-up every time an animation it is
     * attached to ends.
     */
    public final int action;

    public AnimationEndListener(final Fragment fragment, final Animation animation, final int action) {
        this.action = action;
        this.fragment = fragment;
        this.animation = animation;
    }

    /**
     * Start and repeat events are ignored, so a repeating animation schedules nothing until it
     * finally ends.
     */
    @Override
    public void onAnimationStart(final Animation anim) {
    }

    @Override
    public void onAnimationRepeat(final Animation anim) {
    }

    @Override
    public void onAnimationEnd(final Animation anim) {
        // A fresh no-argument Handler is built on each call and binds to the Looper of the calling
        // thread, so the follow-up runs on the same thread that delivered the end callback, 2000
        // ms later.
        switch (this.action) {
            case 0: {
                new Handler().postDelayed(new DispatchRunnable(23, this), 2000);
            }
            break;
            case 1: {
                new Handler().postDelayed(new DispatchRunnable(24, this), 2000);
            }
            break;
            case 2: {
                new Handler().postDelayed(new DispatchRunnable(26, this), 2000);
            }
            break;
            case 3: {
                new Handler().postDelayed(new DispatchRunnable(27, this), 2000);
            }
            break;
            case 4: {
                new Handler().postDelayed(new DispatchRunnable(28, this), 2000);
            }
            break;
            case 5: {
                new Handler().postDelayed(new DispatchRunnable(29, this), 2000);
            }
            break;
            case 6: {
                new Handler().postDelayed(new TaskRunnable2(0, this), 2000);
            }
            break;
            case 7: {
                new Handler().postDelayed(new TaskRunnable2(1, this), 2000);
            }
            break;
            case 8: {
                new Handler().postDelayed(new TaskRunnable2(2, this), 2000);
            }
            break;
            case 9: {
                new Handler().postDelayed(new TaskRunnable2(3, this), 2000);
            }
            break;
            case 10: {
                new Handler().postDelayed(new TaskRunnable2(4, this), 2000);
            }
            break;
            case 11: {
                new Handler().postDelayed(new TaskRunnable2(5, this), 2000);
            }
            break;
            case 12: {
                new Handler().postDelayed(new TaskRunnable2(6, this), 2000);
            }
            break;
            case 13: {
                new Handler().postDelayed(new TaskRunnable2(7, this), 2000);
            }
            break;
            case 14: {
                new Handler().postDelayed(new TaskRunnable2(8, this), 2000);
            }
            break;
            default: {
                new Handler().postDelayed(new TaskRunnable2(9, this), 2000);
            }
            break;
        }
    }
}
