/*
 * Lets the user pick a width on a seek bar and shows it in the unit stored in default shared
 * preferences. onViewCreated loads the preferences and views, wires the prev, next, cm and inch
 * controls to SettingsClickListener with indices 0 to 3, and sets the instruction text size. It
 * then calls refreshWidthUi and schedules a shake animation. refreshWidthUi needs prefs and the
 * views that onViewCreated assigns, so it cannot run before that.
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

public class WizardSetWidthFragment extends Fragment {

    public ImageView prevButton;

    public ImageView nextButton;
    public TextView instructionsText;

    public TextView valueText;

    public LinearLayout cmLayout;
    public LinearLayout inchLayout;

    public TextView cmLabel;
    public TextView inchLabel;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * The multiplier applied to the displayed width; 1.0 when unset, which leaves the value
     * unchanged.
     */
    public float conversionFactor;

    public String unitLabel;

    public SeekBar widthSeekBar;

    public WizardSetWidthFragment() {
        super(R.layout.wizard_setwidth);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity().getApplicationContext());
        prefsEditor = prefs.edit();
        conversionFactor = prefs.getFloat("cm_or_inch", 1.0f);
        unitLabel = prefs.getString("str_cm_or_inch", " cm");

        instructionsText = view.findViewById(R.id.txtinstructions);

        prevButton = view.findViewById(R.id.btnprev);
        nextButton = view.findViewById(R.id.btnnext);
        valueText = view.findViewById(R.id.number1);

        widthSeekBar = view.findViewById(R.id.seekBar1);
        cmLabel = view.findViewById(R.id.tvcm);
        inchLabel = view.findViewById(R.id.tvinch);

        cmLayout = view.findViewById(R.id.llcm);
        inchLayout = view.findViewById(R.id.llinch);

        prevButton.setOnClickListener(new SettingsClickListener(this, 0));
        nextButton.setOnClickListener(new SettingsClickListener(this, 1));
        cmLabel.setOnClickListener(new SettingsClickListener(this, 2));
        inchLabel.setOnClickListener(new SettingsClickListener(this, 3));


        // The text size is in sp, with 18 used when none is stored.
        Float textsize = prefs.getFloat("flttextsize", 18.0f);
        instructionsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textsize);
        instructionsText.setText(getString(R.string.wizard_size2_instructions));


        //SET UP THE UI OF THE REST OF THE FRAGMENT
        refreshWidthUi();

        final Animation aniShake = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_shake);
        aniShake.reset();
        Handler handlertb3 = new Handler();
        // Handler() binds to the calling thread's looper, so TaskRunnable mode 2 runs on that
        // thread 5000 ms after the view is created.
        handlertb3.postDelayed(new TaskRunnable(this, 2, aniShake), 5000);
        aniShake.setAnimationListener(new AnimationEndListener(this, aniShake, 15));

    }

    //update the UI in the fragment based on the unit chosen in the settings
    public final void refreshWidthUi() {

        // These are read again on every call, so a unit change saved to preferences shows up when
        // the UI is refreshed.
        conversionFactor = prefs.getFloat("cm_or_inch", 1.0f);
        unitLabel = prefs.getString("str_cm_or_inch", " cm");

        // Progress runs from 0 to 200 and is shown with 100 added, so the displayed range is 100
        // to 300 before conversion.
        widthSeekBar.setMax(200);

        int intwidth = prefs.getInt("prefwidth", 0);
        // A stored 0 counts as unset, so a saved progress of 0 is also reset to 100.
        if (intwidth == 0) {
            widthSeekBar.setProgress(100); //default is 100, shown with an offset of 100 added
            // The display rounds to one decimal. Progress 100 with factor 1.0 gives round(2000.0)
            // / 10 = 200.0; factor 0.5 gives 100.0.
            Helpers.setTextAppended(new StringBuilder().append(Math.round((100 + widthSeekBar.getProgress()) * conversionFactor * 10.0) / 10.0), unitLabel, valueText);
            // This is only queued on the editor and is not persisted until the editor is committed
            // or applied.
            prefsEditor.putInt("prefwidth", 100);
        } else {
            widthSeekBar.setProgress(intwidth);
            Helpers.setTextAppended(new StringBuilder().append(Math.round((100 + widthSeekBar.getProgress()) * conversionFactor * 10.0) / 10.0), unitLabel, valueText);
        }
        // The listener is attached after the progress is set, so on the first call that
        // programmatic change reaches no listener.
        widthSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(2, this));

        //highlight the selected unit
        cmLayout.setBackgroundColor(getResources().getColor(R.color.wizardtextbg));
        inchLayout.setBackgroundColor(getResources().getColor(R.color.wizardtextbg));

        // The label must match " cm" including its leading space; any other label highlights the
        // inch row.
        if (unitLabel.equals(" cm")) {
            cmLayout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
        } else {
            inchLayout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
        }

    }


}
