package net.alvinor.base;

/**
 * Data-binding variable ids. They are the same numbers the app's bindings use ("model" is 2).
 */
public class BR {
    public static final int _all = 0;
    public static final int model = 2;
}
