/*
 * Wizard step showing the block support summary. It wires the back and forward arrows to
 * WizardStepOneNavListener and posts a shake animation to start five seconds after the view is
 * created.
 */
package app.wizard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.obdevik.camperlevelerfreeedition.R;

import tasks.AnimationStarter;

public class SummaryFragment extends androidx.fragment.app.Fragment {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public ImageView prevButton;
    public ImageView nextButton;

    public SummaryFragment() {
        super(R.layout.wizard_blocksupportsummary);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        prefs = PreferenceManager.getDefaultSharedPreferences(this.requireActivity().getApplicationContext());
        prefsEditor = prefs.edit();

        Float fltCmOrInch = prefs.getFloat("cm_or_inch", (float) 1.0);
        String strCmOrInch = prefs.getString("str_cm_or_inch", " cm");

        prevButton = view.findViewById(R.id.btnprev);
        nextButton = view.findViewById(R.id.btnnext);

        // Code 0 goes on the back arrow and code 1 on the forward arrow; the listener decides
        // where each one leads.
        prevButton.setOnClickListener(new WizardStepOneNavListener(this, 0));
        nextButton.setOnClickListener(new WizardStepOneNavListener(this, 1));

        Float fltTextSize = prefs.getFloat("flttextsize", (float) 18);

        Animation shakeAnim = AnimationUtils.loadAnimation(this.requireActivity(), R.anim.anim_shake);
        shakeAnim.reset();
        // The AnimationStarter with code 19 runs after 5000 ms, and the end listener with code 1
        // is attached before that delay ends.
        new Handler().postDelayed(new AnimationStarter(this, 19, shakeAnim), 5000);
        shakeAnim.setAnimationListener(new AnimationEndListener(this, shakeAnim, 1));
    }
}
