/*
 * Wizard step asking the user to put the device on a table. It sets up the instruction text, wires
 * the back and forward arrows to WizardStepTwoNavListener, and stores "Table" as the current
 * location. A shake animation is posted to start five seconds later.
 */
package app.wizard;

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

public class PutOnTableFragment extends androidx.fragment.app.Fragment {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public TextView instructionsText;
    public ImageView prevButton;
    public ImageView nextButton;

    public PutOnTableFragment() {
        super(R.layout.wizard_putontable);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        prefs = PreferenceManager.getDefaultSharedPreferences(this.requireActivity().getApplicationContext());
        prefsEditor = prefs.edit();

        Float fltCmOrInch = prefs.getFloat("cm_or_inch", (float) 1.0);
        String strCmOrInch = prefs.getString("str_cm_or_inch", " cm");

        instructionsText = view.findViewById(R.id.txtinstructions);
        prevButton = view.findViewById(R.id.btnprev);
        nextButton = view.findViewById(R.id.btnnext);

        // Code 0 goes on the back arrow and code 1 on the forward arrow.
        prevButton.setOnClickListener(new WizardStepTwoNavListener(this, 0));
        nextButton.setOnClickListener(new WizardStepTwoNavListener(this, 1));

        Float fltTextSize = prefs.getFloat("flttextsize", (float) 18);

        instructionsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fltTextSize);
        // The text size comes from prefs under "flttextsize", with 18 sp as the default.
        instructionsText.setText(this.getString(R.string.wizard_putonsurface_firsttime));

        //Save the location for later use in recalling calibration values
        prefsEditor.putString("location", "Table");
        // CalibrationFragment builds its offset keys from this value, for example "prefx_Table" or
        // "prefx_Table90". commit() writes it synchronously so the value is stored before the user
        // can move on.
        prefsEditor.commit();

        Animation shakeAnim = AnimationUtils.loadAnimation(this.requireActivity(), R.anim.anim_shake);
        shakeAnim.reset();
        // AnimationStarter gets code 27 and runs after 5000 ms. The end listener with code 10 is
        // attached well before then.
        new Handler().postDelayed(new AnimationStarter(this, 27, shakeAnim), 5000);
        shakeAnim.setAnimationListener(new AnimationEndListener(this, shakeAnim, 10));
    }
}
