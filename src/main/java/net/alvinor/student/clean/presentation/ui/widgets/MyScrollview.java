/*
 * A ScrollView that takes over vertical drags from its children once they pass the touch slop, and
 * reports scrolling to a ScrollListener. onTouchEvent sets the dragging flag, and onScrollChanged
 * reads it to report state 1 while a finger drags and state 2 for movement without one. Each
 * scroll step without a finger, and each finger lift, also restarts a 5 ms delayed check on
 * scrollHandler, comparing the remembered Y with the current scroll position.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import net.alvinor.student.clean.presentation.contract.ScrollListener;

public class MyScrollview extends ScrollView {
    private boolean dragging = false;
    private int lastScrollY = 0; // 存储前一次onScrollChanged的 Y坐标
    private int downX;
    private int downY;
    private int touchSlop;

    private ScrollListener scrollListener;
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The check runs 5 ms after the last posting and looks for an unchanged position that
            // has reached the end of the scroll range.
            if (lastScrollY == getScrollY()) {
                if (getScrollY() + getHeight() >= computeVerticalScrollRange()) {
                    // 滚动到最低部
                }
            }
        }
    };

    private static final int SCROLL_CHECK_WHAT = 0;

    public MyScrollview(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();//获得TouchSlop
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();//获得TouchSlop
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();//获得TouchSlop
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction is compared unmasked, so secondary-pointer down and up events match none of
        // these cases.
        switch (ev.getAction()) {
            //如果是按下事件, 记录按下的坐标
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;

            //如果是滑动事件
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                //判断纵向滑动距离
                if (Math.abs(moveY - downY) > touchSlop) {
                    return true;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // dragging is set in onTouchEvent, so steps driven by a finger count as drag scrolling
            // (state 1).
            if (dragging) {
                // 拖动
                if (t != oldt)
                    scrollListener.onScrollStateChanged(this, 1);
            } else {
                // 非拖动
                if (t != oldt) {
                    scrollListener.onScrollStateChanged(this, 2);
                    lastScrollY = t;
                    // Removing the pending check before posting a new one keeps only the latest,
                    // so the check fires 5 ms after the last scroll step.
                    scrollHandler.removeMessages(SCROLL_CHECK_WHAT);
                    scrollHandler.sendEmptyMessageDelayed(SCROLL_CHECK_WHAT, 5);
                }
            }
            // Every scroll change is forwarded, whether or not the vertical position moved.
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // DOWN also marks dragging, so scroll steps between the touch and the lift report
                // state 1.
                dragging = true;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Recording the position at lift lets the delayed check detect a stop when no
                // fling follows.
                lastScrollY = getScrollY();
                scrollHandler.removeMessages(SCROLL_CHECK_WHAT);
                scrollHandler.sendEmptyMessageDelayed(SCROLL_CHECK_WHAT, 5);
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }
}
