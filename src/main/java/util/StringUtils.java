/*
 * Static string helpers that join two strings with +, return a fallback when a value is null, and
 * compute a rounded scaled value and step thresholds.
 */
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

    /**
     * Returns fallback only when value is null; an empty string is returned as it is.
     */
    public static String valueOrDefault(String value, String fallback) {
        return value != null ? value : fallback;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String joinKey(String first, String second) {
        return first + second;
    }

    public static String joinText(String first, String second) {
        return first + second;
    }

    public static String append(String first, String second) {
        return first + second;
    }

    /**
     * Appends to the caller's builder, so any text already in sb comes first in the result and
     * stays in sb afterwards.
     */
    public static String buildString(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    public static String defaultIfNull(String value, String fallback) {
        return value != null ? value : fallback;
    }

    public static String orDefault(String value, String fallback) {
        return value != null ? value : fallback;
    }

    /** value x scale, rounded to a whole number. */
    public static long scaleRound(Double value, double scale) {
        // Math.round on a double gives a long and rounds halves up: 2.5 gives 3, -2.5 gives -2. A
        // null value throws NullPointerException on unboxing.
        return Math.round(value * scale);
    }

    /** The height between two steps: next less half the rise from previous to next. */
    public static float nextStepThreshold(Float previous, Float next, float divisor, Float base) {
        // Worked example: with base 13, previous 7, next 13 and divisor 2, the result is 13 - 6 /
        // 2 = 10.
        return base - (next - previous) / divisor;
    }

    /** Half the first step's height. */
    public static float firstStepThreshold(Float height, float divisor, Float base) {
        // With height 7, divisor 2 and base 7, the result is 7 - 3.5 = 3.5.
        return base - height / divisor;
    }
}
