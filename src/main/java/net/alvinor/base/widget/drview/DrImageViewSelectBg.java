/*
 * Gives an ImageView the platform's clickable background from the current theme. On Lollipop and
 * later it uses the borderless variant, whose ripple may spread past the view's bounds; on earlier
 * versions it uses the bounded selectableItemBackground. Every constructor calls init after the
 * superclass has run, including the four-argument one, which exists only on Lollipop and later.
 */
package net.alvinor.base.widget.drview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * 用系统的点击背景,主要如果不能用selector 请用此替换
 */

public class DrImageViewSelectBg extends ImageView {

    public DrImageViewSelectBg(Context context) {
        super(context);
        init();
    }

    public DrImageViewSelectBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrImageViewSelectBg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DrImageViewSelectBg(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private boolean enabled = true;

    @SuppressWarnings("deprecation")
    private void init() {
        try {
            // Resolving with resolveRefs true makes resourceId the drawable itself; if the theme
            // lacks the attribute the id stays 0 and the background is cleared.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                TypedValue value = new TypedValue();
                getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true);
                setBackgroundResource(value.resourceId);
            } else {
                TypedValue value = new TypedValue();
                getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
                setBackgroundResource(value.resourceId);
            }
        } catch (Exception e) {
            // A failure only prints the trace and leaves the view without this background.
            e.printStackTrace();
        }
    }
}
