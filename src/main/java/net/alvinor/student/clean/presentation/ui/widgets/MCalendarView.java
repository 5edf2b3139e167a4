/*
 * Shows a Monday-first month calendar: a vertical stack of an inflated title bar with previous and
 * next arrows and a year-month label, a weekday header, and a grid that draws the days and marks
 * those with data. The grid keeps the shown date with a 0-based month plus its neighbouring
 * months, and every month move ends in updateNeighbors, which fires the grid's listener; the outer
 * view uses that to copy the month as 1-based into selectYear and selectMonth, refresh the label
 * and hide the next arrow while the real current month is shown. Swipes either page through months
 * with an animated scroll or redraw in place, and a tap reports the touched day with a 1-based
 * month.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.alvinor.base.util.DisplayUtil;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.CalendarInfo;

public class MCalendarView extends LinearLayout implements View.OnClickListener {
    private MonthCalendarView calendarGrid;
    /**
     * selectYear and the 1-based selectMonth mirror the grid's month; the grid's month listener
     * refreshes them and updateNavigationVisibility compares them with today.
     */
    int selectYear;
    int selectMonth;
    /**
     * External listener, called only after the title label and arrow visibility have been
     * refreshed for the new month.
     */
    OnMonthChangeListener monthListener;

    public interface OnMonthChangeListener {
        void onMonthChanged();
    }

    public interface OnDateClickListener {
        /**
         * month arrives 1-based, converted from the grid's 0-based value.
         */
        void onDateClick(int year, int month, int day);
    }

    public MCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(LinearLayout.VERTICAL);


        // Add title bar (month and year)
        initTitle();

        // Add day of week header
        initWeekHeader();

        // Add the calendar grid
        initCalendar();


        // The grid's constructor already settled on today's month, but its listener was not
        // registered yet, so the label is set here from the system calendar; initTitle must run
        // first so year_day can be found.
        Calendar calendar = Calendar.getInstance();
        selectYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, while the label and selectMonth count from 1.
        selectMonth = calendar.get(Calendar.MONTH) + 1;
        TextView mDateDisplay = (TextView) findViewById(R.id.year_day);
        mDateDisplay.setText(selectYear + "年" + selectMonth + "月");
        updateNavigationVisibility();
    }

    /**
     * 当前选中的是本月时隐藏"下个月"按钮
     *
     * @return 选中的是否为本月
     */
    private boolean updateNavigationVisibility() {
        TextView date_display = (TextView) findViewById(R.id.next_month);
        ImageView iv_next = (ImageView) findViewById(R.id.iv_next);
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        // True when the shown month is the real current month; the next controls are then hidden,
        // and the grid's touch handling uses the return value to refuse moving forward. A fresh
        // Calendar on each call keeps the comparison tied to the current clock.
        boolean flag = selectMonth == currentMonth && selectYear == calendar.get(Calendar.YEAR);
        date_display.setVisibility(flag ? GONE : VISIBLE);
        iv_next.setVisibility(flag ? GONE : VISIBLE);
        return flag;
    }

    private void initTitle() {
        //加载标题
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.calendar_title, this, false);
        // The title is inflated without attaching and then added with full width, and both arrows
        // route their clicks to onClick.
        rootView.findViewById(R.id.next_month).setOnClickListener(this);
        rootView.findViewById(R.id.last_month).setOnClickListener(this);
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void initWeekHeader() {
        WeekHeaderView weekHeader = new WeekHeaderView(getContext(), null);
        // The weekday header gets a fixed 30 dp height, independent of its own onMeasure fallback.
        addView(weekHeader, new LayoutParams(LayoutParams.MATCH_PARENT,
                DisplayUtil.dp2px(getContext(), 30)));
    }

    private void initCalendar() {
        calendarGrid = new MonthCalendarView(getContext(), null);
        LayoutParams cp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        addView(calendarGrid, cp);
        // Registered after the grid is built, so month moves made inside the grid's constructor do
        // not reach it; on each change it copies the grid's month as 1-based, refreshes the label
        // and arrow visibility, then forwards to the external listener.
        calendarGrid.setMonthChangeListener(new OnMonthChangeListener() {
            @Override
            public void onMonthChanged() {
                selectYear = calendarGrid.getCurrentYear();
                selectMonth = calendarGrid.getCurrentMonth() + 1;
                TextView mDateDisplay = (TextView) findViewById(R.id.year_day);
                mDateDisplay.setText(selectYear + "年" + selectMonth + "月");
                updateNavigationVisibility();
                if (monthListener != null) {
                    monthListener.onMonthChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.last_month:
                // Arrows switch months in place without scrolling; the next arrow is GONE, and so
                // cannot be clicked, while today's month is shown.
                calendarGrid.showPrevPage();
                break;
            case R.id.next_month:
                calendarGrid.showNextPage();
                break;
        }
    }

    public int getSelectYear() {
        return selectYear;
    }

    public int getSelectMonth() {
        return selectMonth;
    }

    public void setDateClick(OnDateClickListener dateClickListener) {
        calendarGrid.setDateClickListener(dateClickListener);
    }

    public void setMonthLisener(OnMonthChangeListener dateClickListener) {
        this.monthListener = dateClickListener;
    }

    public OnMonthChangeListener getMonthLisener() {
        return this.monthListener;
    }

    /**
     * Replaces the grid's marker data and redraws; CalendarInfo months are matched as 1-based.
     */
    public void setCalendarInfos(List<CalendarInfo> infos) {
        calendarGrid.setCalendarInfos2(infos);
    }

    /**
     * month is 0-based, as setDate stores it. The cast is needed because updateNeighbors is
     * private to BaseCalendarView and cannot be reached through the subclass type; that call
     * recomputes neighbours and fires the month listener, which refreshes the title. pageIndex and
     * the scroll position are left as they were.
     */
    public void setCurrentDate(int year, int month, int day) {
        calendarGrid.setDate(year, month, day);
        calendarGrid.invalidate();
        ((BaseCalendarView) calendarGrid).updateNeighbors();

    }

    /**
     * Holds the month logic shared by the grid: the shown date with a 0-based month, its previous
     * and next months, the day-to-cell map of the last drawn month, and the touch handling for
     * paging or switching. Subclasses draw each cell through three hooks called in the order
     * selected, data, day.
     */
    abstract class BaseCalendarView extends View {
        /**
         * The today* fields are captured once at construction and are not refreshed afterwards.
         */
        protected int todayYear;
        protected int todayMonth;
        protected int prevYear;
        protected int prevMonth;
        protected int nextYear;
        protected int nextMonth;
        protected int todayDay;
        protected int currentYear;

        protected int currentMonth;
        protected int currentDay;
        protected Paint paint;
        private Scroller scroller;

        protected float cellHeight;
        protected float cellWidth;
        protected int columns = 7;
        protected int rows = 6;

        private int touchSlop;
        protected float density;
        /**
         * Filled by drawMonth with 1-based day numbers and 0 for empty cells, then indexed
         * [row][col] by handleTap.
         */
        protected int[][] dayGrid;
        protected List<CalendarInfo> infos = new ArrayList<>();

        private int downX = 0;
        private int downY = 0;
        protected float defaultCellHeight;
        private String backgroundColor = "#FFFFFF";
        /**
         * 0代表滑动模式,1代表切换模式
         */
        private int scrollMode = 0; // 滑动模式
        /**
         * In mode 0 months sit side by side as pages pageWidth wide; pageIndex counts swiped pages
         * from the start, negative to the left, and the view scrolls to pageIndex * pageWidth.
         */
        private int pageWidth;
        private int pageIndex;
        private OnDateClickListener dateClickListener;
        private OnMonthChangeListener monthListener;

        public BaseCalendarView(Context context, AttributeSet attrs) {
            super(context, attrs);
        /* Scroller init */
            scroller = new Scroller(context);
            ViewConfiguration configuration = ViewConfiguration.get(context);
            touchSlop = configuration.getScaledTouchSlop();

            Calendar calendar = Calendar.getInstance();
            todayYear = calendar.get(Calendar.YEAR);
            todayMonth = calendar.get(Calendar.MONTH);
            todayDay = calendar.get(Calendar.DAY_OF_MONTH);

            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            density = getResources().getDisplayMetrics().density;

            // setDate places today, then one move back and one forward return to today's month
            // while computing neighbours, with no listener set yet. The round trip can lower the
            // day: March 31 goes to February 28 in a non-leap year and back to March 28.
            setDate(todayYear, todayMonth, todayDay);

            movePrevMonth();
            moveNextMonth();
            // The default cell height must be set here because onMeasure sizes the view from it.
            defaultCellHeight = getContext().getResources().getDimension(R.dimen.dp_50);
            cellHeight = defaultCellHeight;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int width = widthSize;
            // Only AT_MOST falls back to 300 dp; EXACTLY and UNSPECIFIED use the spec size as is,
            // and the height ignores its spec entirely.
            if (widthMode == MeasureSpec.AT_MOST) {
                width = (int) (300 * density);
            }
            pageWidth = width;
            rows = 6;
            // With a 50 dp default cell the view is 300 dp tall; drawMonth divides that by the
            // month's own row count, so a five-row month gets 60 dp cells.
            int height = (int) (rows * defaultCellHeight);
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Clears the canvas
            canvas.drawColor(Color.parseColor(backgroundColor));
            if (scrollMode == 1) {
                // Switching mode draws only the current month, at its page position.
                drawMonth(canvas, currentYear, currentMonth, pageIndex * pageWidth, 0);
            } else {
                // In paging mode the neighbouring months are drawn one page to each side, so a
                // drag reveals them before the release commits the move.
                drawMonth(canvas, prevYear, prevMonth, (pageIndex - 1) * pageWidth, 0);//左边
                drawMonth(canvas, nextYear, nextMonth, (pageIndex + 1) * pageWidth, 0);//右边
                // Drawn last on purpose: each drawMonth call overwrites rows, cellHeight and
                // dayGrid, and handleTap relies on them describing the current month.
                drawMonth(canvas, currentYear, currentMonth, pageIndex * pageWidth, 0);//当前
            }
        }

        private void drawMonth(Canvas canvas, int showYear, int showMonth, int pageOffset, int offsetY) {
            canvas.save();
            // The translation puts the month on its page, so cell coordinates below are relative
            // to the page's left edge.
            canvas.translate(pageOffset, offsetY);

            rows = getRowCount(showYear, showMonth);

            cellWidth = getWidth() * 1.0f / columns;
            cellHeight = getHeight() * 1.0f / rows;
            // A fresh 6x7 grid per month; six rows suffice since the longest case, 31 days
            // starting on a Sunday, needs 37 cells.
            dayGrid = new int[6][7];
            int daysInMonth = getDaysInMonth(showYear, showMonth);
            int firstDay = getFirstDayOfWeek(showYear, showMonth);
            // 周一为第一列，周日为最后一列
            if (firstDay == 0) {
                firstDay = 7;
            }

            for (int day = 0; day < daysInMonth; day++) {
                // A month starting on Wednesday has firstDay 3, so day index 0 lands at column 2
                // of row 0 and day index 5, the 6th, wraps to column 0 of row 1.
                int col = (firstDay + day - 1) % 7;
                int row = (firstDay + day - 1) / 7;

                if (col < 0 || row < 0) {
                    continue;
                }
                int dayNumber = day + 1;
                dayGrid[row][col] = dayNumber;
                // Hooks run in this order so the day number is painted over any marker drawn for
                // the cell.
                drawSelected(canvas, col, row, showYear, showMonth, dayGrid[row][col]);
                drawData(canvas, col, row, showYear, showMonth, dayGrid[row][col]);
                drawDay(canvas, col, row, showYear, showMonth, dayGrid[row][col]);
            }
            canvas.restore();
        }

        protected abstract void drawSelected(Canvas canvas, int col, int row, int year, int month, int dayNumber);

        protected abstract void drawData(Canvas canvas, int col, int row, int year, int month, int dayNumber);

        protected abstract void drawDay(Canvas canvas, int col, int row, int year, int month, int dayNumber);


        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    int upX = (int) event.getX();
                    int upY = (int) event.getY();
                    // A rightward swipe longer than ten touch slops goes back a month: in paging
                    // mode the month moves and pageIndex drops so the snap below scrolls one page
                    // left; in switching mode the view redraws in place.
                    if (upX - downX > 0 && Math.abs(upX - downX) > touchSlop * 10) {
                        if (scrollMode == 0) {
                            movePrevMonth();

                            pageIndex--;
                        } else {
                            showPrevPage();
                        }
                    } else if (upX - downX < 0 && Math.abs(upX - downX) > touchSlop * 10
                            && !updateNavigationVisibility()) {
                        // A leftward swipe only gets here when updateNavigationVisibility reports
                        // that the shown month is not the real current month.
                        if (scrollMode == 0) {
                            moveNextMonth();
                            pageIndex++;
                        } else {
                            showNextPage();
                        }
                    }
                    //点击触发事件,当移动距离大小值
                    else if (Math.abs(upX - downX) < 10 && Math.abs(upY - downY) < 10) {
                        // A release within 10 px of the press on both axes counts as a tap, and
                        // the midpoint of press and release picks the cell.
                        performClick();
                        handleTap((upX + downX) / 2, (upY + downY) / 2);
                    }

                    if (scrollMode == 0) {
                        // After every release in paging mode the view snaps to the current page,
                        // which also becomes the base for the next drag, so a swipe that was not
                        // accepted springs back.
                        dragStartOffset = pageWidth * pageIndex;
                        scrollToOffset(pageWidth * pageIndex, 0);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (scrollMode != 1) {
                        // dragOffset is positive when the finger moves left; the content follows
                        // the finger past the touch slop, except that leftward drags are refused
                        // at today's month, a check that also refreshes the title controls'
                        // visibility.
                        int dragOffset = (int) (downX - event.getX());
                        if (Math.abs(dragOffset) > touchSlop && (dragOffset < 0 || !updateNavigationVisibility())) {
                            scrollToOffset(dragStartOffset + dragOffset, 0);
                        }
                    }
                    break;
            }
            return true;
        }

        private int dragStartOffset;

        public void scrollToOffset(int x, int y) {
            // Deltas are taken from the scroller's final position, not its current one, so a new
            // target issued mid-animation still ends exactly at x, y.
            int dx = x - scroller.getFinalX();
            int dy = y - scroller.getFinalY();
            startScrollTo(dx, dy);
        }

        public void startScrollTo(int dx, int dy) {
            // Each animation starts from the previous target and lasts 500 ms; invalidate starts
            // the draw pass that calls computeScroll.
            scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(),
                    dx, dy, 500);
            invalidate();
        }

        @Override
        public void computeScroll() {
            // Called while drawing; as long as the animation runs it applies the scroller's
            // position and requests another frame.
            if (scroller.computeScrollOffset()) {
                scrollTo(scroller.getCurrX(), scroller.getCurrY());
                invalidate();
            }
        }

        /**
         * Stores the date only, with a 0-based month; callers that move months also call
         * updateNeighbors.
         */
        protected void setDate(int year, int month, int day) {
            this.currentYear = year;
            this.currentMonth = month;
            this.currentDay = day;
        }

        protected int getRowCount(int year, int month) {
            int daysInMonth = getDaysInMonth(year, month);
            int firstDay = getFirstDayOfWeek(year, month);
            // 周一为第一列，周日为最后一列
            if (firstDay == 0) {
                firstDay = 7;
            }

            int rowCount;
            // Rows are the ceiling of (days + firstDay - 1) / 7: a 28-day February starting on
            // Monday fills exactly 4 rows, while 31 days starting on Sunday need 37 cells and 6
            // rows.
            if ((daysInMonth + firstDay - 1) % 7 == 0) {
                rowCount = (daysInMonth + firstDay - 1) / 7;
            } else {
                rowCount = (daysInMonth + firstDay - 1) / 7 + 1;
            }
            return rowCount;
        }

        public void setCalendarInfos2(List<CalendarInfo> infos) {
            // The list is kept by reference, and invalidate redraws the markers from it.
            this.infos = infos;
            invalidate();
        }

        protected int getHasDataFlag(int y, int m, int d) {
            int flag = 0;
            if (infos == null || infos.size() == 0) {
                return flag;
            }
            for (CalendarInfo info : infos) {
                // m is 0-based while CalendarInfo.month is compared as 1-based; the first match
                // wins, and no match or a null or empty list gives 0.
                if (info.day == d && info.month == m + 1 && info.year == y) {
                    flag = info.hasData;
                    break;
                }
            }
            return flag;
        }


        private void handleTap(int upX, int upY) {
            // Row and column come from the cell size of the last drawn month, which onDraw leaves
            // as the current one. Empty cells hold 0 and are ignored, and nothing happens without
            // a listener; the day is stored before the listener receives the 1-based month.
            int row = (int) (upY / cellHeight);
            int col = (int) (upX / cellWidth);
            if (dateClickListener != null && dayGrid[row][col] != 0) {
                setDate(currentYear, currentMonth, dayGrid[row][col]);
                invalidate();
                dateClickListener.onDateClick(currentYear, currentMonth + 1, currentDay);
            }
        }

        public void showPrevPage() {
            // Switching-mode navigation: the month changes and the view redraws in place, leaving
            // pageIndex and the scroll untouched.
            movePrevMonth();
            invalidate();
        }

        public void showNextPage() {
            moveNextMonth();
            invalidate();
        }

        private void movePrevMonth() {
            int newYear = currentYear;
            int newMonth = currentMonth;
            int newDay = currentDay;
            // January wraps to December of the previous year, keeping the day; otherwise the day
            // is clamped to the previous month's length, so March 31 becomes February 28, or 29 in
            // a leap year.
            if (currentMonth == 0) {
                newMonth = 11;
                newYear = currentYear - 1;
            } else if (getDaysInMonth(newYear, currentMonth - 1) < currentDay) {
                newMonth = currentMonth - 1;
                newDay = getDaysInMonth(newYear, newMonth);
            } else {
                newMonth = currentMonth - 1;
            }
            setDate(newYear, newMonth, newDay);
            updateNeighbors();
        }

        private void moveNextMonth() {

            int newYear = currentYear;
            int newMonth = currentMonth;
            int newDay = currentDay;
            // December wraps to January of the next year, keeping the day; otherwise the day is
            // clamped, so January 31 becomes February 28 or 29.
            if (currentMonth == 11) {
                newYear = currentYear + 1;
                newMonth = 0;
            } else {
                if (getDaysInMonth(newYear, currentMonth + 1) < currentDay) {
                    newMonth = currentMonth + 1;
                    newDay = getDaysInMonth(newYear, newMonth);
                } else {
                    newMonth = currentMonth + 1;
                }
            }
            setDate(newYear, newMonth, newDay);
            updateNeighbors();
        }

        private void updateNeighbors() {
            // Neighbours wrap across years: January has December of the previous year before it
            // and December has January of the next year after it. Every month move ends here,
            // which is where the month listener fires.
            if (currentMonth == 0) {
                prevYear = currentYear - 1;
                prevMonth = 11;

                nextYear = currentYear;
                nextMonth = currentMonth + 1;
            } else if (currentMonth == 11) {
                prevYear = currentYear;
                prevMonth = currentMonth - 1;

                nextYear = currentYear + 1;
                nextMonth = 0;
            } else {
                prevYear = currentYear;
                prevMonth = currentMonth - 1;

                nextYear = currentYear;
                nextMonth = currentMonth + 1;
            }
            if (monthListener != null) {
                monthListener.onMonthChanged();
            }
        }

        public void setDateClickListener(OnDateClickListener dateClick) {
            this.dateClickListener = dateClick;
        }

        public void setMonthChangeListener(OnMonthChangeListener dateClick) {
            this.monthListener = dateClick;
        }

        public OnMonthChangeListener getMonthChangeListener() {
            return this.monthListener;
        }

        public int getCurrentYear() {
            return currentYear;
        }

        public int getCurrentMonth() {
            return currentMonth;
        }
    }


    class MonthCalendarView extends BaseCalendarView {
        /**
         * gray colours day numbers without data; the days with data use accentCopy.
         */
        private String gray = "#BBBBBB";
        private String white = "#FFFFFF";
        private String accent = "#FF9547";

        public MonthCalendarView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        private final int solidFlag = 1;
        private String accentCopy = "#FF9547";

        @Override
        protected void drawSelected(Canvas canvas, int col, int row, int showYear, int showMonth, int dayNumber) {
            if (dayNumber == todayDay && showMonth == todayMonth && showYear == todayYear) {
                float cellLeft = col * cellWidth + 1;
                float cellTop = row * cellHeight + 1;
                float cellRight = cellLeft + cellWidth - 2;
                float cellBottom = cellTop + cellHeight - 2;
                int hasData = getHasDataFlag(showYear, showMonth, dayNumber);
                paint.setColor(Color.parseColor(accent));
            }
        }

        @Override
        protected void drawData(Canvas canvas, int col, int row, int showYear, int showMonth, int dayNumber) {
            if (infos != null && infos.size() > 0) {
                for (int i = 0; i < infos.size(); i++) {
                    CalendarInfo info = infos.get(i);
                    // A day gets a marker only when a CalendarInfo matches its year, 1-based month
                    // and day with hasData 1; the bitmap is centred in the cell, inset 1 px on
                    // each side.
                    if (info.day == dayNumber && info.year == showYear && info.month == showMonth + 1 && info.hasData == 1) {
                        float cellLeft = col * cellWidth + 1;
                        float cellTop = row * cellHeight + 1;
                        float cellRight = cellLeft + cellWidth - 2;
                        float cellBottom = cellTop + cellHeight - 2;
                        if (dayNumber == todayDay && showMonth == todayMonth && showYear == todayYear) {
                            BitmapDrawable tbp = (BitmapDrawable) getResources().getDrawable(R.mipmap.ic_date_has_data_normal);
                            Bitmap bitmap = tbp.getBitmap();
                            canvas.drawBitmap(bitmap, (cellLeft + cellRight) / 2 - bitmap.getWidth() / 2, (cellTop + cellBottom) / 2 - bitmap.getHeight() / 2, paint);
                        } else {
                            BitmapDrawable tbp = (BitmapDrawable) getResources().getDrawable(R.mipmap.ic_date_has_data_normal);
                            Bitmap bitmap = tbp.getBitmap();
                            canvas.drawBitmap(bitmap, (cellLeft + cellRight) / 2 - bitmap.getWidth() / 2, (cellTop + cellBottom) / 2 - bitmap.getHeight() / 2, paint);
                        }
                    }
                }
            }
        }

        @Override
        protected void drawDay(Canvas canvas, int col, int row, int showYear, int showMonth, int dayNumber) {
            paint.setTextSize(getContext().getResources().getDimension(R.dimen.font_14));
            // Centres the number: x adds half the spare cell width, and the baseline sits -(ascent
            // + descent) / 2 below the cell centre, so ascent -30 and descent 8 put it 11 px below
            // centre.
            float textX = col * cellWidth + (cellWidth - paint.measureText("" + dayNumber)) / 2;
            float textY = row * cellHeight + cellHeight / 2 - (paint.ascent() + paint.descent()) / 2;
            paint.setStyle(Paint.Style.STROKE);
            int hasData = getHasDataFlag(showYear, showMonth, dayNumber);
            // Days flagged with data are drawn in accentCopy and all other days in gray.
            if (hasData == 1) {
                if (dayNumber == todayDay && showMonth == todayMonth && showYear == todayYear) {//今天
                    paint.setColor(Color.parseColor(accentCopy));
                    canvas.drawText("" + dayNumber, textX, textY, paint);
                } else {
                    paint.setColor(Color.parseColor(accentCopy));
                    canvas.drawText("" + dayNumber, textX, textY, paint);

                }
            } else {
                if (dayNumber == todayDay && showMonth == todayMonth && showYear == todayYear) {
                    paint.setColor(Color.parseColor(gray));
                    canvas.drawText("" + dayNumber, textX, textY, paint);
                } else {
                    paint.setColor(Color.parseColor(gray));
                    canvas.drawText("" + dayNumber, textX, textY, paint);
                }
            }
        }

    }

    /**
     * 星期头布局
     */
    class WeekHeaderView extends View {

        public WeekHeaderView(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            // Field initializers run before this constructor body, so labelPaint already exists
            // here.
            labelPaint.setTextSize(getContext().getResources().getDimension(R.dimen.dp_12));
        }

        /**
         * Labels start on Monday to line up with the grid's columns.
         */
        private String[] weekdayLabels = {"一", "二", "三", "四", "五", "六", "日"};

        private Paint labelPaint = new Paint();


        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            // Each axis falls back to a fixed size only under AT_MOST: 300 dp wide or 30 dp tall;
            // otherwise the spec size is used.
            setMeasuredDimension(widthMode == MeasureSpec.AT_MOST ? DisplayUtil.dp2px(getContext(), 300) : widthSize, heightMode == MeasureSpec.AT_MOST ? DisplayUtil.dp2px(getContext(), 30) : heightSize);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawColor(Color.parseColor("#F2F2F2"));
            int width = getWidth();
            // Integer division: a 1080 px header gives 154 px cells and leaves 2 px unused on the
            // right.
            int cellWidth = width / 7;
            for (int i = 0; i < weekdayLabels.length; i++) {
                String dayOfWeek = weekdayLabels[i];
                int xPos = cellWidth * i + (cellWidth - (int) labelPaint.measureText(dayOfWeek)) / 2;
                int yPos = (int) ((getHeight() / 2) - (labelPaint.ascent() + labelPaint.descent()) / 2);
                labelPaint.setColor(Color.parseColor("#D3D3D3"));
                canvas.drawText(dayOfWeek, xPos, yPos, labelPaint);
            }
        }

    }

    /**
     * month is 0-based, hence the + 1 in the switch; the Gregorian leap rule makes 2000 a leap
     * year and 1900 not, and a month outside 0 to 11 gives -1.
     */
    public int getDaysInMonth(int year, int month) {
        // Returns the number of days in the specified month.
        int days;
        switch (month + 1) {
            case 2:
                // Checking for leap year.
                boolean isLeapYear = (year % 4 == 0) && (year % 100 != 0)
                        || (year % 400 == 0);

                days = isLeapYear ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            default:
                days = -1;
                break;
        }
        return days;
    }

    public int getFirstDayOfWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Only the date fields are set, so the time of day stays from now, which does not change
        // the weekday; month is 0-based.
        calendar.set(year, month, 1);
        //0周日1-6周一~周六
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public String getWeekdayName(int day) {
        String name = "";
        // Uses the numbering that getFirstDayOfWeek returns, 0 for Sunday; any other value gives
        // the empty string.
        switch (day) {
            case 1:
                name = "周一";
                break;
            case 2:
                name = "周二";
                break;
            case 3:
                name = "周三";
                break;
            case 4:
                name = "周四";
                break;
            case 5:
                name = "周五";
                break;
            case 6:
                name = "周六";
                break;
            case 0:
                name = "周日";
                break;
        }
        return name;
    }
}
