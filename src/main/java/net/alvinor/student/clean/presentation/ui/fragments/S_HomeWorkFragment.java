/*
 * Shows daily homework as a swipeable ViewPager of day pages, with a drop-down calendar for
 * jumping to a date. CalendarPresenter loads the data and calls back into showHomeworkList, which
 * builds or extends the S_HWPagetAdapter and then moves the pager to the presenter's selected time
 * through locateToday. Page swipes update the selected time, and near either end of the list they
 * ask the presenter for another range. The calendar popup (MPopWindow) is created the first time
 * the title is tapped; clicking a date reloads around that day, and changing the month fetches
 * which days have homework. The adapter exists only after a type-0 load that has no load-more
 * view.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.tbruyelle.rxpermissions2.Permission;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import io.reactivex.observers.DisposableObserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.date.BaseDate;
import net.alvinor.base.util.date.DateTime;
import net.alvinor.base.util.date.DateUtils;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.HWViewPListItemAndTimeBean;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.HomeworkListView;
import net.alvinor.student.clean.presentation.presenter.CalendarPresenter;
import net.alvinor.student.clean.presentation.ui.adapter.S_HWPagetAdapter;
import net.alvinor.student.clean.presentation.ui.adapter.HomeworkViewPagerAdapter;
import net.alvinor.student.clean.presentation.ui.widgets.MCalendarView;

import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class S_HomeWorkFragment extends BaseFragment implements HomeworkListView {
    public static Fragment newInstance() {
        S_HomeWorkFragment fragment = new S_HomeWorkFragment();
        return fragment;
    }

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.txt_today)
    TextView tvCurrentDay;
    @BindView(R.id.title_bar)
    View titleBar;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private CalendarPresenter presenter;
    private S_HWPagetAdapter adapter;
    private List<HWViewPListItemAndTimeBean> items = new ArrayList<>();
    private MPopWindow popWindow;
    /**
     * Index that locateToday last matched to the selected day. It starts at 0, and a repeat match
     * at the same index triggers the five-page detour in locateToday.
     */
    private int todayPosition = 0;
    /**
     * Last index handled by onPageSelected; comparing it with the new position gives the swipe
     * direction.
     */
    private int previousPosition;
    /**
     * Index of the page being shown. onPageSelected and locateToday write it; showCurrentDay and
     * updateCalendarDate read it.
     */
    private int currentPosition;

    /**
     * Sent as JSON to the phone inventory screen in showPageNumber(2).
     */
    private List<Integer> selectedIds = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_s_home_work, container, false);
        // Binding has to come before setupViews, because setupViews uses icBack, tvTitle and
        // viewpager.
        unbinder = ButterKnife.bind(this, root);

        // The page listener, the bus handler and every callback call presenter, so it must exist
        // before any of them can run.
        presenter = new CalendarPresenter(this);

        setupViews();

        //默认今天 当天
        presenter.loadDayWork(presenter.getStartTime(), presenter.getEndTime(), 0, null, null);
        // Sets the selected time that locateToday searches for when load results arrive.
        presenter.setSelectedTime(presenter.getEndTime());
        return root;
    }

    @Override public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreateView, and reloads the
        // range around the day last selected.
        presenter.reloadRange(presenter.getSelectedTime(), null, null);
    }

    private void setupViews() {
        icBack.setVisibility(View.GONE);
        tvTitle.setText("每日作业");
        viewpager.setPageMargin((int) this.getResources().getDimension(R.dimen.dp_20));
        // Keeps up to three pages on each side of the current one alive.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setPageTransformer(true, new ScaleInTransformer());
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float v, int i1) {

            }

            @Override public void onPageSelected(int position) {
                currentPosition = position;

                // Pages exist only once an adapter is set. The check skips positions beyond its
                // count.
                if (position < adapter.getCount()) {
                    long date = adapter.getItem(position).getCreateDate();
                    String txtDate = DateTime.getTimesAgoShort(new BaseDate(date));
                    tvCurrentDay.setText(txtDate.replace("/", ""));
                    // 记录选中日期
                    presenter.setSelectedTime(adapter.getItems().get(position).getCreateDate());

                    // Moving forward. When the new page is third from the end, for example
                    // position 17 of 20 items, it asks for the range before the last item's date.
                    if (previousPosition < position) {
                        //到最后一组
                        if (position == adapter.getItems().size() - 3) {
                            presenter.loadPreviousRange(adapter.getItems().get(adapter.getItems().size() - 1).getCreateDate());
                        }
                    } else if (previousPosition > position) {
                        // Moving back. This fires only at position 3 and only while the first
                        // item's date is earlier than now, so a first item dated now or later
                        // stops loading in this direction.
                        if (position == 3 && adapter.getItems().get(0).getCreateDate() < (new BaseDate()).getTime()) {
                            presenter.loadNextRange(adapter.getItems().get(0).getCreateDate());
                        }
                    }
                    // Updated only for positions inside the adapter.
                    previousPosition = position;
                }
            }

            @Override public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * The title and the today text behave the same. When the calendar popup is showing, the click
     * closes it through stopLoadMore; otherwise showEmptyView opens it.
     */
    @OnClick({R.id.tv_title, R.id.txt_today}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_today:
            case R.id.tv_title:
                if (popWindow != null && popWindow.isShowing()) {
                    stopLoadMore();
                } else {
                    showEmptyView();
                }
                break;
        }
    }

    @Subscribe public void onBusEvent(BaseEvent<String> event) {
        // Only UPADTE events addressed to "mainTofragment" are handled, and of those only the
        // content "updateCurrentChildData".
        if ("mainTofragment".equals(event.getTo()) && event.getAction() == BaseEvent.EventAction.UPADTE) {
            String content = event.getContent();
            switch (content) {
                case "updateCurrentChildData":
                    //切换子女后，选中列表第二天
                    viewpager.setCurrentItem(1);
                    viewpager.invalidate();

                    //并重新加载子女作业
                    presenter.setSelectedTime(System.currentTimeMillis());
                    // The selected time is set first, so the locateToday that follows the reload
                    // looks for the current day in the newly loaded data.
                    presenter.reloadRange(System.currentTimeMillis(), null, null);

                    break;
            }
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The popup is dismissed but the field is kept, so a recreated view reuses the same
        // MPopWindow.
        if (popWindow != null) {
            popWindow.dismiss();
        }
        unbinder.unbind();
    }

    /**
     * Handles a load result by type: -1 appends, 1 prepends and 0 applies. Type 0 with a null
     * loadMoreRcv throws away the adapter and installs a new empty one before the items are
     * applied. Types -1 and 1 need an adapter from an earlier type-0 load. Every handled type ends
     * with locateToday, and other types are ignored.
     */
    @Override public void showHomeworkList(ArrayList<HWViewPListItemAndTimeBean> items, int loadType,
                                           BGARefreshLayout loadMoreRcv, HomeworkViewPagerAdapter caller) {
        switch (loadType) {
            case -1:
                adapter.appendItems(items);
                locateToday();
                break;
            case 0:
                if (loadMoreRcv == null) {
                    adapter = null;
                    adapter = new S_HWPagetAdapter(this, new ArrayList<>(), presenter);
                    viewpager.setAdapter(adapter);
                }
                adapter.applyLoadedItems(items, loadMoreRcv, caller);
                locateToday();
                break;
            case 1:
                adapter.prependItems(items);
                locateToday();
                break;
        }
    }

    /**
     * Scans from index 0 for the first item on the selected day and makes it current; when nothing
     * matches, nothing changes. If the match is at the index already stored, the pager first jumps
     * five pages ahead (ViewPager clamps this to the last page) and showCurrentDay then comes
     * back. For example, a repeat match at 4 gives setCurrentItem(9) and then setCurrentItem(4).
     * Setting the page that is already shown fires no onPageSelected, so the detour makes the
     * return count as a page change.
     */
    private void locateToday() {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            HWViewPListItemAndTimeBean bean = adapter.getItems().get(i);
            if (DateUtils.isSameDate(new Date(bean.getCreateDate()), new Date(presenter.getSelectedTime()))) {
                if (todayPosition == i) {
                    viewpager.setCurrentItem(todayPosition + 5);
                    viewpager.invalidate();
                }
                todayPosition = i;
                currentPosition = i;
                showCurrentDay();
                break;
            }
        }
    }

    private void sleepQuietly(int time) {
        try {
            Thread.currentThread().sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the current page's date into the header in the same slash-free form that
     * onPageSelected uses, then moves the pager there. When items are present, currentPosition
     * must lie inside them.
     */
    private void showCurrentDay() {
        if (CollectionUtils.isNotEmpty(adapter.getItems())) {
            long date = adapter.getItems().get(currentPosition).getCreateDate();
            String txtDate = DateTime.getTimesAgoShort(new BaseDate(date));
            tvCurrentDay.setText(txtDate.replace("/", ""));
        }
        viewpager.setCurrentItem(currentPosition);
        viewpager.invalidate();
    }

    /**
     * Opens the calendar popup rather than an empty view. It creates the popup on first use, syncs
     * its date and day markers, and then drops it below the title bar.
     */
    @Override public void showEmptyView() {
        if (popWindow == null) {
            popWindow = new MPopWindow();
        }
        updateCalendarDate();
        popWindow.showAsDropDown(titleBar);
    }

    /**
     * Syncs the date only once the adapter exists, i.e. at least one load has arrived. Calendar.MONTH is passed
     * as is, zero-based.
     */
    private void updateCalendarDate() {
        if (popWindow != null) {
            if (adapter != null && currentPosition < adapter.getItems().size()) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(adapter.getItems().get(currentPosition).getCreateDate()));
                popWindow.getCalendarView().setCurrentDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE));
            }
            // Day markers are pushed even when no adapter exists yet.
            stopRefresh();
        }
    }

    @Override public void stopRefresh() {
        // Skipped before the popup exists or when the presenter has no calendar infos, so an empty
        // result leaves the earlier markers in place.
        if (popWindow != null && CollectionUtils.isNotEmpty(presenter.getCalendarInfos())) {
            popWindow.getCalendarView().setCalendarInfos(presenter.getCalendarInfos());
        }
    }

    @Override public void stopLoadMore() {
        // Needs popWindow to exist; onClick calls this only while the popup is showing.
        popWindow.dismiss();
    }

    /**
     * Type 1 requests permissions and opens the homework camera once the request completes. Type 2
     * opens the phone inventory with selectedIds as JSON. Other types do nothing.
     */
    @Override public void showPageNumber(int loadType) {
        switch (loadType) {
            case 1:
                // 申请权限，完成后若已授权则打开拍照页
                StudentIntents.requestPermissionsObservable(getActivity(), new DisposableObserver<Permission>() {
                    @Override public void onNext(Permission permission) {

                    }

                    @Override public void onError(Throwable e) {
                        showMessage(e.getMessage());
                    }

                    @Override public void onComplete() {
                        // Permission is checked again after the whole request completes, rather
                        // than per result in onNext, so a partial grant opens nothing.
                        if (StudentIntents.hasPermissions(getActivity())) {
                            Intent intent = StudentIntents.hwCameraIntent(
                                    getActivity(), StudentApplication.getInstance()
                                                                     .getCameraCase(), false, false, false, "");
                            startActivity(intent);
                        }

                    }
                });
                break;
            case 2:
                Intent intent = StudentIntents.phoneInventoryIntent(getContext(), GsonUtils.toJson(selectedIds), false);
                startActivity(intent);
                break;

        }
    }

    /**
     * A full-width drop-down that holds the calendar. It is an inner class, so it uses the
     * fragment's activity, presenter and popWindow directly.
     */
    class MPopWindow extends PopupWindow {
        // 日历控件
        @BindView(R.id.calendar_view)
        MCalendarView calendar_view;
        @BindView(R.id.calendar_layout)
        View calendar_layout;

        public MCalendarView getCalendarView() {
            return calendar_view;
        }

        private MPopWindow() {
            View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_home_work_frag_layout, null, false);
            setContentView(convertView);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Binding has to come before initCalendar, because initCalendar registers listeners on
            // calendar_view.
            ButterKnife.bind(this, convertView);
            initCalendar();

        }

        /**
         * Clicks on calendar_view also reach this method, but only hide_calendar acts.
         */
        @OnClick({R.id.calendar_view, R.id.hide_calendar}) public void onClick(View view) {
            switch (view.getId()) {
                case R.id.hide_calendar:
                    calendar_layout.setVisibility(View.GONE);
                    dismiss();
                    break;
            }
        }

        /**
         * PopupWindow's one-argument showAsDropDown, used by showEmptyView, passes through this
         * overload. So the layout hidden by hide_calendar becomes visible again every time the
         * popup opens.
         */
        @Override public void showAsDropDown(View anchor, int xoff, int yoff) {
            super.showAsDropDown(anchor, xoff, yoff);
            calendar_layout.setVisibility(isShowing() ? View.VISIBLE : View.GONE);
        }

        private void initCalendar() {
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -1);
            Date startDate = calendar.getTime();
            Log.i("info", dateFormat.format(startDate) + "=-=" + startDate.getTime());

            calendar.add(Calendar.YEAR, 2);
            Date endDate = calendar.getTime();
            Log.i("info", dateFormat.format(endDate) + "=-=" + endDate.getTime());

            calendar_view.setDateClick(new MCalendarView.OnDateClickListener() {
                @Override public void onDateClick(int year, int month, int date) {

                    // Year, month and day are joined with dashes and no zero padding, and then
                    // parsed with FORMATTER_SHORT.
                    String time = year + "-" + month + "-" + date;
                    Date ddttmm = null;
                    try {
                        ddttmm = DateTime.FORMATTER_SHORT.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Reloads only when the clicked day differs from the selected one. The popup
                    // closes either way.
                    if (!DateUtils.isSameDate(ddttmm, new Date(presenter.getSelectedTime()))) {
                        presenter.setSelectedTime(ddttmm.getTime());
                        presenter.reloadRange(ddttmm.getTime(), null, null);
                    }
                    popWindow.dismiss();
                }
            });

            calendar_view.setMonthLisener(new MCalendarView.OnMonthChangeListener() {
                @Override
                public void onMonthChanged() {
                    Calendar selectDate = Calendar.getInstance();
                    // Calendar is lenient by default, so day 0 rolls back to the last day of the
                    // month before the given month index. The time of day stays at the current
                    // time because set does not clear it.
                    selectDate.set(calendar_view.getSelectYear(),calendar_view.getSelectMonth(),0);
                    presenter.loadHasWorkDays(selectDate.getTime().getTime());
                }
            });
        }
    }
}
