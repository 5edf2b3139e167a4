package net.alvinor.base.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversion with the context's display metrics.
 */
public class SizeUtils {

    /**
     * dp to whole pixels, rounded to nearest.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
