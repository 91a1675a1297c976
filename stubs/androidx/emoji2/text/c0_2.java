package androidx.emoji2.text;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Stand-in for the AndroidX helper that gives the first locale of a LocaleList.
 */
public final class c0_2 {
    private c0_2() {
    }

    public static Locale o(LocaleList locales) {
        return locales.get(0);
    }
}
