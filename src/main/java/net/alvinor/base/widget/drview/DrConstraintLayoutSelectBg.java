/*
 * Gives a ConstraintLayout the theme's selectableItemBackground, so the platform press highlight
 * shows on touch; each constructor runs init after the superclass has built the view.
 */
package net.alvinor.base.widget.drview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.TypedValue;

public class DrConstraintLayoutSelectBg extends ConstraintLayout {

    public DrConstraintLayoutSelectBg(Context context) {
        super(context);
        init();
    }

    public DrConstraintLayoutSelectBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrConstraintLayoutSelectBg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressWarnings("deprecation")
    private void init() {
        try {
            TypedValue value = new TypedValue();
            // With resolveRefs true the attribute is followed to its drawable, whose id lands in
            // resourceId; any exception is only printed.
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
            setBackgroundResource(value.resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
