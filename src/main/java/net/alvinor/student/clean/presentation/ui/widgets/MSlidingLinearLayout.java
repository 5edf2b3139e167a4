/*
 * Lets the user drag a handle child (R.id.sliding_view) up and down with ViewDragHelper, moving a
 * content child (R.id.contentView) so it stays directly beneath the handle. onFinishInflate finds
 * both children, onMeasure records the content height, and onLayout places the handle centred at
 * the top with the content filling the rest. Touch events pass through the drag helper; its
 * callback lets only the handle be captured and clamps the handle's top between two bounds.
 * computeScroll keeps any settle animation running frame by frame.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import net.alvinor.base.util.DisplayUtil;
import net.alvinor.student.R;

public class MSlidingLinearLayout extends LinearLayout {
    private View slidingView;
    private View contentView;
    private ViewDragHelper dragHelper;
    private int contentHeight;

    public MSlidingLinearLayout(Context context) {
        super(context);
        initDragHelper();
    }

    public MSlidingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    public MSlidingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MSlidingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDragHelper();
    }

    private void initDragHelper() {
        dragHelper = ViewDragHelper.create(this, dragCallback);
    }

    private ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the handle can be captured; drags that start on the content or elsewhere are
            // not taken by the helper.
            return child == slidingView;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return contentHeight;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // The highest allowed top leaves room for the full content below the handle; with
            // layout height 1000, content 800 and handle 50, topBound is 150.
            int topBound = getHeight() - contentHeight - slidingView.getHeight();
            // The lowest allowed top is three quarters of the screen height minus 150dp; with a
            // screen 1920 px tall and 150dp at 450 px, that is 990.
            int bottomBound = (int) ((DisplayUtil.getScreenHeight(getContext()) * 0.75) - DisplayUtil.dp2px(getContext(), 150));
            // The requested top is clamped between the two bounds: with bounds 150 and 990, a top
            // of 50 becomes 150 and 1200 becomes 990.
            return Math.min(Math.max(topBound, top), bottomBound);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // The content follows the handle at its measured height rather than stretching to the
            // bottom of the layout.
            contentView.layout(0, top + slidingView.getHeight(), getWidth(), top + slidingView.getHeight() + contentHeight);
        }
    };

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // On a down event that lands inside the handle, this returns true so the rest of the
            // gesture is delivered here and reaches the drag helper.
            return isTouchInView(slidingView, (int) event.getRawX(), (int) event.getRawY()) || super.onTouchEvent(event);
        }
        return isTouchInView(slidingView, 0, 0) || super.onTouchEvent(event);
    }

    private boolean isTouchInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        int left = loc[0];
        int top = loc[1];
        // The view's measured size, rather than its laid-out size, sets the hit area.
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return (y >= top) && (y <= bottom) && (x >= left) && (x <= right);
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            // Requesting another frame calls computeScroll again until continueSettling reports
            // that the settle has finished.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        slidingView = findViewById(R.id.sliding_view);
        contentView = findViewById(R.id.contentView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // contentHeight depends on the content having been measured first; both the drag range and
        // the clamp read it.
        contentHeight = contentView.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Any new layout pass puts the handle back at the top and the content back below it,
        // replacing the positions set during a drag.
        slidingView.layout(getWidth() / 2 - slidingView.getWidth() / 2, 0, getWidth() / 2 + slidingView.getWidth() / 2, slidingView.getHeight());
        contentView.layout(0, slidingView.getHeight(), getWidth(), getHeight());
    }
}
