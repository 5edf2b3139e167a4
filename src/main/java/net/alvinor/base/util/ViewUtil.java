package net.alvinor.base.util;

import android.view.View;

/**
 * Small view state helpers.
 */
public class ViewUtil {

    // alpha of a button while it is disabled
    private static final float DISABLED_ALPHA = 0.5f;

    /**
     * Enables or disables the view and dims it while disabled.
     */
    public static void updateBtnState(View view, boolean enabled) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        view.setClickable(enabled);
        view.setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }
}
