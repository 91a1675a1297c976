/*
 * Shows the wizard's level-now step: the Fragment constructor is given the layout to inflate, and
 * onViewCreated binds two buttons and an instruction text. Both buttons get a
 * WizardLevelNowClickListener, 0 for ok and 1 for not ok, which reports the choice to the parent
 * fragment manager. All three views take the user's stored text size.
 */
package app.wizard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obdevik.camperlevelerfreeedition.R;

public class WizardLevelNowFragment extends Fragment {
    public Button okButton, notOkButton;
    public TextView instructionsText;
    public Float textSize;

    public WizardLevelNowFragment() {
        super(R.layout.wizard_levelnow);
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {

        // Get the app's shared preferences
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity().getApplicationContext());

        // Get the buttons and the instructions TextView
        this.okButton = view.findViewById(R.id.btnok);
        this.notOkButton = view.findViewById(R.id.btnnok);
        this.instructionsText = view.findViewById(R.id.txtinstructions);

        // Set the click listeners
        this.okButton.setOnClickListener(new WizardLevelNowClickListener(this, 0));
        this.notOkButton.setOnClickListener(new WizardLevelNowClickListener(this, 1));

        // The size is read from "flttextsize" and falls back to 18 when the key is missing, then
        // applied in sp units to the text and both buttons.
        this.textSize = sharedPreferences.getFloat("flttextsize", 18f);
        this.instructionsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
        this.instructionsText.setText(getString(R.string.wizard_levelnow));
        this.okButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
        this.notOkButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);

    }

}
