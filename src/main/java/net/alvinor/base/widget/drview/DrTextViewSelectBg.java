/*
 * Gives a TextView the theme's bounded selectableItemBackground for press feedback, and shows a
 * disabled state at 50% opacity through setEnabled.
 */
package net.alvinor.base.widget.drview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 用系统的点击背景,主要如果不能用selector 请用此替换
 */

public class DrTextViewSelectBg extends TextView {

    public DrTextViewSelectBg(Context context) {
        super(context);
        init();
    }

    public DrTextViewSelectBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrTextViewSelectBg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressWarnings("deprecation")
    private void init() {
        try {
            TypedValue value = new TypedValue();
            // resolveRefs true turns resourceId into the drawable itself; an unresolved attribute
            // leaves it 0, which clears the background, and exceptions are only printed.
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
            setBackgroundResource(value.resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The state is stored before the alpha changes; enabling always restores full opacity.
        super.setEnabled(enabled);
        if (enabled) {
            try {
                setAlpha(1.0f);
            } catch (Exception e) {
            }
        } else {
            try {
                setAlpha(0.5f);
            } catch (Exception e) {
            }
        }
    }
}
