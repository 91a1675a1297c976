/*
 * Handles seek bar movement for three wizard screens, with the mode choosing what the untyped
 * target is cast to: 0 for WizardSetLengthFragment, 1 for wizard_settings, and any other value for
 * WizardSetWidthFragment. Mode and target must be paired accordingly, or the cast throws a
 * ClassCastException on the first change.
 */
package app.wizard;

import android.widget.SeekBar;
import android.widget.TextView;

import com.obdevik.camperlevelerfreeedition.wizard_settings;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final Object target;

    public SeekBarChangeListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar s, int prog, boolean user) {
        switch (mode) {
            case 0:
                TextView lengthText = ((WizardSetLengthFragment)target).lengthText;
                // The shown value is (progress + 100) times the unit factor, rounded to one
                // decimal. For example, progress 50 with factor 0.3937008 gives 150 × 0.3937008 =
                // 59.055, times 10 rounds to 591, shown as 59.1. The raw progress, not the shown
                // value, is put into the editor and left uncommitted here.
                Helpers.setTextAppended(new StringBuilder().append(Math.round((prog + 100 ) *  ((WizardSetLengthFragment)target).cmPerUnit * 10.0) / 10.0), ((WizardSetLengthFragment)target).unitSuffix, lengthText);

                ((WizardSetLengthFragment)target).prefsEditor.putInt("preflength", prog);

                break;
            case 1:
                ((wizard_settings)target).sensitivityLevel = prog;

                break;
            default:
                TextView widthText = ((WizardSetWidthFragment)target).valueText;
                Helpers.setTextAppended(new StringBuilder().append(Math.round((prog + 100 ) *  ((WizardSetWidthFragment)target).conversionFactor * 10.0) / 10.0), ((WizardSetWidthFragment)target).unitLabel, widthText);

                ((WizardSetWidthFragment)target).prefsEditor.putInt("prefwidth", prog);

                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar s) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar s) {

    }

}
