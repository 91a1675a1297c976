/*
 * Runs one deferred step chosen by id, working on the owner that posted it and on subject; all
 * three fields are set once in the constructor. The memory-game cases read and change the game's
 * state through owner and then pass control on, either straight away or after a fade, by handing
 * this to a new androidx.activity.DispatchRunnable. The store cases fill in the popup's name and
 * type image. The remaining ids restart the Animation held in subject on one wizard page's button.
 */
package tasks;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.wizard.BlockAmountFragment;
import app.wizard.BlockSelectFragment;
import app.wizard.BlockSupportWizardFragment;
import app.wizard.BlockTypeFragment;
import app.wizard.ConfirmBlockFragment;
import app.wizard.DoneCalibratingFragment;
import app.wizard.IntroWizardFragment;
import app.wizard.MemoryAnimRunnable;
import app.wizard.MoveForwardWizardFragment;
import app.wizard.PutOnSurfaceFragment;
import app.wizard.PutOnTableFragment;
import app.wizard.SummaryFragment;
import app.wizard.WizardDoneFragment;

import com.obdevik.camperlevelerfreeedition.R;
import com.obdevik.camperlevelerfreeedition.storeblockvaluesv28;
import com.obdevik.camperlevelerfreeedition.storeblockvaluesv37;

/**
 * A deferred step: owner posted it, subject is what it works on, and id picks the step.
 * 14 and 15 go on with the memory game's animation chain (androidx.activity.DispatchRunnable cases 13 and 21;
 * 14 first marks the faded pair "gone", 15 first fades in the cup for the game's rank on subject);
 * 16 and 17 show the block being stored; 18 to 29 start the "shake the next button" nudge on a
 * wizard page (subject is the animation).
 */
public final class AnimationStarter implements Runnable {
    /**
     * The runtime type of owner must match the case, or the cast in run throws ClassCastException;
     * for example, id 16 needs a storeblockvaluesv28 and id 24 needs an IntroWizardFragment.
     */
    public final Object owner;
    public final int id;
    /**
     * The kind of subject depends on the case: an ImageView for 15, something whose string form is
     * a block type name for 16 and 17, and an Animation for 18 and above. Case 14 does not read
     * it.
     */
    public final Object subject;

    public AnimationStarter(Object owner, int id, Object subject) {
        this.owner = owner;
        this.id = id;
        this.subject = subject;
    }

    @Override
    public void run() {
        // Any id not handled by a case, including 29 and unknown values, falls to default, which
        // needs a BlockTypeFragment as owner.
        switch (id) {
            case 14 -> {
                // Here owner must be a DispatchRunnable whose target is another DispatchRunnable,
                // whose target is a third one, whose target is the MatchRunnable of the found
                // pair.
                match.MatchRunnable pair = (match.MatchRunnable) ((androidx.activity.DispatchRunnable) ((androidx.activity.DispatchRunnable) ((androidx.activity.DispatchRunnable) owner).target).target).target;
                pair.game.states.set(pair.firstCardId, "gone");
                pair.game.states.set(pair.secondCardId, "gone");
                // Both card ids are set to "gone" before case 13 is started, so anything it reads
                // from states already sees the pair removed.
                new androidx.activity.DispatchRunnable(13, this).run();
            }
            case 15 -> {
                // The rank picks the cup: rank 1 gives cups[0], the gold cup, and rank 3 gives the
                // bronze one. A rank of 0, 4 or any value outside 1 to 3 gives the white cup
                // instead of indexing outside the array.
                int rank = ((MemoryAnimRunnable) owner).target.rank;
                int[] cups = {R.drawable.cup_gold, R.drawable.cup_silver, R.drawable.cup_bronze};
                ((ImageView) subject).setImageResource(rank >= 1 && rank <= 3 ? cups[rank - 1] : R.drawable.cup_white);
                ((ImageView) subject).animate().alpha(1.0f).setDuration(1000).withEndAction(new androidx.activity.DispatchRunnable(21, this));
            }
            // The drawable name is built from subject at run time; for example, "spec4curve" gives
            // ic_block_spec4curve_v28, which BlocksTest expects after the v28 popup. getIdentifier
            // returns 0 when no drawable has that name.
            case 16 -> {
                storeblockvaluesv28 store = (storeblockvaluesv28) owner;
                store.nameText.setText(store.blockName);
                store.typeImage.setImageResource(store.getResources().getIdentifier("ic_block_" + subject + "_v28", "drawable", store.getPackageName()));
            }
            case 17 -> {
                // Same as case 16 but for the v37 popup, and it still builds the name with the
                // "_v28" suffix.
                storeblockvaluesv37 store = (storeblockvaluesv37) owner;
                store.nameText.setText(store.blockName);
                store.typeImage.setImageResource(store.getResources().getIdentifier("ic_block_" + subject + "_v28", "drawable", store.getPackageName()));
            }
            case 18 -> shake(((BlockSupportWizardFragment) owner).nextButton);
            case 19 -> shake(((SummaryFragment) owner).nextButton);
            case 20 -> shake(((ConfirmBlockFragment) owner).nextButton);
            case 21 -> shake(((BlockAmountFragment) owner).btnNext);
            case 22 -> shake(((WizardDoneFragment) owner).nextButton);
            case 23 -> shake(((DoneCalibratingFragment) owner).nextButton);
            case 24 -> shake(((IntroWizardFragment) owner).nextButton);
            case 25 -> shake(((MoveForwardWizardFragment) owner).prevButton);
            case 26 -> shake(((PutOnSurfaceFragment) owner).nextButton);
            case 27 -> shake(((PutOnTableFragment) owner).nextButton);
            case 28 -> shake(((BlockSelectFragment) owner).nextButton);
            default -> shake(((BlockTypeFragment) owner).btnNext);
        }
    }

    /**
     * clearAnimation stops a nudge that is still running, so startAnimation plays the shared
     * Animation in subject again from its start.
     */
    private void shake(View button) {
        button.clearAnimation();
        button.startAnimation((Animation) subject);
    }
}
