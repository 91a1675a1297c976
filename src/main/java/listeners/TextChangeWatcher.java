package listeners;

import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.obdevik.camperlevelerfreeedition.R;
import com.obdevik.camperlevelerfreeedition.notesActivityv24;
import com.obdevik.camperlevelerfreeedition.settings2pageActivityv24;

/**
 * Watches a text field as it is typed. Code 1: the notes are kept under "strNotes". Code 2: the
 * red front-left limit's converted label follows the typed value.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final Object owner;
    public final int code;

    public TextChangeWatcher(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (code) {
            case 1 -> {
                notesActivityv24 notes = (notesActivityv24) owner;
                PreferenceManager.getDefaultSharedPreferences(notes.getApplicationContext()).edit()
                        .putString("strNotes", s.toString()).commit();
            }
            default -> {
                settings2pageActivityv24 settings = (settings2pageActivityv24) owner;
                try {
                    float value = Integer.parseInt(s.toString());
                    ((TextView) settings.findViewById(R.id.inch_txt_red_lf))
                            .setText(String.format("%.2f", value * settings.InchPerCM) + settings.CmOrInch);
                } catch (NumberFormatException e) {
                    // a field being typed may not hold a number yet
                }
            }
        }
    }
}
