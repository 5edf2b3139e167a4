/*
 * Shows a non-cancelable, centered dialog with three wheels: a day from today to about three
 * months ahead, an hour from 0 to 23 and a minute from 0 to 59. It reports the chosen moment to a
 * DatePickerListener. setCurrentDate must run before show, because building the wheels reads mDay,
 * mHour and mMinute to pick the starting items. The confirm button reads the wheels' current
 * items, joins them into text and parses that back into a Date. The scroll listener copies each
 * wheel's position into the same fields.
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
import java.util.List;

import net.alvinor.base.R;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.base.util.date.DateTime;
import net.alvinor.base.util.date.DateUtils;

/**
 * @desc 日期+小时+分钟 选择 dialog
 */
public class DateAndTimePickerView {
    private Context mContext;
    private DatePickerListener mListener;
    //设置日期相关
    private Dialog dialog;
    /**
     * Dates for the day wheel, in wheel order; a day wheel index points straight into this list.
     */
    private List<Date> calenDate;
    private WheelView day; //第一个
    private WheelView hour;//第二个
    private WheelView minute;//第三个
    //当前选中的日期，时间
    private Date mDay;
    private int mHour;
    private int mMinute;
    //当前时间
    private Calendar currentDate;

    public DateAndTimePickerView(Context context, DatePickerListener listener){
        this.mContext = context;
        this.mListener = listener;
    }

    /**
     * Each call builds a new dialog and new wheels, so the latest setCurrentDate values decide the
     * first selection.
     */
    public void show(){
        dialog = new Dialog(mContext, R.style.mDialogStyle);
        dialog.setCancelable(false);
        dialog.setContentView(getDataPick());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity =  Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    private View getDataPick() {
        View view = View.inflate(mContext, R.layout.dialog_datetime_picker, null);
        view.findViewById(R.id.btn_enter_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //获取当前选中的数据,生成对应的日期：
                mDay = calenDate.get(day.getCurrentItem());
                mHour = hour.getCurrentItem();
                mMinute = minute.getCurrentItem();

                // With hour 9 and minute 5 the tail is " 9:5". Parsing rebuilds a Date on the
                // chosen day at that time.
                String timeStr = DateTime.FORMATTER_SHORT.format(mDay) + " " + mHour + ":" + mMinute;
                Date time = null;
                try {
                    time = DateTime.FORMATTER_NOTSS.parse(timeStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // If parsing failed, time is still null and the listener receives null.
                mListener.finish(time);
            }
        });

        //日期
        day = (WheelView) view.findViewById(R.id.wv_one);
        Date curDate = new Date();//当期日期
        // The deprecated Date constructor rolls an overflowing month over, so November plus 3
        // lands in February of the next year. The result is at midnight, with no time of day.
        Date nexDate = new Date(curDate.getYear(), curDate.getMonth()+3, curDate.getDate());
        //获取从今天起三个月内的日期
        calenDate = DateUtils.getDatesBetweenTwoDate(curDate, nexDate);
        DayAdapter dayAdapter = new DayAdapter(mContext, calenDate);
        day.setViewAdapter(dayAdapter);
        day.addScrollingListener(scrollListener);
        day.setVisibleItems(5);
        //初始化的时候重点位置
        day.setCurrentItem(0);
        // Only month and day of month are compared, not the year. If several entries match, the
        // last index wins; with no match the wheel stays at 0.
        for(int i=0; i<calenDate.size(); i++){
            Date date = calenDate.get(i);
            Calendar dl = Calendar.getInstance();
            Calendar dl2 = Calendar.getInstance();
            dl.setTime(date);
            dl2.setTime(mDay);

            if(dl.get(Calendar.MONTH) == dl2.get(Calendar.MONTH) && dl2.get(Calendar.DAY_OF_MONTH) == dl.get(Calendar.DAY_OF_MONTH)){
                day.setCurrentItem(i);
            }
        }


        //时间2个
        hour = (WheelView) view.findViewById(R.id.wv_two);
        NumericWheelAdapter adapterHour = new NumericWheelAdapter(mContext, 0, 23);
        hour.setViewAdapter(adapterHour);
        hour.addScrollingListener(scrollListener);
        hour.setCyclic(true);
        hour.setVisibleItems(5);
        adapterHour.setLabel("时");
        //时间中点
        hour.setCurrentItem(mHour);

        //分钟
        minute = (WheelView) view.findViewById(R.id.wv_three);
        NumericWheelAdapter adapterMinite = new NumericWheelAdapter(mContext, 0, 59);
        minute.setViewAdapter(adapterMinite);
        minute.addScrollingListener(scrollListener);
        adapterMinite.setLabel("分");
        minute.setCyclic(true);//无限滚动
        minute.setVisibleItems(5);
        minute.setCurrentItem(mMinute);
        return view;
    }

    WheelView.OnWheelScrollListener scrollListener = new WheelView.OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
        }
        @Override
        public void onScrollingFinished(WheelView wheel) {
            // The wheel's view id tells which of the three wheels stopped scrolling.
            int scroll = wheel.getId();

            int current = wheel.getCurrentItem();

            if(scroll == R.id.wv_one){
                mDay = calenDate.get(current);
            }else if(scroll == R.id.wv_two){
                mHour = current;
            }else if(scroll == R.id.wv_three){
                mMinute = current;
            }
        }
    };

    /**
     * Replaces the constructor's listener; the confirm button calls whichever listener is set when
     * it is pressed.
     */
    public void setOnListener(DatePickerListener listener){
        this.mListener = listener;
    }

    public interface DatePickerListener{
        public void finish(Date time);
    }

    /**
     * Hour and minute come from the deprecated Date getters, in the default time zone.
     */
    public void setCurrentDate(Calendar instance) {
        this.currentDate =  instance;
        mDay = currentDate.getTime();
        mHour = mDay.getHours();
        mMinute = mDay.getMinutes();

        LoggerUtil.d("初始化：" + mDay + "-" + mHour + "-" + mMinute);
    }
}
