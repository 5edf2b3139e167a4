package net.alvinor.base.util;

/**
 * Shared constants.
 */
public class ConstUtils {

    /**
     * Units of a time span, from milliseconds to days.
     */
    public enum TimeUnit {
        MSEC, SEC, MIN, HOUR, DAY
    }
}
