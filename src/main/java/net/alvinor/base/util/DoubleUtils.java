package net.alvinor.base.util;

/**
 * Number parsing for user-typed text.
 */
public class DoubleUtils {

    /**
     * The trimmed text as a double; 0 for null, empty or non-numeric text.
     */
    public static double strToDouble(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
