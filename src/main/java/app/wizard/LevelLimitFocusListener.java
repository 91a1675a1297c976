/*
 * Normalizes a pair of level-limit inputs when the view it listens to loses focus. Both entries
 * are forced negative, given defaults when empty or unparsable, clamped and ordered. The results
 * are then written back to the two edit texts, shown in the two labels scaled by the settings
 * activity's InchPerCM factor, and committed to the default shared preferences. The constructor's
 * mode picks both the rule family and the preference key pair. Modes 0, 1, 6 and any other value
 * keep red below orange, while modes 2 to 5 keep red above orange and store each value under the
 * opposite colour's key, so a red key always ends strictly below its matching orange key.
 */
package app.wizard;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obdevik.camperlevelerfreeedition.settings2pageActivityv24;

/**
 * The handler ignores which view lost focus and always reads both fields, so attaching it to
 * either input gives the same result.
 */
public final class LevelLimitFocusListener implements View.OnFocusChangeListener {
	public final EditText orangeInput, redInput;
	public final TextView orangeLabel, redLabel;
	/**
	 * Supplies the application context for preferences, plus the InchPerCM factor and CmOrInch
	 * suffix used in the labels.
	 */
	public final settings2pageActivityv24 settingsActivity;
	/**
	 * Selects the rule family and the preference keys in onFocusChange: 0 to 6 map to fixed key
	 * pairs, and any other value falls to the default branch.
	 */
	public final int mode;

	public LevelLimitFocusListener(settings2pageActivityv24 settingsActivity, EditText orangeInput, EditText redInput, TextView orangeLabel, TextView redLabel, int mode) {
		this.mode = mode;
		this.settingsActivity = settingsActivity;
		this.orangeInput = orangeInput;
		this.redInput = redInput;
		this.orangeLabel = orangeLabel;
		this.redLabel = redLabel;
	}

	/** The field's whole number, or 0 when it holds none. */
	private static int parseLimit(EditText input) {
		try {
			// Accepts an optional sign, so "-7" and "7" both parse; "3.5", an empty field or a
			// number beyond int range throws and falls to 0.
			return Integer.parseInt(input.getText().toString());
		} catch (NumberFormatException e) {
			System.out.println("Could not parse " + e);
			return 0;
		}
	}

	@Override
	public final void onFocusChange(final View view, final boolean hasFocus) {
		// Each mode turns one pair of limits into valid negative values and saves it under its own preference keys
		switch (mode) {
			// Mode 0, like modes 1, 6 and default, keeps orange within -49..-1 and red strictly
			// below it, and saves them unswapped under the _lr keys.
			case 0 -> {
				if (!hasFocus) {
					// A field that does not parse gives 0 while the other keeps its parsed value.
					// The zero cases below then supply defaults.
					int orange = parseLimit(orangeInput);
					int red = parseLimit(redInput);
					// Negating the absolute value makes any typed sign irrelevant, so "5" and "-5"
					// both become -5.
					orange = Math.abs(orange);
					orange = orange * -1;
					red = Math.abs(red);
					red = red * -1;
					// Empty orange defaults to -1, the value nearest zero.
					if (orange == 0) {
						orange = -1;
					} else if (orange > 0) {
						orange = orange * -1;
					}
					// Capping orange at -49 leaves room for red at -50 or lower after the ordering
					// step.
					if (orange < -49)
						orange = -49;
					if (red == 0) {
						red = -2;
					} else if (red > 0) {
						red = red * -1;
					}
					// Red -1 becomes -2 before ordering, so with orange at -3 red ends at -2
					// instead of being pushed to -4 by the step below.
					if (red == -1)
						red = -2;
					// When red is not strictly below orange it is set one step below, e.g. inputs
					// 5 and 3 give orange -5 and red -3, so red becomes -6.
					if (orange <= red) {
						red = orange - 1;
					}
					// The corrected values replace what was typed, so the fields show exactly what
					// gets saved.
					orangeInput.setText(orange + "");
					// Each label shows its value times InchPerCM to two decimals, e.g. -5 with a
					// factor of 1 shows "-5.00" followed by CmOrInch.
					orangeLabel.setText(String.format("%.2f", orange * settingsActivity.InchPerCM) + settingsActivity.CmOrInch);
					redInput.setText(red + "");
					redLabel.setText(String.format("%.2f", red * settingsActivity.InchPerCM) + settingsActivity.CmOrInch);
					SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(settingsActivity.getApplicationContext()).edit();
					prefsEditor.putInt("pref_txt_orange_lr", orange);
					prefsEditor.putInt("pref_txt_red_lr", red);
					// commit writes synchronously on the calling thread, and its boolean result is
					// ignored.
					prefsEditor.commit();
				}
			}
			// Uses the same rules as mode 0 and saves under the _rr keys.
			case 1 -> {
				if (!hasFocus) {
					int orange = parseLimit(orangeInput);
					int red = parseLimit(redInput);
					orange = Math.abs(orange);
					orange = orange * -1;
					red = Math.abs(red);
					red = red * -1;
					if (orange == 0) {
						orange = -1;
					} else if (orange > 0) {
						orange = orange * -1;
					}
					if (orange < -49)
						orange = -49;
					if (red == 0) {
						red = -2;
					} else if (red > 0) {
						red = red * -1;
					}
					if (red == -1)
						red = -2;
					if (orange <= red) {
						red = orange - 1;
					}
					orangeInput.setText(orange + "");
					orangeLabel.setText(String.format("%.2f", orange * settingsActivity.InchPerCM) + settingsActivity.CmOrInch);
					redInput.setText(red + "");
					redLabel.setText(String.format("%.2f", red * settingsActivity.InchPerCM) + settingsActivity.CmOrInch);
					SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(settingsActivity.getApplicationContext()).edit();
					prefsEditor.putInt("pref_txt_orange_rr", orange);
					prefsEditor.putInt("pref_txt_red_rr", red);
					prefsEditor.commit();
				}
			}
			// Mode 2, like modes 3, 4 and 5, reverses the order: orange stays within -50..-2 and
			// red strictly above it, within orange+1..-1.
			case 2 -> {
				if (!hasFocus) {
					int orange = parseLimit(orangeInput);
					int red = parseLimit(redInput);
					orange = Math.abs(orange);
					orange = orange * -1;
					red = Math.abs(red);
					red = red * -1;
					// Empty orange defaults to -2, so the -1 default for red still fits above it.
					if (orange == 0) {
						orange = -2;
					} else if (orange > 0) {
						orange = orange * -1;
					}
					if (orange < -50)
						orange = -50;
					if (red == 0) {
						red = -1;
					} else if (red > 0) {
						red = red * -1;
					}
					// An orange of -1 would leave no room for red above it, so it moves to -2.
					if (orange == -1)
						orange = -2;
					// For example, inputs 3 and 7 give orange -3 and red -7; red is not above
					// orange, so it becomes -2.
					if (red <= orange) {
						red = orange + 1;
					}
					orangeInput.setText(orange + "");
					orangeLabel.setText(String.format("%.2f", orange * settingsActivity.InchPerCM) + settingsActivity.CmOrInch);
					redInput.setText(red + "");
					redLabel.setText(String.format("%.2f", red * settingsActivity.InchPerCM) + settingsActivity.CmOrInch);
					SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(settingsActivity.getApplicationContext()).edit();
					// Keys are swapped relative to mode 0: with the example above, red_lf holds -3
					// and orange_lf holds -2, which keeps red below orange in storage.
					prefsEditor.putInt("pref_txt_red_lf", orange);
					prefsEditor.putInt("pref_txt_orange_lf", red);
					prefsEditor.commit();
				}
			}
			// Uses the same rules as mode 2 and saves swapped under the _rf keys.
			case 3 -> {
				if (!hasFocus) {
					int orange = parseLimit(orangeInput);
					int red = parseLimit(redInput);
					orange = Math.abs(orange);
					orange = orange * -1;
					red = Math.abs(red);
					red = red * -1;
					if (orange == 0) {
						orange = -2;
					} else if (orange > 0) {
						orange = orange * -1;
					}
					if (orange < -50)
						orange = -50;
					if (red == 0) {
						red = -1;
					} else if (red > 0) {
						red = red * -1;
					}
					if (orange == -1)
						orange = -2;
					if (red <= orange) {
						red = orange + 1;
					}
					orangeInput.setText(orange + "");
					orangeLabel.setText(String.format("%.2f", orange * settingsActivity.InchPerCM) + settingsActivity.CmOrInch);
					redInput.setText(red + "");
					redLabel.setText(String.format("%.2f", red * settingsActivity.InchPerCM) + settingsActivity.CmOrInch);
					SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(settingsActivity.getApplicationContext()).edit();
					prefsEditor.putInt("pref_txt_red_rf", orange);
					prefsEditor.putInt("pref_txt_orange_rf", red);
					prefsEditor.commit();
				}
			}
			// Uses the same rules as mode 2 and saves swapped under the _lr keys, which mode 0
			// writes unswapped.
			case 4 -> {
				if (!hasFocus) {
					int orange = parseLimit(orangeInput);
					int red = parseLimit(redInput);
					orange = Math.abs(orange);
					orange = orange * -1;
					red = Math.abs(red);
					red = red * -1;

					if (orange == 0) {
						orange = -2;
					} else if (orange > 0) {
						orange = orange * -1;
					}
					if (orange < -50)
						orange = -50;
					if (red == 0) {
						red = -1;
					} else if (red > 0) {
						red = red * -1;
					}
					if (orange == -1)
						orange = -2;
					if (red <= orange) {
						red = orange + 1;
					}
					orangeInput.setText(orange + "");
					orangeLabel.setText(String.format("%.2f", orange * settingsActivity.InchPerCM) + settingsActivity.CmOrInch);
					redInput.setText(red + "");
					redLabel.setText(String.format("%.2f", red * settingsActivity.InchPerCM) + settingsActivity.CmOrInch);
					SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(settingsActivity.getApplicationContext()).edit();
					prefsEditor.putInt("pref_txt_red_lr", orange);
					prefsEditor.putInt("pref_txt_orange_lr", red);
					prefsEditor.commit();
				}
			}
			// Uses the same rules as mode 2 and saves swapped under the _rr keys, which mode 1
			// also writes.
			case 5 -> {
				if (!hasFocus) {
					int orange = parseLimit(orangeInput);
					int red = parseLimit(redInput);
					orange = Math.abs(orange);
					orange = orange * -1;
					red = Math.abs(red);
					red = red * -1;
					if (orange == 0) {
						orange = -2;
					} else if (orange > 0) {
						orange = orange * -1;
					}
					if (orange < -50)
						orange = -50;
					if (red == 0) {
						red = -1;
					} else if (red > 0) {
						red = red * -1;
					}
					if (orange == -1)
						orange = -2;
					if (red <= orange) {
						red = orange + 1;
					}
					orangeInput.setText(orange + "");
					orangeLabel.setText(String.format("%.2f", orange * settingsActivity.InchPerCM) + settingsActivity.CmOrInch);
					redInput.setText(red + "");
					redLabel.setText(String.format("%.2f", red * settingsActivity.InchPerCM) + settingsActivity.CmOrInch);
					SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(settingsActivity.getApplicationContext()).edit();
					prefsEditor.putInt("pref_txt_red_rr", orange);
					prefsEditor.putInt("pref_txt_orange_rr", red);
					prefsEditor.commit();
				}
			}
			// Uses the same rules as mode 0 and saves unswapped under the _lf keys, which mode 2
			// also writes.
			case 6 -> {
				if (!hasFocus) {
					int orange = parseLimit(orangeInput);
					int red = parseLimit(redInput);
					orange = Math.abs(orange);
					orange = orange * -1;
					red = Math.abs(red);
					red = red * -1;
					if (orange == 0) {
						orange = -1;
					} else if (orange > 0) {
						orange = orange * -1;
					}
					if (orange < -49)
						orange = -49;
					if (red == 0) {
						red = -2;
					} else if (red > 0) {
						red = red * -1;
					}
					if (red == -1)
						red = -2;
					if (orange <= red) {
						red = orange - 1;
					}
					orangeInput.setText(orange + "");
					orangeLabel.setText(String.format("%.2f", orange * settingsActivity.InchPerCM) + settingsActivity.CmOrInch);
					redInput.setText(red + "");
					redLabel.setText(String.format("%.2f", red * settingsActivity.InchPerCM) + settingsActivity.CmOrInch);
					SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(settingsActivity.getApplicationContext()).edit();
					prefsEditor.putInt("pref_txt_orange_lf", orange);
					prefsEditor.putInt("pref_txt_red_lf", red);
					prefsEditor.commit();
				}
			}
			// Any mode outside 0..6 uses the mode 0 rules with the _rf keys, which mode 3 also
			// writes.
			default -> {
				if (!hasFocus) {
					int orange = parseLimit(orangeInput);
					int red = parseLimit(redInput);
					orange = Math.abs(orange);
					orange = orange * -1;
					red = Math.abs(red);
					red = red * -1;
					if (orange == 0) {
						orange = -1;
					} else if (orange > 0) {
						orange = orange * -1;
					}
					if (orange < -49)
						orange = -49;
					if (red == 0) {
						red = -2;
					} else if (red > 0) {
						red = red * -1;
					}
					if (red == -1)
						red = -2;
					if (orange <= red) {
						red = orange - 1;
					}
					orangeInput.setText(orange + "");
					orangeLabel.setText(String.format("%.2f", orange * settingsActivity.InchPerCM) + settingsActivity.CmOrInch);
					redInput.setText(red + "");
					redLabel.setText(String.format("%.2f", red * settingsActivity.InchPerCM) + settingsActivity.CmOrInch);
					SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(settingsActivity.getApplicationContext()).edit();
					prefsEditor.putInt("pref_txt_orange_rf", orange);
					prefsEditor.putInt("pref_txt_red_rf", red);
					prefsEditor.commit();
				}
			}
		}
	}
}
