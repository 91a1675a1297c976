/*
 * Static helpers that tie view, preference and string work together for the app's screens and
 * fragments. Many take a caller's StringBuilder, append one or two values to it, and then display,
 * compare, parse or pass on the joined text. The builder keeps the appended text after the call,
 * and any text already in it becomes part of the result. Others read or write SharedPreferences,
 * build a one-entry Bundle, map anchor codes to names, or return fixed one-element iterators; the
 * class holds no state of its own.
 */
package app.wizard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdevik.camperlevelerfreeedition.blocksupport2Activityv28;
import com.obdevik.camperlevelerfreeedition.checklistv31;
import com.obdevik.camperlevelerfreeedition.settingblockActivityv28;

import apiclient.ApiOptions;
import coroutinecontext.ContextElement;
import dispatch.DispatcherFactory;
import handlers.ExceptionHandler;
import platform.HandlerDispatcherFactory;
import platform.PlatformExceptionHandler;
import wrapper.WrappedObject;
import wrapper.Wrappers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

/**
 * Small static helpers shared by the app's screens.
 */
public abstract class Helpers {

    /**
     * Sets the layout background from a color resource resolved through the fragment's resources,
     * then returns a new, empty StringBuilder that has no link to the layout.
     */
    public static StringBuilder setLayoutColor(BlockSelectFragment fragment, int colorRes, LinearLayout layout) {
        layout.setBackgroundColor(fragment.getResources().getColor( colorRes));
        StringBuilder returnFloat1 = new StringBuilder();
        return returnFloat1;
    }

    public static String appendAndTranslate(StringBuilder sb, double returnFloat1, String caseLevel, blocksupport2Activityv28 blocksupport2Activityv28) {
        sb.append(returnFloat1);
        sb.append(caseLevel);
        return blocksupport2Activityv28.formatValue(sb.toString());
    }

    public static float parseFloatText(EditText settingblockActivityv28) {
        return Float.parseFloat(settingblockActivityv28.getText().toString());
    }

    public static String appendViewValue(RecyclerView s, StringBuilder sb) {
        sb.append(s.y());
        return sb.toString();
    }

    /**
     * The text is built from the Float and the suffix, passed through toDisplayUnit on the given
     * activity, and the returned value is shown in the field; a null Float appends "null".
     */
    public static void setTextFromFloat(StringBuilder sb, Float returnFloat2, String caseDeg, settingblockActivityv28 settingblockActivityv28, EditText tableTextView) {
        sb.append(returnFloat2);
        sb.append(caseDeg);
        tableTextView.setText (settingblockActivityv28.toDisplayUnit(sb.toString()));
    }

    public static boolean isTextEqual(EditText findBlockEditText, String objA) {
        return findBlockEditText.getText().toString().equals(objA);
    }

    /**
     * Joins the four values in order, so "a", 1, "b", 2 gives "a1b2"; a null objA makes the
     * StringBuilder constructor throw NullPointerException.
     */
    public static String concatMixed(String objA, int caseDeg, String settingsView, int items) {
        return new StringBuilder(objA).append(caseDeg).append(settingsView).append(items).toString();
    }

    /**
     * The Float is turned into text and joined with the suffix before parsing, so 1.5f with "0"
     * gives "1.50" and then 1.5; a suffix that leaves non-numeric text makes parseDouble throw
     * NumberFormatException.
     */
    public static Double parseDoubleConcat(Float returnFloat2, String caseDeg) {
        return Double.parseDouble(returnFloat2 + caseDeg);
    }

    /**
     * Commits synchronously, and the boolean that commit() returns is ignored; a null Float throws
     * NullPointerException when unboxed.
     */
    public static void putFloatCommit(Float returnFloat2, SharedPreferences.Editor listOfDegStrings, String backPreferences) {
        listOfDegStrings.putFloat(backPreferences, returnFloat2).commit();
    }

    public static void checkNotNullCast(ApiOptions Vector) {
        if (Vector != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Reads the string under returnFloat3, falling back to caseDeg when the key is absent, turns
     * it into a boolean with checklistv31.parseFlag and stores it under backPreferences; the
     * editor is not committed here, so the caller must commit or apply it.
     */
    public static void putBooleanFromString(SharedPreferences blockAddFragment, String returnFloat3, String caseDeg, SharedPreferences.Editor listOfDegStrings, String backPreferences) {
        listOfDegStrings.putBoolean(backPreferences, checklistv31.parseFlag(blockAddFragment.getString(returnFloat3, caseDeg)));
    }

    public static void checkNotNullCast2(ContextElement f) {
        if (f != null) {
            throw new ClassCastException();
        }
    }

    public static void setTextAppended(StringBuilder sb, String caseLevel, TextView motionPadView) {
        sb.append(caseLevel);
        motionPadView.setText(sb.toString());
    }

    public static boolean appendTwoAndCheck(StringBuilder sb, String returnFloat1, String caseLevel, BlockSelectFragment blockSelectFragment) {
        sb.append(returnFloat1);
        sb.append(caseLevel);
        return blockSelectFragment.hasMissingMeasures(sb.toString());
    }

    public static void setTagAppended(StringBuilder sb, String returnFloat1, String caseLevel, TextView motionPadView) {
        sb.append(returnFloat1);
        sb.append(caseLevel);
        motionPadView.setTag (sb.toString());
    }

    public static boolean appendAndEquals(StringBuilder sb, String settingsView, String key) {
        sb.append(settingsView);
        return sb.toString().equals(key);
    }

    public static String appendAndResolve(StringBuilder sb, String returnFloat1, String caseLevel, BlockSelectFragment blockSelectFragment) {
        sb.append(returnFloat1);
        sb.append(caseLevel);
        return blockSelectFragment.getBlockDisplayName(sb.toString());
    }

    public static Float getFloatPref(Float stringBuilder, SharedPreferences motionPadDataCopy, String view) {
        return motionPadDataCopy.getFloat(view, stringBuilder);
    }

    public static Bundle singleStringBundle(String checklistv31a, String checklistv31b) {
        Bundle returnBoolean = new Bundle();
        returnBoolean.putString(checklistv31a, checklistv31b);
        return returnBoolean;
    }

        /**
         * Unlike appendAndEquals, equals is called on expected, so a null expected throws
         * NullPointerException instead of returning false.
         */
        public static boolean appendTwoAndEquals(StringBuilder sb, String returnFloat1, String caseLevel, String expected) {
            sb.append(returnFloat1);
            sb.append(caseLevel);
            return expected.equals(sb.toString());
        }

        /** Turns the digits of any script, as String.format gives them in some locales, into 0-9. */
        public static String toAsciiDigits(String s) {
            StringBuilder sb = new StringBuilder(s.length());
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                // Character.digit gives the value of a decimal digit from any script and -1 for
                // everything else, so an Arabic-Indic three becomes '3' while signs, separators
                // and letters pass through unchanged.
                int d = Character.digit(c, 10);
                sb.append(d >= 0 ? (char) ('0' + d) : c);
            }
            return sb.toString();
        }

        public static Float getFloatPrefKeyed(String returnFloat1, String caseLevel, SharedPreferences prefs, float fallback) {
            return prefs.getFloat(returnFloat1.concat(caseLevel), fallback);
        }

        /**
         * The two floats are added first, and the sum and suffix go after any text already in the
         * builder; for 1.5f, 2.0f and "0" on an empty builder the text is "3.50" and the result is
         * 3.5. A null returnFloat1 throws on unboxing.
         */
        public static Double sumToDouble(Float returnFloat1, float returnFloat2, StringBuilder sb, String prefs) {
            sb.append(returnFloat1 + returnFloat2);
            sb.append(prefs);
            return Double.parseDouble(sb.toString());
        }

        public static void setTextConcat(String returnFloat1, String caseLevel, TextView motionPadView) {
            motionPadView.setText(new StringBuilder(returnFloat1).append(caseLevel).toString());
        }

        public static void setTextTranslated(StringBuilder sb, Float returnFloat2, String caseDeg, AdjustMeasuresFragment fragment, EditText findBlockEditText) {
            sb.append(returnFloat2);
            sb.append(caseDeg);
            findBlockEditText.setText(fragment.toDisplayUnit(sb.toString()));
        }

        /**
         * Counts back from the end, so with five elements an offset of 1 returns index 4, the last
         * element, and 2 returns index 3; an offset of 0 or one larger than the size throws
         * IndexOutOfBoundsException.
         */
        public static Object getFromEnd(ArrayList ss, int returnBoolean) {
            return ss.get(ss.size() - returnBoolean);
        }

        public static String concat3(String returnFloat1, String caseLevel, String prefs) {
            return returnFloat1 + caseLevel + prefs;
        }

        /**
         * Returns a fixed one-element iterator instead of scanning for providers; any failure
         * while building the factory is rethrown as ServiceConfigurationError, the error type
         * ServiceLoader uses. Because the list comes from Arrays.asList, remove() is unsupported.
         */
        public static Iterator loadServiceIterator() {
            try {
                return Arrays.asList(new DispatcherFactory[]{new HandlerDispatcherFactory()}).iterator();
            } catch (Throwable th) {
                throw new ServiceConfigurationError(th.getMessage(), th);
            }
        }

        /**
         * Maps codes 1 to 9 to anchor names in this fixed order; any other code reaches throw
         * null, which raises NullPointerException.
         */
        public static String anchorName(int i) {
            switch (i) {
                case 1:
                    return "NONE";
                case 2:
                    return "LEFT";
                case 3:
                    return "TOP";
                case 4:
                    return "RIGHT";
                case 5:
                    return "BOTTOM";
                case 6:
                    return "BASELINE";
                case 7:
                    return "CENTER";
                case 8:
                    return "CENTER_X";
                case 9:
                    return "CENTER_Y";
                default:
                    throw null;

            }
        }

        public static Iterator loadFactoryIterator() {
            try {
                return Arrays.asList(new ExceptionHandler[]{new PlatformExceptionHandler()}).iterator();
            } catch (Throwable th) {
                throw new ServiceConfigurationError(th.getMessage(), th);
            }
        }

        /**
         * The parcel is recycled right after the binder is read, so the caller hands it over and
         * must not read or recycle it again.
         */
        public static WrappedObject readBinderInterface(Parcel parcel) {
            WrappedObject wrapped = Wrappers.asInterface(parcel.readStrongBinder());
            parcel.recycle();
            return wrapped;
        }

}
