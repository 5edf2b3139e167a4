/*
 * Shows a non-cancelable, centered dialog with year, month and day wheels and reports the picked
 * date to a listener. setCurrentDate seeds mYear, mMonth (1 to 12) and mDay, and getDataPick uses
 * them for the day range and the first items. While the user scrolls, the scroll listener keeps
 * those fields in step with the wheels. It also shrinks the day wheel to the chosen month's
 * length. The confirm button builds the result from the fields, not from the wheels.
 */
package net.alvinor.base.widget.wheelview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import net.alvinor.base.R;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.base.util.date.DateTime;
import net.alvinor.base.util.date.DateUtils;

/**
 * @desc 日期(月)+(日) 选择 dialog
 */
public class DatePickerView {
    private Context mContext;
    private DateAndTimePickerView.DatePickerListener mListener;
    //设置日期相关
    private Dialog dialog;
    private WheelView month, day;

    private WheelView year;
    //当前选中的日期，时间
    private int mMonth, mDay;
    /**
     * Kept as a field so the scroll listener can change its maximum when the year or month
     * changes.
     */
    private NumericWheelAdapter dayAdapter;
    private int mYear;
    /**
     * Null until setCurrentDate runs. getDataPick checks it to choose between the given date and
     * today for the month and day wheels.
     */
    Calendar mCalendar;

    public DatePickerView(Context context, DateAndTimePickerView.DatePickerListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public void show() {
        dialog = new Dialog(mContext, R.style.mDialogStyle);
        dialog.setCancelable(false);
        dialog.setContentView(getDataPick());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    public void setCurrentDate(Calendar instance) {
        this.mCalendar = instance;
        mYear = instance.get(Calendar.YEAR);
        // Calendar months start at 0, so one is added to keep mMonth in 1 to 12.
        mMonth = instance.get(Calendar.MONTH) + 1;
        mDay = instance.get(Calendar.DAY_OF_MONTH);

        LoggerUtil.d("初始化：" + mYear + "-" + mMonth + "-" + mDay);
    }

    private View getDataPick() {
        View view = View.inflate(mContext, R.layout.dialog_datetime_picker, null);
        view.findViewById(R.id.btn_enter_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //获取当前选中的数据,生成对应的日期：
                Date dateday = null;
                // The text joins the fields without padding, e.g. "2024-3-7 ", plus the current
                // time of day from FORMATTER_HH_MM_SS. It is parsed back with FORMATTER. On
                // ParseException dateday stays null and the listener receives null.
                try {
                    LoggerUtil.d("确定：" + mYear + "-" + mMonth + "-" + mDay);
                    //设置一个默认时间
                    dateday = DateTime.FORMATTER.parse(mYear + "-" + mMonth + "-" + mDay + " "+ DateTime.FORMATTER_HH_MM_SS.format(new Date()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                mListener.finish(dateday);
            }
        });

        //年份
        year = (WheelView) view.findViewById(R.id.wv_one);
        Date curDate = new Date();//当期日期

        Calendar instance = Calendar.getInstance();
        int year1 = instance.get(Calendar.YEAR);
        // Year items run from the current year to ten years later; a year's index is its offset
        // from year1.
        NumericWheelAdapter yearAdapter = new NumericWheelAdapter(mContext, year1, year1 + 10);
        year.setViewAdapter(yearAdapter);
        yearAdapter.setLabel("年");
        year.addScrollingListener(scrollListener);
        year.setVisibleItems(5);
        // With mYear equal to year1 + 2, the wheel starts at index 2.
        year.setCurrentItem(mYear - year1);

        month = (WheelView) view.findViewById(R.id.wv_two);
        NumericWheelAdapter monthAdapter = new NumericWheelAdapter(mContext, 1, 12);
        month.setViewAdapter(monthAdapter);
        month.addScrollingListener(scrollListener);
        month.setVisibleItems(5);
        monthAdapter.setLabel("月");
        //初始化月份
        month.setCurrentItem(mCalendar != null ? mMonth - 1 : instance.get(Calendar.MONTH));


        //日期
        day = (WheelView) view.findViewById(R.id.wv_three);
        // The day wheel's length follows mYear and mMonth as they stand when the dialog is built.
        dayAdapter = new NumericWheelAdapter(mContext, 1, DateUtils.getDaysByYearMonth(mYear, mMonth));
        day.setViewAdapter(dayAdapter);
        day.addScrollingListener(scrollListener);
        dayAdapter.setLabel("日");
        day.setVisibleItems(5);

        //初始化日期
        day.setCurrentItem(mCalendar != null ? mDay - 1 : instance.get(Calendar.DAY_OF_MONTH) - 1);


        return view;
    }

    WheelView.OnWheelScrollListener scrollListener = new WheelView.OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            int scroll = wheel.getId();
            int current = wheel.getCurrentItem();
            if (scroll == R.id.wv_one) {
                // The year is rebuilt from the index plus the current year, matching the range
                // given to yearAdapter.
                mYear = current + Calendar.getInstance().get(Calendar.YEAR);
                int daysByYearMonth = DateUtils.getDaysByYearMonth(mYear, mMonth);
                dayAdapter.setMaxValue(daysByYearMonth);
                // Clamps the day to the month's length: with mDay 31 and a 30-day month, mDay
                // becomes 30 and the wheel moves to index 29.
                mDay = mDay <= daysByYearMonth ? mDay : daysByYearMonth;
                day.setCurrentItem(mDay - 1);
            } else if (scroll == R.id.wv_two) {
                // Month items start at 1, so index 0 is month 1.
                mMonth = current + 1;
                //更新当前月份的日
                int daysByYearMonth = DateUtils.getDaysByYearMonth(mYear, mMonth);
                dayAdapter.setMaxValue(daysByYearMonth);
                //更新选中天数，判断当前日大于这个月会出现的情况
                mDay = mDay <= daysByYearMonth ? mDay : daysByYearMonth;
                day.setCurrentItem(mDay - 1);
            } else if (scroll == R.id.wv_three) {
                // Day items start at 1, so the day is the index plus one.
                mDay = current + 1;
            }

            LoggerUtil.d("滑动结束：" + mYear + "-" + mMonth + "-" + mDay);
        }
    };

    /**
     * Replaces the constructor's listener; the confirm button uses whichever listener is set when
     * it is pressed.
     */
    public void setOnListener(DateAndTimePickerView.DatePickerListener listener) {
        this.mListener = listener;
    }

    public interface DatePickerListener {
        void finish(Date time);
    }

}
