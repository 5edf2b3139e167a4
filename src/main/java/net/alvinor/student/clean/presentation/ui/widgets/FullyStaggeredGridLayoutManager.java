/*
 * Makes a staggered grid size itself from its content, so that a RecyclerView placed inside a
 * scrolling parent gets a finite extent on its scroll axis. onMeasure measures every adapter item
 * through measureItem, adds each item's extent along the scroll axis to whichever column is
 * currently shortest, and reports the longest column as the scroll-axis size. The fields
 * columnHeights and measureBuffer are rebuilt or overwritten on each pass: measureItem writes into
 * measureBuffer and onMeasure reads it right after each call.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * 瀑布式布局，可以支持scrollview嵌套RecycleView的期望
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    // 保存每列的总高度
    private int[] columnHeights;
    // 测量item使用的数组
    private int[] measureBuffer = new int[2];

    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int itemCount = getItemCount();

        // 初始化高度数组
        columnHeights = new int[getSpanCount()];
        // Items are placed greedily: with two spans and item heights 100, 60 and 50, the columns
        // go {100,0}, {100,60}, then {100,110}, so the measured height is 110. If measureItem
        // fails for an item, measureBuffer still holds the previous item's size, and that is what
        // gets added.
        for (int i = 0; i < itemCount; i++) {
            // 获取item的宽高
            measureItem(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    measureBuffer);
            // 根据布局方向，累加高度
            if (getOrientation() == VERTICAL) {
                // 如果是纵向的，将高度累加到高度最短的那列上面
                columnHeights[getShortestColumnIndex(columnHeights)] += measureBuffer[1];
            } else {
                // In horizontal orientation the same greedy placement is applied to item widths,
                // which include their left and right margins.
                columnHeights[getShortestColumnIndex(columnHeights)] += measureBuffer[0];
            }
        }
        // 如果是纵向，高度设置为最高列的数值，宽度是父容器(RecycleView的宽度)
        int calculatedWidth = 0, calculatedHeight = 0;
        if (getOrientation() == VERTICAL) {
            calculatedWidth = widthSize;
            calculatedHeight = getMaxColumnHeight(columnHeights);
        } else {
            // Horizontally, the longest row of widths becomes the width, and calculatedHeight is
            // left at 0 here.
            calculatedWidth = getMaxColumnHeight(columnHeights);
        }

        // Only EXACTLY replaces the computed size. AT_MOST and UNSPECIFIED keep it, so on the
        // cross axis (height when horizontal) the result stays 0 unless the spec is EXACTLY.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                calculatedWidth = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                calculatedHeight = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        // No minimum is enforced, so an empty adapter with non-EXACTLY specs gives a scroll-axis
        // size of 0.
        setMeasuredDimension(calculatedWidth, calculatedHeight);
    }

    /**
     * 测量每个item的宽高
     */
    private void measureItem(RecyclerView.Recycler recycler,
                             int position,
                             int widthSpec,
                             int heightSpec,
                             int[] measuredDimension) {
        // 如果position == getItemCount() 时，会报IndexOutOfBoundsException错误，
        // 所以我们需要捕获一下这个异常
        if (position < getItemCount()) {
            // Any exception while obtaining or measuring the view is printed and swallowed,
            // leaving measuredDimension with whatever it held before.
            try {
                // 取出item view
                View view = recycler.getViewForPosition(position);
                if (view != null) {
                    // 因为在RecycleView中，view有很多占位布局
                    // 所以我们需要减去这些占位布局，所以这里取view的布局参数
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // getChildMeasureSpec subtracts the manager's padding from the given spec and
                    // combines the remainder with the child's own layout width or height, the same
                    // way a ViewGroup resolves MATCH_PARENT, WRAP_CONTENT or a fixed size.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), p.height);
                    // The recorded size includes the child's margins so column totals account for
                    // spacing between items; afterwards the view goes back to the recycler for the
                    // real layout pass.
                    view.measure(childWidthSpec, childHeightSpec);
                    // 获取view的高宽，包括外边距
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.topMargin + p.bottomMargin;
                    // 回收该view
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 根据数组中保存的每列的高度，返回其中最大值的高度
     */
    private int getMaxColumnHeight(int[] columnHeights) {
        // Starts from the first column, so at least one span is needed; with heights {40, 90, 70}
        // it returns 90.
        int maxHeight = columnHeights[0];
        for (int height : columnHeights) {
            if (height > maxHeight) {
                maxHeight = height;
            }
        }
        return maxHeight;
    }

    /**
     * 返回数组中最小值的index
     */
    private int getShortestColumnIndex(int[] columnHeights) {
        // Ties go to the lowest index because the comparison is strict: {100, 80, 80} gives 1 and
        // an all-zero array gives 0, so the first items fill columns left to right.
        int minHeight = columnHeights[0];
        int index = 0;
        for (int i = 0; i < columnHeights.length; i++) {
            if (columnHeights[i] < minHeight) {
                minHeight = columnHeights[i];
                index = i;
            }
        }
        return index;
    }
}
