/*
 * Shows the wizard's closing page. On view creation it reads the default preferences and the
 * fragment arguments, and it wires the prev, next and go-pro views to navigation listeners. It
 * picks an image and instruction texts by the "blnoblocksneeded" flag and applies the saved text
 * size to the three instruction views. It then posts a shake animation to an AnimationStarter
 * after five seconds, with an AnimationEndListener attached to the same animation.
 */
package app.wizard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdevik.camperlevelerfreeedition.R;

import tasks.AnimationStarter;

public class WizardDoneFragment extends androidx.fragment.app.Fragment {
    public TextView instructionText1;
    public TextView instructionText2;
    public TextView instructionText3;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ImageView goProImage;
    /**
     * Stays null until onViewCreated, which sets it from the arguments.
     */
    public Boolean noBlocksNeeded;

    /**
     * Passing the layout to the Fragment constructor lets the base class inflate wizard_done, so
     * no onCreateView override is needed.
     */
    public WizardDoneFragment() {
        super(R.layout.wizard_done);
    }

    public ImageView prevButton, nextButton;
    public Float textSize;
    public ImageView levelStartImage;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = requireActivity().getApplicationContext();
        // Reads the same default preference file that the level-limit listeners write to.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefsEditor = prefs.edit();

        instructionText1 = view.findViewById(R.id.txtinstructions);
        instructionText2 = view.findViewById(R.id.txtinstructions2);
        instructionText3 = view.findViewById(R.id.txtinstructions3);
        prevButton = view.findViewById(R.id.btnprev);
        nextButton = view.findViewById(R.id.btnnext);
        levelStartImage = view.findViewById(R.id.img_wizard_levelstart);
        goProImage = view.findViewById(R.id.imggopro_wizard);
        noBlocksNeeded = false;
        // Codes 0, 1 and 2 let one listener class tell the three views apart, and each listener
        // gets this fragment as its host.
        prevButton.setOnClickListener(new NavigationClickListener(this, 0));
        nextButton.setOnClickListener(new NavigationClickListener(this, 1));
        goProImage.setOnClickListener(new NavigationClickListener(this, 2));
        // requireArguments throws IllegalStateException when the fragment has no bundle; a bundle
        // lacking the key yields false.
        Bundle b = requireArguments();
        noBlocksNeeded = b.getBoolean("blnoblocksneeded");

        // The text size is in sp and defaults to 18 when unset.
        textSize = prefs.getFloat("flttextsize", 18);
        instructionText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        instructionText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        instructionText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        // Only the image and the first line differ between the two cases; the second and third
        // lines are the same.
        if (noBlocksNeeded) {
            levelStartImage.setImageResource(R.drawable.ic_wizard_noblocksneeded);
            instructionText1.setText(String.format(getString(R.string.wizard_no_blocks_needed) + ""));
            instructionText2.setText(String.format(getString(R.string.wizard_go_shopping) +
                    ""));
            instructionText3.setText(String.format(getString(R.string.wizard_no_shopping_go_pro) + ""));
        } else {
            levelStartImage.setImageResource(R.drawable.ic_wizarddone);
            instructionText1.setText(String.format(getString(R.string.wizard_done_question) + ""));
            instructionText2.setText(String.format(getString(R.string.wizard_go_shopping) + ""));
            instructionText3.setText(String.format(getString(R.string.wizard_no_shopping_go_pro) + ""));
        }
        Animation animation = AnimationUtils.loadAnimation(
                this.requireActivity(), R.anim.anim_shake);
        animation.reset();
        // The no-argument Handler binds to the current thread's looper, so the starter runs on
        // that thread after 5000 ms.
        final Handler progressHandler = new Handler();
        progressHandler.postDelayed(new AnimationStarter(this, 22,
                animation), 5000);
        // The end listener is attached right after posting, well before the delayed starter runs.
        animation.setAnimationListener(new AnimationEndListener(this,
                animation, 4));
    }
}
