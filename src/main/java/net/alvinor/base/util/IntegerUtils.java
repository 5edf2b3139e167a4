package net.alvinor.base.util;

/**
 * Reads an int from a number or from its text.
 */
public class IntegerUtils {

    /**
     * Numbers give their int value; anything else is parsed from its trimmed text, so null or
     * non-numeric text throws NumberFormatException.
     */
    public static int valueOf(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return Integer.parseInt(String.valueOf(value).trim());
    }
}
