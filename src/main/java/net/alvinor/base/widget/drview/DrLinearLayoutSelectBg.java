/*
 * Gives a LinearLayout the bounded selectableItemBackground of the current theme, so the platform
 * press highlight shows on touch; each constructor calls init once the superclass is built.
 */
package net.alvinor.base.widget.drview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

/**
 * 用系统的点击背景,主要如果不能用selector 请用此替换
 */

public class DrLinearLayoutSelectBg extends LinearLayout {

    public DrLinearLayoutSelectBg(Context context) {
        super(context);
        init();
    }

    public DrLinearLayoutSelectBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrLinearLayoutSelectBg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressWarnings("deprecation")
    private void init() {
        try {
            TypedValue value = new TypedValue();
            // With resolveRefs true, resourceId is the drawable itself; an unresolved attribute
            // leaves it 0, which clears the background, and any exception is only printed.
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
            setBackgroundResource(value.resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
