/*
 * Shows a student's homework feed in a pull-to-refresh list, plus a dropdown popup with a calendar
 * and a list of one day's work. The fragment registers with EventBus in onCreateView and starts
 * the first page load only when a MainEvent of type 302 arrives. HomeWorkPresenter loads the data
 * and calls back through the HomeworkView methods to fill the list adapter, the popup's calendar
 * and its day list. Paging uses pages of 20: loadMore asks for the next page only while the
 * presenter's item count is a multiple of 20, and otherwise adds an end footer. A WorkEvent of
 * type 203 pushes a changed work state into both lists, and the "updateCurrentChildData" BaseEvent
 * resets everything and reloads.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.Permission;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import net.alvinor.base.ui.activity.MyPlayerActivity;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.TimeUtils;
import net.alvinor.base.util.date.BaseDate;
import net.alvinor.base.util.date.DateTime;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.MainEvent;
import net.alvinor.student.clean.data.event.WorkEvent;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.data.javabean.S_NewHomeWorkMultiple;
import net.alvinor.student.clean.data.javabean.WordMultiple;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.HomeworkView;
import net.alvinor.student.clean.presentation.presenter.HomeWorkPresenter;
import net.alvinor.student.clean.presentation.ui.adapter.HomeWorkAdapter;
import net.alvinor.student.clean.presentation.ui.adapter.HomeworkViewPagerAdapter;
import net.alvinor.student.clean.presentation.ui.base.S_BaseRefreshFragment;
import net.alvinor.student.clean.presentation.ui.widgets.MCalendarView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class S_NewHomeWorkFragment extends S_BaseRefreshFragment implements HomeworkView {
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rcv_home_work)
    RecyclerView rcvHomeWork;
    @BindView(R.id.title_bar)
    View titleBar;
    @BindView(R.id.popuwinposin)
    View popuwinposin;
    @BindView(R.id.msg_info)
    ImageView msg_info;
    @BindView(R.id.setting_ic)
    ImageView settingIc;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private HomeWorkAdapter adapter;
    private HomeWorkPresenter presenter;
    /**
     * Handed to HomeWorkAdapter as its initial data.
     */
    private List<S_NewHomeWorkMultiple> workItems = new ArrayList<>();
    /**
     * Handed to the popup's day adapter as its initial data.
     */
    private List<HWViewPListItemBean> dayItems = new ArrayList<>();
    /**
     * Created lazily in showEmptyState and set back to null on a child change, so the next open
     * builds a fresh popup.
     */
    private MPopWindow popWindow;
    /**
     * Shared by the scroll listener and the popup's setDayData; it holds only the most recently
     * loaded animation.
     */
    private AnimationSet animation = null;
    /**
     * Serialized to JSON with GsonUtils and passed to the inventory screen in setTabIndex(2).
     */
    private List<Integer> workIds = new ArrayList<>();
    /**
     * Makes only the first 302 event trigger a load; later ones are ignored.
     */
    private boolean firstLoad = true;

    public static Fragment newInstance() {
        return new S_NewHomeWorkFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_s_new_home_work, container, false);
        // Binding must come before initView, which touches icBack, rcvHomeWork and the other bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        initRefresh(true, false);
        EventBus.getDefault().register(this);
        initView();
        presenter = new HomeWorkPresenter(this);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(MainEvent event) {
        switch (event.type) {
            case 302:
                if (firstLoad) {
                    Log.i("debug", "2222" + TimeUtils.getCurTimeMills());
                    showLoading();
                    // First page: offset 0 and 20 items, with null time bounds, unlike the
                    // date-bounded call made from the calendar.
                    presenter.loadHomeWork(true, 0, 20, null, null);
                    firstLoad = false;
                }
                break;
        }
    }

    private void initView() {
        icBack.setVisibility(View.GONE);
        tvTitle.setText("每日作业");
        msg_info.setImageDrawable(getResources().getDrawable(R.mipmap.ic_day));
        msg_info.setVisibility(View.VISIBLE);

        settingIc.setVisibility(View.VISIBLE);
        settingIc.setImageDrawable(getResources().getDrawable(R.mipmap.shouye_shiping));


        rcvHomeWork.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty view is shown by the adapter whenever its data is empty, such as before the
        // first load.
        adapter = new HomeWorkAdapter(workItems, getContext());
        adapter.setEmptyView(createEmptyView());
        rcvHomeWork.setAdapter(adapter);
        //条目点击事件
        rcvHomeWork.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only STYE_DATA rows open a screen; taps on any other item type do nothing.
                if (S_NewHomeWorkFragment.this.adapter.getItem(position).getItemType() == S_NewHomeWorkMultiple.STYE_DATA) {
                    HWViewPListItemBean bean = S_NewHomeWorkFragment.this.adapter.getItem(position).getHwViewPListItemBean();
                    if (bean.getType().intValue() == 1) {
                        startActivity(StudentIntents.missionWorkSubmitIntent(getContext(), bean.getWorkId(), bean.getWorkState()));
                    } else {
                        // Type 1 work goes to the mission submit screen; otherwise the list screen
                        // opens with flag 4 when workState is 3, else with the bean's own flag.
                        // The title is the short relative date of creation with every "/" removed,
                        // followed by a fixed suffix.
                        Intent intent = StudentIntents.homeworkListIntent(getContext(), bean.getWorkId(), bean.getBookId(), bean.getWorkState() == 3 ? 4 : bean.getFlag(), bean, DateTime.getTimesAgoShort(new BaseDate(bean.getCreateDate())).replace("/", "") + "作业");
                        getContext().startActivity(intent);
                    }

                }
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (S_NewHomeWorkFragment.this.adapter.getItem(position).getItemType() == S_NewHomeWorkMultiple.STYE_DATA) {
                    HWViewPListItemBean bean = S_NewHomeWorkFragment.this.adapter.getItem(position).getHwViewPListItemBean();
                    switch (view.getId()) {
                        case R.id.hw_camera:
                            // Each work state picks a screen: 1 opens the work (mission submit for
                            // type 1, else presenter.openHomeWork), 2 opens the unpack list, 3 and
                            // 6 open the report, and 4 opens mission submit for type 1, else the
                            // report. Any other state does nothing.
                            switch (bean.getWorkState()) {
                                case 1:
                                    if (bean.getType().intValue() == 1) {
                                        startActivity(StudentIntents.missionWorkSubmitIntent(getContext(), bean.getWorkId(), bean.getWorkState()));
                                    } else {
                                        presenter.openHomeWork(bean);
                                    }
                                    break;
                                case 2:
                                    Intent intent = StudentIntents.unPackListIntent(getContext(), bean.getWorkId());
                                    getContext().startActivity(intent);
                                    break;
                                case 3:
                                case 6:
                                    startActivity(StudentIntents.smartHwReportIntent(getContext(), bean.getWorkId()));
                                    break;
                                case 4:
                                    if (bean.getType().intValue() == 1) {
                                        startActivity(StudentIntents.missionWorkSubmitIntent(getContext(), bean.getWorkId(), bean.getWorkState()));

                                    } else {
                                        startActivity(StudentIntents.smartHwReportIntent(getContext(), bean.getWorkId()));
                                    }


                                    break;
                            }
                            break;
                        case R.id.tv_correct:
                            // The correction button opens the self-correct answer card whatever
                            // the work state is.
                            openCorrection(bean);
                            break;

                    }
                }

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // 滚动时在顶部显示第一个可见条目所属的日期
        rcvHomeWork.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nothing happens while adapter.getData() is empty.
                if (adapter.getData().size() != 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    Log.i("debug", "位置：" + dy + ":" + dy);
                    // The header date comes from the nearest STYE_TIME item at or above the first
                    // visible row. If the first visible row is 7 and rows 5 and 2 are time items,
                    // the loop checks 7, 6 and 5 and shows row 5's time. If no time item is found,
                    // tvTime is left as it was.
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (firstItemPosition != 0) {
                        for (int i = firstItemPosition; i >= 0; i--) {
                            if (adapter.getItem(i).getItemType() == WordMultiple.STYE_TIME) {
                                // The fade-in runs only on the GONE to VISIBLE change, so repeated
                                // scroll callbacks do not restart it.
                                if (tvTime.getVisibility() == View.GONE) {
                                    animation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha);
                                    tvTime.startAnimation(animation);
                                }
                                tvTime.setVisibility(View.VISIBLE);
                                tvTime.setText(adapter.getItem(i).getTime());
                                break;
                            }
                        }
                    } else {
                        // At the top of the list the header is hidden, with the hide animation
                        // played only if it was visible.
                        if (tvTime.getVisibility() == View.VISIBLE) {
                            animation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.hide_naim);
                            tvTime.startAnimation(animation);
                        }
                        tvTime.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    @OnClick({R.id.msg_info, R.id.setting_ic})
    public void onClick(View v) {
        // msg_info toggles the popup in three ways: it opens the popup if none exists or it is
        // hidden, dismisses it if it is showing the calendar, and switches back to the calendar if
        // it is showing a day list.
        switch (v.getId()) {
            case R.id.msg_info:
                MobclickAgent.onEvent(getContext(), "c16");
                if (null == popWindow || !popWindow.isShowing()) {
                    showEmptyState();
                } else if (popWindow.dateMode) {
                    hideLoadingState();
                } else {
                    popWindow.setViewMode(1);
                }
                break;
            case R.id.setting_ic:
                MyPlayerActivity.startVideoPlayer(getContext(), "http://files.example/vedio/%E5%AD%A6%E7%94%9F%E6%8B%8D%E7%85%A7%E8%A7%84%E8%8C%83.mp4");
                break;
        }
    }

    /*******************************EventBus***START**************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkEvent(final WorkEvent event) {
        switch (event.type) {
            case 203:
                // The popup's day list is updated first, and only if the popup has been created.
                if (null != popWindow)
                    popWindow.updateWorkState(event.getWorkId(), event.getWorkState(), event.getCorrectRate());
                // Unlike the popup's updateWorkState, this loop stops at the first matching work
                // id.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getItem(i).getItemType() == S_NewHomeWorkMultiple.STYE_DATA && adapter.getItem(i).getHwViewPListItemBean().getWorkId().equals(event.getWorkId())) {
                        adapter.getItem(i).getHwViewPListItemBean().setWorkState(event.getWorkState());
                        adapter.getItem(i).getHwViewPListItemBean().setCorrectRate(event.getCorrectRate());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
                break;
        }
    }

    @Subscribe
    public void onBaseEvent(BaseEvent<String> event) {
        // Handles only "mainTofragment" UPADTE events carrying the "updateCurrentChildData"
        // content; all other events are ignored.
        if ("mainTofragment".equals(event.getTo())) {
            if (event.getAction() == BaseEvent.EventAction.UPADTE) {
                switch (event.getContent()) {
                    case "updateCurrentChildData":
                        // Resets for another child: the end footer, presenter items, popup, and
                        // calendar infos are dropped, then work days from now and the first page
                        // are requested, and the adapter is emptied.
                        adapter.removeAllFooterView();
                        presenter.clearHomeWorkItems();
                        popWindow = null;
                        presenter.clearCalendarInfos();
                        presenter.loadWorkDays(new BaseDate().getTime());
                        presenter.loadHomeWork(true, 0, 20, null, null);
                        adapter.setNewData(new ArrayList());
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }
    /*******************************EventBus***END**************************************************/

    @Override
    public void onDestroyView() {
        // Dismissing first keeps the popup from outliving the views it is anchored to.
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        super.onDestroyView();
        // Unbinding nulls the bound views; it runs after super.onDestroyView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showHomeworkGroups(List<S_NewHomeWorkMultiple> items, int state) {
        // -2 replaces the list, -1 adds the end footer, and any other state appends the items.
        // Every state then refreshes the list and stops the refresh indicator.
        switch (state) {
            case -2:
                adapter.setNewData(items);
                break;
            case -1:
                // A footer is created only when getFooterLayout() is null or getFooterLayoutCount() is 0.
                if (adapter.getFooterLayout() == null) {
                    adapter.addFooterView(createFooterView());
                } else {
                    if (adapter.getFooterLayoutCount() == 0) {
                        adapter.addFooterView(createFooterView());
                    }
                }
                break;
            default:
                // The raw Collection cast appends (addData) instead of replacing as the -2 branch does.
                adapter.addData((Collection) items);
                break;
        }
        adapter.notifyDataSetChanged();
        stopRefresh();
    }

    @Override
    public void showHomeworkItems(List<HWViewPListItemBean> items) {
        // Ignored when the popup has not been created or the day has no work, so an empty day
        // leaves the popup in calendar mode.
        if (null != popWindow && items.size() != 0) {
            popWindow.setDayData(items);
            popWindow.setViewMode(2);
        }
    }

    @Override
    public void showEmptyState() {
        // Opens the popup in calendar mode, synced to today, dropped below the title bar.
        if (null == popWindow)
            popWindow = new MPopWindow();
        updateCalendarDate();
        popWindow.setViewMode(1);
        popWindow.showAsDropDown(titleBar);

    }

    private void updateCalendarDate() {
        if (null != popWindow) {
            Calendar c = Calendar.getInstance();
            c.setTime(new Date(new BaseDate().getTime()));
            // Calendar.MONTH is zero-based and is passed on unchanged.
            popWindow.getCalendarView().setCurrentDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            showLoadingState();
        }
    }

    @Override
    public void showLoadingState() {
        // Calendar infos are pushed only when the popup exists and the presenter holds at least
        // one entry.
        if (null != popWindow && CollectionUtils.isNotEmpty(presenter.getCalendarInfos()))
            popWindow.getCalendarView().setCalendarInfos(presenter.getCalendarInfos());

    }

    @Override
    public void hideLoadingState() {
        // Requires a non-null popWindow; onClick calls this only when the popup exists and is
        // showing.
        popWindow.dismiss();
    }

    @Override
    public void setTabIndex(int index) {
        // Index 1 asks for permissions and opens the camera on completion only if hasPermissions
        // then returns true; errors are shown as a message. Index 2 opens the inventory screen
        // with workIds as JSON. Other indexes do nothing.
        switch (index) {
            case 1:
                StudentIntents.requestPermissionsObservable(getActivity(), new io.reactivex.observers.DisposableObserver<Permission>() {
                    @Override
                    public void onNext(Permission permission) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (StudentIntents.hasPermissions(getActivity())) {
                            MobclickAgent.onEvent(getContext(), "c28");
                            Intent intent = StudentIntents.hwCameraIntent(getActivity(), StudentApplication.getInstance().getCameraCase(), false, false, false, "");
                            startActivity(intent);
                        }
                    }
                });
                break;
            case 2:
                startActivity(StudentIntents.phoneInventoryIntent(getContext(), GsonUtils.toJson(workIds), false));
                break;
        }
    }

    private void openCorrection(HWViewPListItemBean bean) {
        Intent intent = StudentIntents.selfCorrectAnswerCardIntent(getContext(), bean.getWorkId());
        getContext().startActivity(intent);
    }

    public View createEmptyView() {
        // Each call inflates a new view with no parent, so the main list and the day list get
        // separate empty views.
        return LayoutInflater.from(getActivity()).inflate(R.layout.home_work_empty, null);
    }

    private View createFooterView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.item_footer_view, null);
    }

    @Override
    public void refresh() {
        // The footer and the presenter's items are cleared before the first page is reloaded, so
        // the new results start from an empty list.
        adapter.removeAllFooterView();
        presenter.clearHomeWorkItems();
        presenter.loadHomeWork(true, 0, 20, null, null);
    }

    @Override
    public void loadMore() {
        // A full page count means more may exist: with 40 items, 40 % 20 == 0, so offset 40 and 20
        // items are requested. With 35 items the end footer is shown and refreshing stops. With 0
        // items a request is made from offset 0.
        if (presenter.getHomeWorkItems().size() % 20 == 0) {
            presenter.loadHomeWork(false, presenter.getHomeWorkItems().size(), 20, null, null);
        } else {
            if (adapter.getFooterLayout() == null) {
                adapter.addFooterView(createFooterView());
            } else {
                if (adapter.getFooterLayoutCount() == 0) {
                    adapter.addFooterView(createFooterView());
                }
            }

            stopRefresh();
        }
    }

    /**
     * Inner class: it uses the fragment's presenter, dayItems, animation field and context.
     */
    class MPopWindow extends PopupWindow {
        @BindView(R.id.calendar_view)
        MCalendarView calendar_view;
        @BindView(R.id.calendar_layout)
        View calendar_layout;
        @BindView(R.id.rcv_day)
        RecyclerView rcvDay;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.rlayout_data)
        RelativeLayout rlayoutData;
        private HomeworkViewPagerAdapter dayAdapter;
        /**
         * True while the calendar is shown and false while a day list is shown; the fragment's
         * onClick reads it to choose between dismissing and switching back.
         */
        private boolean dateMode = true;

        private MPopWindow() {
            // Inflated with no parent; the popup spans the full width and is as tall as its
            // content.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_home_work_frag_layout, null, false);
            // 设置View
            this.setContentView(view);
            // 设置弹出窗体的宽
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置弹出窗体的高
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            // Binding must precede initCalendar and initDayList, which use the bound views.
            ButterKnife.bind(this, view);
            initCalendar();
            initDayList();

        }

        public MCalendarView getCalendarView() {
            return calendar_view;
        }

        @OnClick({R.id.iv_close, R.id.hide_calendar, R.id.calendar_view})
        public void onClick(View v) {
            // iv_close only dismisses, while hide_calendar also hides calendar_layout before
            // dismissing.
            switch (v.getId()) {
                case R.id.iv_close:
                    dismiss();
                    break;
                case R.id.hide_calendar:
                    calendar_layout.setVisibility(View.GONE);
                    dismiss();
                    break;
            }
        }

        @Override
        public void showAsDropDown(final View anchor, int xoff, int yoff) {
            // PopupWindow's one-argument showAsDropDown, as called in showEmptyState, delegates
            // here. Setting visibility after showing restores calendar_layout after hide_calendar
            // has hidden it.
            super.showAsDropDown(anchor, xoff, yoff);
            calendar_layout.setVisibility(isShowing() ? View.VISIBLE : View.GONE);
        }


        public void setViewMode(int mode) {
            // Modes other than 1 and 2 leave the view and dateMode unchanged.
            switch (mode) {
                case 1:
                    dateMode = true;
                    calendar_view.setVisibility(View.VISIBLE);
                    rlayoutData.setVisibility(View.GONE);
                    break;
                case 2:
                    dateMode = false;
                    calendar_view.setVisibility(View.GONE);
                    rlayoutData.setVisibility(View.VISIBLE);
                    break;
            }
        }

        public boolean isDateMode() {
            return dateMode;
        }

        private void initDayList() {
            rcvDay.setLayoutManager(new LinearLayoutManager(getContext()));
            dayAdapter = new HomeworkViewPagerAdapter(getContext(), dayItems);
            rcvDay.setAdapter(dayAdapter);
            dayAdapter.setEmptyView(createEmptyView());
            dayAdapter.notifyDataSetChanged();
            rcvDay.addOnItemTouchListener(new SimpleClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // No item-type check is needed, since the day adapter holds the beans
                    // directly; each tap also logs an analytics event.
                    HWViewPListItemBean bean = MPopWindow.this.dayAdapter.getItem(position);
                    MobclickAgent.onEvent(getContext(), "c17");
                    if (bean.getType().intValue() == 1) {
                        startActivity(StudentIntents.missionWorkSubmitIntent(getContext(), bean.getWorkId(), bean.getWorkState()));
                    } else {

                        Intent intent = StudentIntents.homeworkListIntent(getContext(), bean.getWorkId(), bean.getBookId(), bean.getWorkState() == 3 ? 4 : bean.getFlag(), bean, DateTime.getTimesAgoShort(new BaseDate(bean.getCreateDate())).replace("/", "") + "作业");
                        getContext().startActivity(intent);
                    }
                }

                @Override
                public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                }

                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    HWViewPListItemBean bean = MPopWindow.this.dayAdapter.getItem(position);
                    MobclickAgent.onEvent(getContext(), "c17");
                    switch (view.getId()) {
                        case R.id.hw_camera:
                            // Same work-state routing as in the fragment's main list.
                            switch (bean.getWorkState()) {
                                case 1:
                                    if (bean.getType().intValue() == 1) {
                                        startActivity(StudentIntents.missionWorkSubmitIntent(getContext(), bean.getWorkId(), bean.getWorkState()));
                                    } else {
                                        presenter.openHomeWork(bean);
                                    }
                                    break;
                                case 2:
                                    Intent intent = StudentIntents.unPackListIntent(getContext(), bean.getWorkId());
                                    getContext().startActivity(intent);
                                    break;
                                case 3:
                                case 6:
                                    startActivity(StudentIntents.smartHwReportIntent(getContext(), bean.getWorkId()));
                                    break;
                                case 4:
                                    if (bean.getType().intValue() == 1) {
                                        startActivity(StudentIntents.missionWorkSubmitIntent(getContext(), bean.getWorkId(), bean.getWorkState()));
                                    } else {
                                        startActivity(StudentIntents.smartHwReportIntent(getContext(), bean.getWorkId()));
                                    }
                                    break;
                            }
                            break;
                        case R.id.tv_correct:
                            openCorrection(bean);
                            break;

                    }
                }

                @Override
                public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
        }

        public void setDayData(List<HWViewPListItemBean> items) {
            // The data is replaced, the list scrolls to the top, and the data panel animates in.
            dayAdapter.setNewData(items);
            rcvDay.scrollToPosition(0);
            dayAdapter.notifyDataSetChanged();
            animation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.to_top_buttom);
            rlayoutData.startAnimation(animation);
        }

        public void updateWorkState(String workId, int workState, Double correctRate) {
            for (int i = 0; i < dayAdapter.getData().size(); i++) {
                // Every row with a matching work id is updated, not just the first.
                if (dayAdapter.getItem(i).getWorkId().equals(workId)) {
                    dayAdapter.getItem(i).setWorkState(workState);
                    dayAdapter.getItem(i).setCorrectRate(correctRate);
                    dayAdapter.notifyItemChanged(i);
                }
            }
        }

        private void initCalendar() {
            SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -1);
            // The dates one year back and one year ahead are only logged.
            Date date = calendar.getTime();
            Log.i("info", ft.format(date) + "=-=" + date.getTime());
            calendar.add(Calendar.YEAR, 2);
            Date date1 = calendar.getTime();
            Log.i("info", ft.format(date1) + "=-=" + date1.getTime());
            calendar_view.setDateClick(new MCalendarView.OnDateClickListener() {

                @Override
                public void onDateClick(int year, int month, int day) {
                    // The picked day is parsed with FORMATTER_SHORT, and its work is requested
                    // from that instant to the same instant plus 86,400,000 ms, or 24 hours.
                    String date = year + "-" + month + "-" + day;
                    Date date2 = null;
                    try {
                        date2 = DateTime.FORMATTER_SHORT.parse(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    presenter.loadHomeWork(true, presenter.getHomeWorkItems().size(), 0, date2.getTime(), date2.getTime() + 86400000L);
                    tvDay.setText(month + "月" + day + "日作业");
                }
            });
            calendar_view.setMonthLisener(new MCalendarView.OnMonthChangeListener() {
                @Override
                public void onMonthChanged() {
                    //获取当前选中的月
                    Calendar c = Calendar.getInstance();
                    // With day 0, the lenient Calendar rolls back to the last day of the month
                    // before the given month field; for example, month field 5 gives the last day
                    // of month field 4.
                    c.set(calendar_view.getSelectYear(), calendar_view.getSelectMonth(), 0);
                    presenter.loadWorkDays(c.getTime().getTime());
                }
            });
        }
    }
}
