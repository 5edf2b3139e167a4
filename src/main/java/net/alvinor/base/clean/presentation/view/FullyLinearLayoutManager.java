/*
 * Measures a list of either orientation by measuring every item in turn. onMeasure calls
 * measureItem for each position, and measureItem takes the view from the recycler, measures it and
 * writes its size into measuredDimension before recycling it. onMeasure sums those sizes along the
 * orientation and keeps the largest across it. measuredDimension and insets are scratch state
 * overwritten for each item, so their values hold only straight after a measureItem call that
 * returned true.
 */
package net.alvinor.base.clean.presentation.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A LinearLayoutManager whose RecyclerView, unless given an exact size, takes the full size of all
 * its items; for lists inside a scroll view.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Output of measureItem: index 0 is the width and index 1 the height of the last measured
     * item, margins and decoration insets included.
     */
    private final int[] measuredDimension = new int[2];
    private final Rect insets = new Rect();

    public FullyLinearLayoutManager(Context context) {
        super(context);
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
        boolean vertical = getOrientation() == VERTICAL;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        int width = 0;
        int height = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            // Along the orientation the item gets no limit; across it the item gets the list's own
            // spec, so in a vertical list each item is measured against widthSpec.
            if (!measureItem(recycler, i, vertical ? widthSpec : unspecified, vertical ? unspecified : heightSpec)) {
                continue;
            }
            if (vertical) {
                height += measuredDimension[1];
                width = Math.max(width, measuredDimension[0]);
            } else {
                width += measuredDimension[0];
                height = Math.max(height, measuredDimension[1]);
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == View.MeasureSpec.AT_MOST && vertical) {
            width = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Measures the item at position, with its margins and item decorations, into
     * measuredDimension; false when the item cannot be had.
     */
    private boolean measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec) {
        View view;
        try {
            view = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
        calculateItemDecorationsForChild(view, insets);
        // The list padding is counted here so the item's spec leaves room for it, but it is not
        // stored in measuredDimension. onMeasure adds it once for the whole list. Example: EXACTLY
        // 500 wide, padding 10 + 10 and margins 8 + 8 measures a MATCH_PARENT item at 464, so
        // measuredDimension[0] is 480.
        int extraW = getPaddingLeft() + getPaddingRight() + p.leftMargin + p.rightMargin + insets.left + insets.right;
        int extraH = getPaddingTop() + getPaddingBottom() + p.topMargin + p.bottomMargin + insets.top + insets.bottom;
        view.measure(ViewGroup.getChildMeasureSpec(widthSpec, extraW, p.width),
                ViewGroup.getChildMeasureSpec(heightSpec, extraH, p.height));
        measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin + insets.left + insets.right;
        measuredDimension[1] = view.getMeasuredHeight() + p.topMargin + p.bottomMargin + insets.top + insets.bottom;
        // Hands the view back so the later real layout can reuse it.
        recycler.recycleView(view);
        return true;
    }
}
