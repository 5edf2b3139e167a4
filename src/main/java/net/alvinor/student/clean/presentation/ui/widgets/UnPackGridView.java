/*
 * A GridView that measures tall enough to show every row at once, so it can sit inside a scrolling
 * parent without scrolling itself.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class UnPackGridView extends GridView {
    public UnPackGridView(Context context) {
        super(context);
    }

    public UnPackGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnPackGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // MeasureSpec keeps its mode in the top two bits, so the size is shifted right by 2 to fit
        // the remaining bits; AT_MOST with this huge limit lets the grid take its full content
        // height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
