/*
 * Wizard page where the user picks centimetres or inches for measurements. Both buttons get a
 * UnitChoiceListener that shares one preferences editor, with code 0 for the cm button and 1 for
 * the inch button. The instructions and both buttons use the text size stored in preferences.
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

public class MeasureWizardFragment extends Fragment {

    public TextView instructionsText;

    /**
     * Text size in sp read from flttextsize, 18 when unset; kept as a field so it is still
     * available after onViewCreated returns.
     */
    public Float textSize;

    public Button cmButton;

    public Button inchButton;

    public MeasureWizardFragment() {
        super(R.layout.wizard_setmeasure);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity().getApplicationContext());
        // One editor is shared by both listeners, so either choice writes through the same set of
        // pending edits.
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        this.cmButton = (Button) view.findViewById(R.id.btncm);
        this.inchButton = (Button) view.findViewById(R.id.btninch);
        this.instructionsText = (TextView) view.findViewById(R.id.txtinstructions);
        this.cmButton.setOnClickListener(new UnitChoiceListener(this, edit, 0));
        this.inchButton.setOnClickListener(new UnitChoiceListener(this, edit, 1));
        this.textSize = Float.valueOf(defaultSharedPreferences.getFloat("flttextsize", 18.0f));
        this.instructionsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize.floatValue());
        this.instructionsText.setText(getString(R.string.wizard_measure_instructions));
        this.cmButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize.floatValue());
        this.inchButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize.floatValue());
        this.cmButton.setWidth(this.inchButton.getWidth());
    }
}
