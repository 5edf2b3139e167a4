package net.alvinor.base.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regular-expression helpers.
 */
public class MathUtil {

    /**
     * Every match of regex in text, in order; an empty list when there is none.
     */
    public static List<String> regular(String text, String regex) {
        List<String> result = new ArrayList<>();
        if (text == null) {
            return result;
        }
        Matcher matcher = Pattern.compile(regex).matcher(text);
        while (matcher.find()) {
            result.add(matcher.group());
        }
        return result;
    }

    /**
     * text with every match of regex replaced; null text stays null.
     */
    public static String regularReplaceAll(String text, String regex, String replacement) {
        if (text == null) {
            return null;
        }
        return Pattern.compile(regex).matcher(text).replaceAll(replacement);
    }
}
