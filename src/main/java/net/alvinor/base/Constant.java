package net.alvinor.base;

/**
 * Shared flags and the preference / extra keys used across the apps.
 */
public class Constant {
    /**
     * Debug build switch; the application sets it at start-up.
     */
    public static boolean DEBUG = false;

    /**
     * Preference key of the signed-in user name.
     */
    public static final String USERNAME = "username";
    /**
     * Preference key of the last access token, used for the automatic sign-in.
     */
    public static final String OLDTOKEN = "oldtoken";
    /**
     * Preference key of the first name shown for the signed-in user.
     */
    public static final String FRISTNAME = "firstname";
    /**
     * Preference key of the push notification switch.
     */
    public static final String ISPUST = "ispush";
    /**
     * Intent extra key of a mobile number.
     */
    public static final String MOBILE = "mobile";
}
