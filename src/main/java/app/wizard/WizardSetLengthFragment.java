/*
 * Wizard step for setting the vehicle length with a seek bar and choosing centimetres or inches.
 * onViewCreated reads preferences, finds the views, gives the prev, next, cm and inch controls
 * click listeners, sets the instruction text size, calls initControls, and schedules a shake
 * animation after five seconds. initControls rereads the unit factor and suffix, restores or
 * defaults the stored length, and highlights the selected unit. The bar stores raw progress; the
 * shown length is progress plus 100, times the unit factor.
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
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obdevik.camperlevelerfreeedition.R;

public class WizardSetLengthFragment extends Fragment {
    /**
     * Views and preferences are public fields so that listeners built with this fragment can reach
     * them.
     */
    public LinearLayout cmLayout;
    public LinearLayout inchLayout;
    public ImageView nextButton;
    public ImageView prevButton;
    public TextView cmLabel;
    public TextView inchLabel;
    public TextView instructionsText;
    public TextView lengthText;
    public SeekBar lengthSeekBar;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public String unitSuffix;
    /**
     * Multiplier from "cm_or_inch": 1 for centimetres or 0.3937008 for inches, as
     * UnitChoiceListener writes it.
     */
    public float cmPerUnit;

    public WizardSetLengthFragment() {
        super(R.layout.wizard_setlength);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity().getApplicationContext());
        prefsEditor = prefs.edit();

        cmPerUnit = prefs.getFloat("cm_or_inch", 1f);
        unitSuffix = prefs.getString("str_cm_or_inch", " cm");

        instructionsText = (TextView) view.findViewById(R.id.txtinstructions);

        // Define controls
        prevButton = (ImageView) view.findViewById(R.id.btnprev);
        nextButton = (ImageView) view.findViewById(R.id.btnnext);
        lengthText = (TextView) view.findViewById(R.id.number1);
        lengthSeekBar = (SeekBar) view.findViewById(R.id.seekBar1);

        // eenheden
        cmLabel = (TextView) view.findViewById(R.id.tvcm);
        inchLabel = (TextView) view.findViewById(R.id.tvinch);

        cmLayout = (LinearLayout) view.findViewById(R.id.llcm);
        inchLayout = (LinearLayout) view.findViewById(R.id.llinch);

        // Each WizardSettingsClickListener gets this fragment and a code: 0 for prev, 1 for next,
        // 2 for the cm label, 3 for the inch label.
        prevButton.setOnClickListener(new WizardSettingsClickListener(this, 0));

        nextButton.setOnClickListener(new WizardSettingsClickListener(this, 1));

        cmLabel.setOnClickListener(new WizardSettingsClickListener(this, 2));

        inchLabel.setOnClickListener(new WizardSettingsClickListener(this, 3));

        // Instruction text size comes from "flttextsize", 18 sp when unset.
        Float flttextsize = prefs.getFloat("flttextsize", 18f);
        instructionsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, flttextsize);
        instructionsText.setText(getString(R.string.wizard_size1_instructions));

        // initControls uses prefs, prefsEditor and the views assigned above, so it must run after
        // them.
        initControls();

        // Shake animation, started after a delay of 5 seconds
        final Animation anm = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_shake);
        anm.reset();

        // The no-argument Handler binds to the calling thread's looper, the main thread in
        // onViewCreated. The delayed task gets code 1 and the end listener code 14.
        Handler handler = new Handler();
        handler.postDelayed(new TaskRunnable(this, 1, anm), 5000);
        anm.setAnimationListener(new AnimationEndListener(this, anm, 14));
    }

    public final void initControls() {
        cmPerUnit = prefs.getFloat("cm_or_inch", 1f);
        unitSuffix = prefs.getString("str_cm_or_inch", " cm");
        // Instellen seekbars
        lengthSeekBar.setMax(900);
        int intLength = prefs.getInt("preflength", 0);
        // A stored 0 is treated as unset and defaults to 300, shown as 400.0 cm or 157.5 inch.
        if (intLength == 0) {
            lengthSeekBar.setProgress(300);
            Helpers.setTextAppended(new StringBuilder().append(Math.round((lengthSeekBar.getProgress() + 100) * cmPerUnit * 10.0)/10.0d), unitSuffix, lengthText);
            // The default is only queued in the editor; it is stored when a later commit on this
            // editor runs.
            prefsEditor.putInt("preflength", 300);
        } else {
            lengthSeekBar.setProgress(intLength);
            Helpers.setTextAppended(new StringBuilder().append(Math.round((lengthSeekBar.getProgress() + 100) * cmPerUnit * 10.0)/10.0d), unitSuffix, lengthText);
        }
        // The listener is attached after setProgress, so the initial position does not trigger it.
        lengthSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(0, this));

        // Both rows are reset first, so running again after a unit change clears the old
        // highlight.
        cmLayout.setBackgroundColor(getResources().getColor(R.color.wizardtextbg));
        inchLayout.setBackgroundColor(getResources().getColor(R.color.wizardtextbg));
        // Any suffix other than exactly " cm" highlights the inch row.
        if (unitSuffix.equals(" cm")) {
            cmLayout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
        } else {
            inchLayout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
        }
    }
}
