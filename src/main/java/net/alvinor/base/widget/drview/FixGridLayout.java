/*
 * Lays out children in a grid of fixed-size cells and centres each child in its cell. Cell sizes
 * start at 0, so init or both cell setters must run before layout; init splits the screen width
 * into lineSum columns. onMeasure fits every child into one cell and sizes the grid from the child
 * count. onLayout derives its own column count from the width it is given and fills the rows left
 * to right.
 */
package net.alvinor.base.widget.drview;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.DimenRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import net.alvinor.base.util.DisplayUtil;

/**
 * 全屏按定宽分配的网格布局
 */

public class FixGridLayout extends ViewGroup {

    //单元格高度
    private int mCellHeight;
    //单元格宽度
    private int mCellWidth;
    //每行显示多少个
    private int lineSum = 6;

    public FixGridLayout(Context context) {
        super(context);
    }

    public FixGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Cell width is the screen width split evenly, e.g. a 1080 px screen with lineSum 6 gives 180
     * px cells, so lineSum must not be 0. The height dimension is read in pixels and used as the
     * cell height.
     */
    public void init(Context context, int lineSum, @DimenRes int cellHeightDimen) {
        this.lineSum = lineSum;
        setmCellWidth(DisplayUtil.getScreenWidth(context) / lineSum);
        setmCellHeight(context.getResources().getDimensionPixelSize(cellHeightDimen));
    }

    /**
     * Each size setter requests a layout pass so the new size is used in the next measure and
     * layout.
     */
    public void setmCellWidth(int mCellWidth) {
        this.mCellWidth = mCellWidth;
        requestLayout();
    }

    public void setmCellHeight(int mCellHeight) {
        this.mCellHeight = mCellHeight;
        requestLayout();
    }

    /**
     * Unlike the size setters this one requests no layout; lineSum is read only in onMeasure to
     * count rows.
     */
    public void setLineSum(int lineSum) {
        this.lineSum = lineSum;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = mCellWidth;
        int cellHeight = mCellHeight;
        // Columns come from the laid-out width, not from lineSum: a 1080 px width with 180 px
        // cells gives 6.
        int columns = (r - l) / cellWidth;
        if (columns < 0) {
            columns = 1;
        }
        int x = 0;
        int y = 0;
        int column = 0;
        final int count = getChildCount();

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();

            // Centres the child in its cell; a 100 px wide child in a 180 px cell starts 40 px in.
            final int childLeft = x + (cellWidth - childWidth) / 2;
            final int childTop = y + (cellHeight - childHeight) / 2;
            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);

            // After the last column the cursor wraps to the start of the next row.
            if (column >= columns - 1) {
                column = 0;
                x = 0;
                y += cellHeight;
            } else {
                column += 1;
                x += cellWidth;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int cellWidthSpec = MeasureSpec.makeMeasureSpec(mCellWidth, MeasureSpec.AT_MOST);
        final int cellHeightSpec = MeasureSpec.makeMeasureSpec(mCellHeight, MeasureSpec.AT_MOST);

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.measure(cellWidthSpec, cellHeightSpec);
        }
        // Rows are rounded up, so 7 children with lineSum 6 give 2 rows.
        double rows = Math.ceil(Double.valueOf(count) / Double.valueOf(lineSum));

        // The wanted width is one cell per child and the wanted height is rows times cell height,
        // e.g. 2 rows of 120 px ask for 240 px; resolveSize then fits each value to the parent's
        // spec.
        setMeasuredDimension(
                resolveSize(mCellWidth * count, widthMeasureSpec),
                resolveSize((int) rows * mCellHeight, heightMeasureSpec)
        );
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }
}
