package net.alvinor.student;

/**
 * Data-binding variable ids of the app's layouts; the same numbers as net.alvinor.base.BR.
 */
public class BR {
    public static final int _all = 0;
    public static final int model = 2;
}
