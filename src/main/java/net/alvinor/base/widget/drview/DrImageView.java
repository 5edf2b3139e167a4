/*
 * Gives an ImageView press feedback through opacity. While enabled, a touch down dims it to 50%
 * and lifting or cancelling restores full opacity, and setEnabled switches between full and 50%.
 * Touch events are always passed on to the ImageView handling, so click behaviour is unchanged.
 */
package net.alvinor.base.widget.drview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 简单的可点击反馈控件,主要如果不能用selector 请用此替换
 */

public class DrImageView extends ImageView {
    public DrImageView(Context context) {
        super(context);
    }

    public DrImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view skips the press dimming and keeps its 50% disabled opacity.
        if (isEnabled()) {
            // Only down, up and cancel change the alpha; moves leave the dimmed look in place
            // until the gesture ends.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    try {
                        setAlpha(0.5f);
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
        }

        // Whether the event is consumed comes from the superclass; dimming does not consume
        // anything.
        return super.onTouchEvent(event);
    }

    /**
     * The enabled state is stored before the alpha changes. Disabled uses the same 50% opacity
     * as the pressed look.
     */
    @Override
    public void setEnabled(boolean enabled) {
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
