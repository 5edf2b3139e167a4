package net.alvinor.base.widget.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

/**
 * A vertical wheel of items from a WheelViewAdapter. The item in the middle is the current one;
 * dragging or flinging turns the wheel, and when it stops it settles on the nearest item and tells
 * the scrolling listeners.
 */
public class WheelView extends View {

    /**
     * Told when the user starts turning the wheel and when it has settled on an item.
     */
    public interface OnWheelScrollListener {
        void onScrollingStarted(WheelView wheel);

        void onScrollingFinished(WheelView wheel);
    }

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    // duration of settling on the nearest item, and of a tap on a neighbour item
    private static final int JUSTIFY_DURATION = 300;
    private static final int LINE_COLOR = 0xFFCCCCCC;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private boolean isCyclic = false;

    // item views around the current item; firstItem is the adapter index of the first child
    private LinearLayout itemsLayout;
    private int firstItem;
    private boolean itemsDirty = true;
    private int itemHeight = 0;

    // how far (px) the items are shifted from the rest position; positive is downwards
    private int scrollingOffset = 0;
    private boolean isScrollingPerformed;
    private boolean scrollerActive;
    private boolean justifying;
    private int lastScrollY;

    private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<>();
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel();
        }

        @Override
        public void onInvalidated() {
            invalidateWheel();
        }
    };

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            startScrolling();
            doScroll((int) -distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            startScrolling();
            lastScrollY = 0;
            justifying = false;
            scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
            scrollerActive = true;
            invalidate();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            int height = getItemHeight();
            if (height == 0) {
                return false;
            }
            // items above the middle give negative steps, below it positive ones
            float fromCenter = e.getY() - getHeight() / 2f;
            int steps = Math.round(fromCenter / height);
            if (steps != 0) {
                startScrolling();
                lastScrollY = 0;
                justifying = true;
                scroller.startScroll(0, 0, 0, -steps * height - scrollingOffset, JUSTIFY_DURATION);
                scrollerActive = true;
                invalidate();
            }
            return true;
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateWheel();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /**
     * Number of items shown at once; the current one is in the middle.
     */
    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        invalidateWheel();
    }

    /**
     * With cyclic on, the first item follows the last one.
     */
    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        invalidateWheel();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Shows the item at index in the middle; listeners only hear that a scroll under way has
     * finished. Out-of-range indexes
     * wrap round on a cyclic wheel and are ignored otherwise.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            index = wrap(index, count);
        }
        if (index != currentItem || scrollingOffset != 0) {
            scroller.forceFinished(true);
            scrollerActive = false;
            scrollingOffset = 0;
            currentItem = index;
            itemsDirty = true;
            invalidate();
            justifying = false;
            finishScrolling();
        }
    }

    /**
     * Drops the item views so they are rebuilt from the adapter.
     */
    private void invalidateWheel() {
        int count = getItemsCount();
        if (count > 0 && currentItem >= count) {
            currentItem = count - 1;
        }
        itemsDirty = true;
        itemHeight = 0;
        requestLayout();
        invalidate();
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private static int wrap(int index, int count) {
        return ((index % count) + count) % count;
    }

    private int getItemHeight() {
        if (itemHeight == 0) {
            rebuildItems(getWidth() > 0 ? getWidth() - getPaddingLeft() - getPaddingRight() : 0);
        }
        return itemHeight;
    }

    /**
     * Fills itemsLayout with the views of the items that can come into sight around the current
     * one, all of one height, and measures and lays it out.
     *
     * @param width content width, or 0 when not known yet
     */
    private void rebuildItems(int width) {
        if (viewAdapter == null) {
            return;
        }
        int half = visibleItems / 2 + 2;
        int first = currentItem - half;
        int last = currentItem + half;
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
            itemsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        if (itemsDirty || first != firstItem || itemsLayout.getChildCount() != last - first + 1) {
            itemsLayout.removeAllViews();
            firstItem = first;
            for (int i = first; i <= last; i++) {
                View view = getItemView(i);
                if (view == null) {
                    view = new View(getContext());
                }
                itemsLayout.addView(view, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            itemsDirty = false;
            int height = 0;
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < itemsLayout.getChildCount(); i++) {
                View child = itemsLayout.getChildAt(i);
                child.measure(unspecified, unspecified);
                height = Math.max(height, child.getMeasuredHeight());
            }
            if (height > 0) {
                itemHeight = height;
            }
            for (int i = 0; i < itemsLayout.getChildCount(); i++) {
                itemsLayout.getChildAt(i).getLayoutParams().height = itemHeight;
            }
        }
        int widthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        itemsLayout.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
    }

    /**
     * The adapter's view for index; beyond the ends of a non-cyclic wheel the adapter's empty
     * item, which may be null.
     */
    private View getItemView(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return null;
        }
        if (isCyclic) {
            return viewAdapter.getItem(wrap(index, count), null, itemsLayout);
        }
        if (index < 0 || index >= count) {
            return viewAdapter.getEmptyItem(null, itemsLayout);
        }
        return viewAdapter.getItem(index, null, itemsLayout);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int paddingH = getPaddingLeft() + getPaddingRight();

        rebuildItems(widthMode == MeasureSpec.EXACTLY ? widthSize - paddingH : 0);
        int width = (itemsLayout == null ? 0 : itemsLayout.getMeasuredWidth()) + paddingH;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemsDirty = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getItemsCount() == 0) {
            return;
        }
        rebuildItems(getWidth() - getPaddingLeft() - getPaddingRight());
        if (itemHeight == 0) {
            return;
        }
        // puts the middle of the current item on the middle of the wheel
        int top = (currentItem - firstItem) * itemHeight + (itemHeight - getHeight()) / 2;
        canvas.save();
        canvas.translate(getPaddingLeft(), -top + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();

        float center = getHeight() / 2f;
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, linePaint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        ViewParent parent = getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                scrollerActive = false;
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !scrollerActive
                && isScrollingPerformed) {
            justify();
        }
        return true;
    }

    /**
     * Moves the items by delta px, changing the current item each time one passes the middle.
     * A non-cyclic wheel stops at its ends, allowing half an item beyond them.
     */
    private void doScroll(int delta) {
        int height = getItemHeight();
        int count = getItemsCount();
        if (height == 0 || count == 0) {
            return;
        }
        scrollingOffset += delta;
        int steps = Math.round((float) scrollingOffset / height);
        if (steps != 0) {
            int target = currentItem - steps;
            if (isCyclic) {
                target = wrap(target, count);
            } else {
                int clamped = Math.max(0, Math.min(count - 1, target));
                steps = currentItem - clamped;
                target = clamped;
            }
            currentItem = target;
            scrollingOffset -= steps * height;
        }
        if (!isCyclic) {
            if (currentItem == 0 && scrollingOffset > height / 2) {
                scrollingOffset = height / 2;
            } else if (currentItem == count - 1 && scrollingOffset < -height / 2) {
                scrollingOffset = -height / 2;
            }
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (!scrollerActive) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                int before = currentItem;
                int beforeOffset = scrollingOffset;
                doScroll(delta);
                // a fling that has hit an end of a non-cyclic wheel stops there
                if (!justifying && before == currentItem && beforeOffset == scrollingOffset) {
                    scroller.forceFinished(true);
                }
            }
            postInvalidate();
        }
        if (scroller.isFinished()) {
            scrollerActive = false;
            if (!justifying && scrollingOffset != 0) {
                justify();
            } else {
                justifying = false;
                scrollingOffset = 0;
                finishScrolling();
            }
        }
    }

    /**
     * Settles on the nearest item, then finishes the scrolling.
     */
    private void justify() {
        if (scrollingOffset == 0) {
            finishScrolling();
            return;
        }
        justifying = true;
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, -scrollingOffset, JUSTIFY_DURATION);
        scrollerActive = true;
        invalidate();
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            invalidate();
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }
}
