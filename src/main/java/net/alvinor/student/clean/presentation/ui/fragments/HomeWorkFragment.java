/*
 * Shows homework as a sideways pager of days, each page holding a pull-to-refresh list of homework
 * items, plus a calendar popup for jumping to a date. CalendarPresenter2 loads date ranges and
 * hands batches to showHomeworkList, which either replaces pagerAdapter's data or prepends newer
 * days and appends older ones. Each page gets an MRecycleViewHolder whose DelegatesAdapter renders
 * rows through ListDelegate. Swiping to either end, pulling to refresh and clicking a calendar
 * date all ask the presenter for more data. They share currentPosition, previousPosition,
 * needsReload and pagerAdapter.dataList, and views must be bound before the presenter is created
 * and used.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.reactivex.observers.DisposableObserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.tbruyelle.rxpermissions2.Permission;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.base.clean.presentation.adapter.BasePagerAdapter;
import net.alvinor.base.clean.presentation.adapter.DelegatesAdapter;
import net.alvinor.base.clean.presentation.adapter.delegate.adapterdelegates2.AdapterDelegate;
import net.alvinor.base.control.listview.ListViewControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.date.BaseDate;
import net.alvinor.base.util.date.DateTime;
import net.alvinor.base.util.date.DateUtils;
import net.alvinor.base.widget.RefreshView;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.HWViewPListItemAndTimeBean;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.LegacyHomeworkListView;
import net.alvinor.student.clean.presentation.presenter.CalendarPresenter2;
import net.alvinor.student.clean.presentation.ui.widgets.GalleryViewPager;
import net.alvinor.student.clean.presentation.ui.widgets.MCalendarView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 作业列表Fragye
 *
 */

@Deprecated
public class HomeWorkFragment extends BaseFragment implements LegacyHomeworkListView {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Created in onCreateView with this fragment passed as its view.
     */
    private CalendarPresenter2 presenter;

    @BindView(R.id.ic_back)
    ImageView icBack;    //返回键
    @BindView(R.id.txt_today)
    TextView tvCurrentDay;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.setting_ic)
    ImageView settingIC;
    @BindView(R.id.msg_info)
    ImageView msgInfo;
    @BindView(R.id.other_children)
    LinearLayout otherChildren;

    @BindView(R.id.viewPager_recycle)
    GalleryViewPager viewPager;

    @BindView(R.id.title_bar)
    View titleBar;

    /**
     * Created lazily by showEmptyView and reused for later openings.
     */
    private MPopWindow popWindow;
    /**
     * currentPosition is the selected pager page, read by showCurrentDay, refreshCalendarDate and
     * a page's onRefresh. previousPosition is the page selected before, and it tells
     * onPageSelected which way the user swiped.
     */
    private int currentPosition, previousPosition;
    /**
     * Set by a page pull-to-refresh so that the next showHomeworkList replaces all days instead of
     * merging.
     */
    private boolean needsReload = false;
    /**
     * Serialized to JSON with GsonUtils and passed to the inventory intent in showPageNumber case
     * 2.
     */
    private List<Integer> selectedIds = new ArrayList<>();


    public static Fragment newInstance() {
        return new HomeWorkFragment();
    }

    /***************************************************************************
     * LifeCycle Start
     **************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment's host attaches the returned view.
        final View view = inflater.inflate(R.layout.fragment_home_work, container, false);
        // Must run first, because initViews and the presenter's callbacks use the bound views.
        unbinder = ButterKnife.bind(this, view);
        try {
            presenter = new CalendarPresenter2(this);
            initViews();
            // The first load covers the presenter's own start and end times; the pager stays empty
            // until data reaches showHomeworkList.
            presenter.loadRange(presenter.getStartTime(), presenter.getEndTime());
        } catch (Exception e) {
            // Any failure in setup or in the first load is only printed, and the view is still
            // returned.
            e.printStackTrace();
        } finally {
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Hides the back, settings, message and other-children controls, shows a fixed title, then
     * configures the pager.
     */
    private void initViews() {
        icBack.setVisibility(View.GONE);
        otherChildren.setVisibility(View.GONE);
        settingIC.setVisibility(View.GONE);
        msgInfo.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("每日作业");

        try {
            setupViewPager();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets up the pager and its selection listener, which updates the day label and loads more
     * days at either end.
     */
    private void setupViewPager() {
        // Matches the 0.9 page width returned by pagerAdapter.getPageWidth, so neighbouring days
        // stay partly visible.
        viewPager.setNarrowFactor(0.9f);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new GalleryViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Ignores positions outside the loaded data.
                if (position < pagerAdapter.getCount()) {
                    long pastDate = pagerAdapter.getItem(position).getCreateDate();
                    String s = DateTime.getTimesAgoShort(new BaseDate(pastDate));
                    // Slashes are removed from the short relative date label before it is shown.
                    tvCurrentDay.setText(s.replace("/", ""));
                    // Index 0 holds the newest day, as the prepend in showHomeworkList keeps it.
                    // Swiping forward onto the last page loads older days. For example, with 5
                    // days and previousPosition 3, selecting page 4 calls loadPrevious with
                    // dataList[4]'s date.
                    if (previousPosition < position
                            && position == pagerAdapter.dataList.size() - 1) {
                        presenter.loadPrevious(
                                pagerAdapter.dataList.get(pagerAdapter.dataList.size() - 1)
                                        .getCreateDate());
                    } else if (previousPosition > position && position == 0
                            && !DateUtils.isSameDate(
                            new Date(pagerAdapter.dataList.get(0).getCreateDate()),
                            new Date())) {
                        presenter.loadNext(pagerAdapter.dataList.get(0).getCreateDate());
                    }
                    // Updated only for valid positions, so direction detection compares real
                    // pages.
                    previousPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The title and the day label both toggle the calendar popup: it is closed through
     * stopLoadMore if showing, otherwise opened through showEmptyView.
     */
    @OnClick({R.id.tv_title, R.id.txt_today})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
            case R.id.txt_today:
                if (popWindow != null && popWindow.isShowing()) {
                    stopLoadMore();
                } else {
                    showEmptyView();
                }
                break;
        }
    }


    /**
     * Holds one HWViewPListItemAndTimeBean per day. It is a field initializer, so it exists before
     * setupViewPager attaches it. bindData builds a fresh layout and holder for every page it
     * creates.
     */
    BasePagerAdapter<HWViewPListItemAndTimeBean> pagerAdapter =
            new BasePagerAdapter<HWViewPListItemAndTimeBean>(){
                @Override
                public float getPageWidth(int position) {
                    return 0.9f;
                }

                @Override
                public HWViewPListItemAndTimeBean getItem(int position) {
                    return dataList.get(position);
                }

                @Override
                protected View bindData(final int position) {
                    View inflate = LayoutInflater.from(HomeWorkFragment.this.getContext())
                            .inflate(R.layout.item_fragment_home_work_viewpager, null, false);
                    // Each page gets its own holder and its own inner list adapter.
                    MRecycleViewHolder holder = new MRecycleViewHolder(inflate);
                    holder.bindDay(position);
                    return holder.itemView;
                }
            };


    @Override
    public void showHomeworkList(ArrayList<HWViewPListItemAndTimeBean> list) {
        try {
            if (CollectionUtils.isEmpty(list)) {
                viewPager.setVisibility(View.GONE);
            } else {
                viewPager.setVisibility(View.VISIBLE);
                if (CollectionUtils.isEmpty(pagerAdapter.dataList) || needsReload) {
                    // The flag is cleared before replacing, so only one batch per refresh takes
                    // this path.
                    needsReload = false;
                    pagerAdapter.clear();
                    pagerAdapter.set(list);
                    // Looks for the day that matches presenter.getSelectedDate and returns right
                    // after jumping to it, so the spinner reset loop below runs only when no day
                    // matches.
                    for (int i = 0; i < pagerAdapter.dataList.size(); i++) {
                        HWViewPListItemAndTimeBean bean = pagerAdapter.dataList.get(i);
                        if (DateUtils.isSameDate(new Date(bean.getCreateDate()),
                                new Date(presenter.getSelectedDate()))) {
                            currentPosition = i;
                            showCurrentDay();
                            return;
                        }
                    }
                } else {
                    // load newer date data
                    if (CollectionUtils.isNotEmpty(pagerAdapter.getDatas())
                            && list.get(list.size() - 1).getCreateDate()
                            > pagerAdapter.getDatas().get(0).getCreateDate()) {
                        pagerAdapter.add(list, 0);
                        currentPosition = list.size();
                        showCurrentDay();
                    } else {
                        // Older batches go at the end, after the current oldest day.
                        pagerAdapter.add(list);
                    }
                }
                // Stops the refresh spinner on every page currently attached to the pager, found
                // by the v_refresh id inside each page layout.
                for (int i = 0; i < viewPager.getChildCount(); i++) {
                    ViewGroup childAt = (ViewGroup) viewPager.getChildAt(i);
                    if (childAt != null) {
                        RefreshView vRefresh =
                                childAt.findViewById(R.id.v_refresh);
                        vRefresh.setRefreshing(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the day label from the page at currentPosition, with slashes removed as in
     * onPageSelected, then moves the pager there. currentPosition must lie within the loaded days
     * when data exists.
     */
    private void showCurrentDay() {
        if (CollectionUtils.isNotEmpty(pagerAdapter.getDatas())) {
            long pastDate = pagerAdapter.getDatas().get(currentPosition).getCreateDate();
            String s = DateTime.getTimesAgoShort(new BaseDate(pastDate));
            tvCurrentDay.setText(s.replace("/", ""));
        }
        viewPager.setCurrentItem(currentPosition);
    }


    @Override
    public void showEmptyView() {
        if (popWindow == null) {
            popWindow = new MPopWindow();
        }
        refreshCalendarDate();
        popWindow.showAsDropDown(titleBar);
    }

    @Override
    public void stopRefresh() {
        if (popWindow != null && CollectionUtils.isNotEmpty(presenter.getCalendarInfos())) {
            popWindow.getCalendarView().setCalendarInfos(presenter.getCalendarInfos());
        }
    }

    /**
     * Moves the popup calendar to the date of the current page, passing Calendar's zero-based
     * month unchanged, then refreshes the infos.
     */
    private void refreshCalendarDate() {
        if (popWindow != null) {
            // Skipped when currentPosition is past the loaded days, for example after
            // pagerAdapter.clear in a calendar date click.
            if (currentPosition < pagerAdapter.getDatas().size()) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(
                        new Date(pagerAdapter.getDatas().get(currentPosition).getCreateDate()));
                popWindow.getCalendarView()
                        .setCurrentDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH));
            }
            stopRefresh();
        }
    }

    @Override
    public void stopLoadMore() {
        popWindow.dismiss();
    }

    /**
     * Handles clicks on a row's status label by flag. Flag 0 opens the camera through the
     * presenter. Flag 1 opens detail mode 1 when isComplete is 1 and mode 0 otherwise. Flag 2
     * opens the unpack list. Any other flag does nothing.
     */
    class HomeWorkItemClickListener implements View.OnClickListener {

        HWViewPListItemBean item;

        public HomeWorkItemClickListener(HWViewPListItemBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            switch (item.getFlag()) {
                case 0:// 未开始-拍照上传
                    presenter.openCamera(item);
                    break;
                case 1:// 进行中-查看解析+未点评-去点评
                    if (item.getIsComplete() != null
                            && item.getIsComplete().intValue() == 1) {// 显示查看解析
                        // The title passed on is the current day label followed by the "作业"
                        // suffix.
                        openHomeWorkDetail(item, 1, tvCurrentDay.getText().toString() + "作业");
                    } else {// 去点评
                        openHomeWorkDetail(item, 0, tvCurrentDay.getText().toString() + "作业");
                    }
                    break;
                case 2:
                    Intent intent = StudentIntents.unPackListIntent(getActivity(), item.getWorkId());
                    startActivity(intent);
                    break;
            }
        }
    }

    private void openHomeWorkDetail(HWViewPListItemBean item, int i, String toString) {

    }



    /***************************************************************************
     * Internal Helper Start
     **************************************************************************/


    class ListDelegate extends Object implements AdapterDelegate {

        @Override
        public boolean isForViewType(@NonNull Object items, int position) {
            // An unchecked cast that relies on bindDay filling the adapter with
            // HWViewPListItemBean items.
            return matchesItem((List<HWViewPListItemBean>)items, position);
        }

        @Override
        public void onBindViewHolder(@NonNull Object items,
                int position,
                @NonNull RecyclerView.ViewHolder holder,
                List payloads) {
            bindItem((List<HWViewPListItemBean>)items, position, holder, payloads);
        }

        public boolean matchesItem(@NonNull List<HWViewPListItemBean> items, int position) {

            return true;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            // Inflated against parent but not attached, so the RecyclerView's layout params apply.
            return new LisViewHolder(
                    getActivity().getLayoutInflater().inflate(R.layout.item_fragment_hw_viewpager_recycle_view,
                            parent, false));
        }

        public void bindItem(@NonNull List<HWViewPListItemBean> items,
                int position,
                @NonNull RecyclerView.ViewHolder holder,
                List<Object> payloads) {
            HWViewPListItemBean item = items.get(position);
            final LisViewHolder h = (LisViewHolder) holder;
            h.tvTitle.setText(item.getName());
            // A subject code that getSubjectIcon does not know yields 0.
            int subIcon = getSubjectIcon(item.getSubject());
            h.ivSub.setImageResource(subIcon);
            h.bind(item);
        }

        @Override
        public void destroy() {

        }

        /**
         * Row holder whose four views are filled by ButterKnife in the constructor and then set by
         * bind for each item.
         */
        class LisViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.title_txt)
            TextView tvTitle;
            @BindView(R.id.hw_camera)
            TextView tvCameca;      // 各种提交状态的显示
            @BindView(R.id.modify_status)
            TextView modifyStatus;  // 进行中时-状态显示
            @BindView(R.id.iv_sub)
            ImageView ivSub;

            public LisViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


            /**
             * Sets the row click, the status texts for the item's flag, and the status label
             * click. Holders are recycled, so each case resets only some views and leaves others
             * from the previous item.
             */
            public void bind(final HWViewPListItemBean item) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The mode argument is 4 for flag 1 items whose isComplete is non-null and
                        // not 1, and the flag itself otherwise. For example, flag 1 with
                        // isComplete 0 gives 4, flag 1 with null gives 1, and flag 2 gives 2.
                        Intent intent = StudentIntents.homeworkListIntent(getActivity(),
                                item.getWorkId(), item.getBookId(),
                                item.getFlag() == 1
                                        && item.getIsComplete() != null
                                        && item.getIsComplete().intValue() != 1 ? 4 : item.getFlag(), item,
                                tvCurrentDay.getText().toString() + "作业");

                        startActivity(intent);

                    }
                });


                tvCameca.setVisibility(View.VISIBLE);
                // Indexes 0 to 5 are read below, so the homework_flag array needs at least six
                // entries.
                String[] flagTxtList = getResources().getStringArray(R.array.homework_flag);
                switch (item.getFlag()) {
                    case 0: // 未开始--拍照上传
                        modifyStatus.setVisibility(View.INVISIBLE);
                        tvCameca.setText(flagTxtList[0]);
                        tvCameca.setSelected(true);
                        break;
                    case 1: // 进行中
                        modifyStatus.setVisibility(View.VISIBLE);
                        if (item.getIsComplete() != null && item.getIsComplete() == 1) {// 已点评-正确率 查看解析
                            tvCameca.setText(flagTxtList[1]);
                            // A null rate shows 0%, and -1 shows "-". Any other rate is rounded
                            // with Math.rint, which rounds halves to even: 66.5 gives 66 and 67.5
                            // gives 68.
                            if (item.getCorrectRate() == null) {
                                modifyStatus.setText(Html.fromHtml(String.format(getString(R.string.txt_hw_viewp_rev_item_txt),"0%")));
                            } else if (item.getCorrectRate().doubleValue() == -1) {
                                modifyStatus.setText(Html.fromHtml(String.format(getString(R.string.txt_hw_viewp_rev_item_txt),"-")));
                            } else {
                                int rate = (int) Math.rint(item.getCorrectRate().doubleValue());
                                modifyStatus.setText(Html.fromHtml(String.format(getString(R.string.txt_hw_viewp_rev_item_txt),rate + "%")));
                            }
                        } else {// 去点评-待下载状态
                            tvCameca.setText(flagTxtList[4]);
                            modifyStatus.setText(flagTxtList[5]);
                        }
                        break;
                    case 2: // 已提交
                        modifyStatus.setVisibility(View.INVISIBLE);
                        tvCameca.setText(flagTxtList[2]);
                        tvCameca.setSelected(true);
                        break;
                    case 3: // 未提交
                        // Only this case clears the selected state; case 1 leaves whatever the
                        // recycled holder had.
                        tvCameca.setVisibility(View.INVISIBLE);
                        tvCameca.setSelected(false);
                        modifyStatus.setVisibility(View.VISIBLE);
                        modifyStatus.setText(flagTxtList[3]);
                        break;
                }
                tvCameca.setOnClickListener(new HomeWorkItemClickListener(item));
            }
        }
    }

    /**
     * Maps a subject code to an icon resource. Several codes share one icon, and an unlisted code
     * returns 0.
     */
    private int getSubjectIcon(String subject) {
        int iconId = 0;
        switch (subject) {
            case "YW":
                iconId = R.mipmap.ic_yuwen;
                break;
            case "SX":
                iconId = R.mipmap.ic_shuxue;
                break;
            case "YY":
                iconId = R.mipmap.ic_yingyu;
                break;
            case "SW":
                iconId = R.mipmap.ic_shengwu;
                break;
            case "ZZ":
                iconId = R.mipmap.ic_zhengzhi;
                break;
            case "HX":
                iconId = R.mipmap.ic_huaxue;
                break;
            case "WL":
                iconId = R.mipmap.ic_wuli;
                break;
            case "DL":
                iconId = R.mipmap.ic_dili;
                break;
            case "LS":
                iconId = R.mipmap.ic_lishi;
                break;
            case "TY":
            case "MU":
            case "WZ":
            case "MS":
            case "LZ":
            case "SF":
            case "SP":
            case "KX":
            case "JK":
            case "XX":
                iconId = R.mipmap.ic_arrow_left_blue;
                break;
        }
        return iconId;
    }

    @Override
    public void showPageNumber(int arrowDirection) {
        switch (arrowDirection) {
            case 1:
                StudentIntents.requestPermissionsObservable(getActivity(), new DisposableObserver<Permission>(){
                    @Override
                    public void onNext(Permission permission) {

                    }

                    @Override
                    public void onComplete() {
                        // The check runs on completion and ignores the individual onNext results,
                        // so the camera opens only if StudentIntents.hasPermissions is true at
                        // that point.
                        if (StudentIntents.hasPermissions(getActivity())) {
                            Intent intent = StudentIntents.hwCameraIntent(getActivity(),
                                    StudentApplication.getInstance().getCameraCase(), false, false,
                                    false, "");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A permission stream error is only shown as a message.
                        showMessage(e.getMessage());
                    }
                });


                break;
            case 2:
                startActivity(StudentIntents.phoneInventoryIntent(getContext(),
                        GsonUtils.toJson(selectedIds), false));
                break;
        }
    }

    /**
     * EventBus handler that acts only on UPADTE events addressed to "mainTofragment" with content
     * "updateCurrentChildData", reloading days around the current time.
     */
    @Subscribe
    public void onMainEvent(BaseEvent<String> event) {
        if ("mainTofragment".equals(event.getTo()) && event.getAction() == BaseEvent.EventAction.UPADTE) {
            switch (event.getContent()) {
                case "updateCurrentChildData":
                    presenter.loadAround(System.currentTimeMillis());
                    break;
            }

        }
    }

    /**
     * One pager page per day: a refresh view around a vertical list fed by a DelegatesAdapter with
     * a single ListDelegate.
     */
    class MRecycleViewHolder extends RecyclerView.ViewHolder
            implements RefreshView.OnRefreshListener {

        @BindView(R.id.v_refresh)
        RefreshView vRefresh;
        @BindView(R.id.listview)
        RecyclerView recyclerView;
        @BindView(R.id.tv_empty)
        TextView tvEmpty;

        private final DelegatesAdapter adapter;

        public MRecycleViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
            ListViewControl listViewControl =
                    ListViewControl.initializeListView(getActivity(), recyclerView,
                            ListViewControl.VERTICAL);
            adapter = new DelegatesAdapter(getActivity());
            adapter.addDelegate(new ListDelegate());
            listViewControl.setAdapter(adapter);

            // Pull-to-refresh on any page reaches onRefresh below.
            vRefresh.setOnRefreshListener(this);
            vRefresh.requestDisallowInterceptTouchEvent(true);
        }

        /**
         * day is the page index into pagerAdapter's data, not a date.
         */
        public void bindDay(int day) {
            List<HWViewPListItemBean> hwViewPListItemBeanList =
                    pagerAdapter.getDatas().get(day).getHwViewPListItemBeanList();
            tvEmpty.setVisibility(View.GONE);
            // Cleared before filling so a page never keeps rows from another day; an empty day
            // shows tvEmpty instead.
            adapter.clear();
            if (CollectionUtils.isNotEmpty(hwViewPListItemBeanList)) {
                adapter.set(hwViewPListItemBeanList);
                tvEmpty.setVisibility(View.GONE);
            } else {
                tvEmpty.setVisibility(View.VISIBLE);
            }
            vRefresh.setRefreshing(false);
        }

        @Override
        public void onRefresh() {
            // Uses the fragment's currentPosition, the selected page, and sets needsReload so that
            // showHomeworkList replaces the days and jumps back to this date.
            long time = pagerAdapter.getDatas().get(currentPosition).getCreateDate();
            presenter.setSelectedDate(time);
            needsReload = true;
            presenter.loadAround(time);
        }
    }

    @Override
    public void onDestroyView() {
        // The popup is dismissed before views are released so it does not stay attached to a dead
        // window.
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        super.onDestroyView();
        unbinder.unbind();
        // Nulled after unbinding, because the binding cannot be reused.
        unbinder = null;
    }

    /**
     * A full-width dropdown holding the calendar. Picking a date reloads the pager around that
     * date, and changing the month notifies the presenter.
     */
    class MPopWindow extends PopupWindow {

        @BindView(R.id.calendar_view)
        MCalendarView calendar_view;
        @BindView(R.id.calendar_layout)
        View calendar_layout;

        private MPopWindow() {
            View view =
                    LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_home_work_frag_layout,
                            null, false);
            setContentView(view);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Binding must come after setContentView and before initCalendar, which uses
            // calendar_view.
            ButterKnife.bind(this, view);
            initCalendar();
        }

        public MCalendarView getCalendarView() {
            return calendar_view;
        }

        @OnClick({R.id.calendar_view, R.id.hide_calendar})
        public void onClick(View v) {
            // Only hide_calendar acts; clicks on calendar_view match no case.
            switch (v.getId()) {
                case R.id.hide_calendar:
                    calendar_layout.setVisibility(View.GONE);
                    dismiss();
                    break;
            }
        }

        @Override
        public void showAsDropDown(View anchor, int xoff, int yoff) {
            super.showAsDropDown(anchor, xoff, yoff);
            // calendar_layout follows whether the popup actually showed. PopupWindow's
            // one-argument showAsDropDown, used in showEmptyView, passes zero offsets to this
            // method.
            calendar_layout.setVisibility(isShowing() ? View.VISIBLE : View.GONE);
        }

        private void initCalendar() {
            // Used only to format the logged bounds below.
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // cmax moves back one year and then forward two, giving bounds one year either side of
            // now that are only logged.
            Calendar cmax = Calendar.getInstance();
            cmax.add(Calendar.YEAR, -1);
            Date datemin = cmax.getTime();
            Log.i("info", format.format(datemin) + "=-=" + datemin.getTime());
            cmax.add(Calendar.YEAR, 2);
            Date datemax = cmax.getTime();
            Log.i("info", format.format(datemax) + "=-=" + datemax.getTime());
            calendar_view.setDateClick(new MCalendarView.OnDateClickListener() {
                @Override
                public void onDateClick(int year, int month, int day) {
                    // Parts are joined with hyphens and no zero padding, then parsed with
                    // DateTime.FORMATTER_SHORT; a parse failure is only printed.
                    String datestr = year + "-" + month + "-" + day;
                    Date date = null;
                    try {
                        date = DateTime.FORMATTER_SHORT.parse(datestr);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Order matters. Clearing the pages makes the coming showHomeworkList take the
                    // replace path and select the date just stored.
                    presenter.setSelectedDate(date.getTime());
                    pagerAdapter.clear();
                    presenter.loadAround(date.getTime());
                    popWindow.dismiss();
                }
            });
            calendar_view.setMonthLisener(new MCalendarView.OnMonthChangeListener() {
                @Override
                public void onMonthChanged() {
                    Calendar c = Calendar.getInstance();
                    // Calendar is lenient by default, so day 0 rolls back to the last day of the
                    // month before. For example, set(y, 4, 0) gives the last day of month index 3.
                    c.set(calendar_view.getSelectYear(), calendar_view.getSelectMonth(), 0);
                    presenter.onCalendarChanged(c.getTime().getTime());
                }
            });
        }
    }

}
