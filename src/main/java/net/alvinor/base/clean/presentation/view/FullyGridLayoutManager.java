/*
 * Measures a grid by building each item off-screen, one at a time. onMeasure takes each view from
 * the recycler, measures it against a column-wide spec, and groups positions into rows of
 * spanCount. It adds up the row heights and hands each view back to the recycler. Because
 * isAutoMeasureEnabled returns false, RecyclerView defers to this onMeasure.
 */
package net.alvinor.base.clean.presentation.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A vertical GridLayoutManager whose RecyclerView, unless given an exact height, is as tall as all
 * its rows; for grids inside a scroll view. Each row is as tall as its tallest item.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Scratch rect that calculateItemDecorationsForChild refills for each item in turn, so no Rect
     * is allocated per item.
     */
    private final Rect insets = new Rect();

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * The size comes from onMeasure below.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int spanCount = getSpanCount();
        // The inner width is split evenly and integer division drops the remainder: 1000 px with
        // 20 px padding on each side and 3 spans gives 960 / 3 = 320. Math.max below keeps a
        // negative result out of the spec.
        int columnWidth = (widthSize - getPaddingLeft() - getPaddingRight()) / spanCount;
        int columnSpec = widthMode == View.MeasureSpec.UNSPECIFIED
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(Math.max(0, columnWidth), View.MeasureSpec.EXACTLY);

        int height = 0;
        int rowHeight = 0;
        int widest = 0;
        int itemCount = state.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            View view;
            try {
                // Positions the recycler cannot supply are skipped and add nothing to the height.
                view = recycler.getViewForPosition(i);
            } catch (IndexOutOfBoundsException e) {
                continue;
            }
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            calculateItemDecorationsForChild(view, insets);
            int extraW = p.leftMargin + p.rightMargin + insets.left + insets.right;
            int extraH = p.topMargin + p.bottomMargin + insets.top + insets.bottom;
            // Height is measured without a limit so each item reports its full wrapped height;
            // width is bounded by the column spec minus margins and decoration insets.
            view.measure(ViewGroup.getChildMeasureSpec(columnSpec, extraW, p.width),
                    ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), extraH, p.height));
            rowHeight = Math.max(rowHeight, view.getMeasuredHeight() + extraH);
            widest = Math.max(widest, view.getMeasuredWidth() + extraW);
            recycler.recycleView(view);
            // A row closes at every spanCount-th item and at the last item: with spanCount 3 and 7
            // items, rows close at i = 2, 5 and 6, giving three rows.
            if (i % spanCount == spanCount - 1 || i == itemCount - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        height += getPaddingTop() + getPaddingBottom();
        // With no width limit the width is the widest item times spanCount plus padding; under
        // EXACTLY or AT_MOST it is the full offered size.
        int width = widthMode == View.MeasureSpec.UNSPECIFIED
                ? widest * spanCount + getPaddingLeft() + getPaddingRight() : widthSize;
        // Only EXACTLY overrides the summed rows; under AT_MOST the total is not clamped to the
        // offered height.
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }
}
