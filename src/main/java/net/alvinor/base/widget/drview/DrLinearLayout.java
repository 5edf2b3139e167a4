/*
 * Gives a LinearLayout press feedback through opacity. While enabled, a touch down dims it to 70%
 * and up or cancel brings it back to full, and setEnabled sets full or 50%. Every event still
 * reaches the LinearLayout handling, so clicks on the row behave as before.
 */
package net.alvinor.base.widget.drview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 简单的可点击反馈控件,主要如果不能用selector 请用此替换
 */

public class DrLinearLayout extends LinearLayout {
    public DrLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context);

    }

    public DrLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrLinearLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view keeps its 50% disabled opacity through a touch.
        if (!isEnabled()) return super.onTouchEvent(event);
        // Moves and other actions leave the alpha unchanged, so the row stays at 70% for the whole
        // press.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    setAlpha(0.7f);
                } catch (Exception e) {
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                try {
                    setAlpha(1.0f);
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
        // Consumption is decided by the superclass alone.
        return super.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The new state is stored first, so the next touch reads it through isEnabled.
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
