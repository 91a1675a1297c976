package util;

/**
 * The app's string joins.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatNumber(String text, int number) {
        return text + number;
    }

    public static String valueOrDefault(String value, String fallback) {
        return value != null ? value : fallback;
    }
}
