/*
 * Pages homework through a ViewPager, one page per date group in timeGroups. Each page inflates a
 * pull-to-refresh RecyclerView whose HomeworkViewPagerAdapter lists that group's homework items.
 * Taps on a row or its child views become activity launches through StudentIntents or presenter
 * calls. A pull on a page makes that page's date the presenter's selected time and asks the
 * presenter to reload it, passing along the page's refresh layout and row adapter.
 * applyLoadedItems takes such a pair and puts the matching day's items back in place. Full
 * reloads, appendItems and prependItems all end in the overridden notifyDataSetChanged, which
 * makes the pager rebuild its pages.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.alvinor.base.util.date.BaseDate;
import net.alvinor.base.util.date.DateTime;
import net.alvinor.base.util.date.DateUtils;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.HWViewPListItemAndTimeBean;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.presentation.presenter.CalendarPresenter;
import net.alvinor.student.clean.presentation.ui.fragments.S_HomeWorkFragment;
import net.alvinor.student.clean.presentation.ui.widgets.RefreshHeadView;

public class S_HWPagetAdapter extends PagerAdapter {

    private Context context;
    /**
     * Held by reference, not copied, and shared with the caller and getItems. Any outside change
     * to it needs notifyDataSetChanged before the pager reads it again.
     */
    private List<HWViewPListItemAndTimeBean> timeGroups;
    private List<HWViewPListItemBean> placeholderItems = new ArrayList<>();
    private CalendarPresenter presenter;
    private boolean refreshing = false;
    private S_HomeWorkFragment fragment;
    /**
     * Counts how many more getItemPosition calls must report POSITION_NONE after a data change.
     */
    private int forcedRefreshCount = 0;

    public S_HWPagetAdapter(S_HomeWorkFragment fragment, List<HWViewPListItemAndTimeBean> timeGroups, CalendarPresenter presenter) {
        this.timeGroups = timeGroups;
        // The context is read once here, so the fragment must already be attached when the adapter
        // is built. Every page inflation and activity launch uses it.
        this.context = fragment.getContext();
        this.fragment = fragment;
        this.presenter = presenter;
        int i = 0;
        while (i < 6) {
            placeholderItems.add(new HWViewPListItemBean());
            i++;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh page view is inflated on every instantiation; nothing is recycled.
        View itemView = LinearLayout.inflate(context, R.layout.item_homework_list, null);
        RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.rcv_home_work);
        BGARefreshLayout bgaRefreshLayout = (BGARefreshLayout) itemView.findViewById(R.id.bga_refresh);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The row adapter is built from the group's list at this moment. applyLoadedItems
        // therefore updates both the group and this adapter when a page's data changes.
        final HomeworkViewPagerAdapter adapter = new HomeworkViewPagerAdapter(context, timeGroups.get(position).getHwViewPListItemBeanList());
        recyclerView.setAdapter(adapter);
        // Each page gets its own empty view, because one view can have only one parent.
        adapter.setEmptyView(createEmptyView());
        adapter.notifyDataSetChanged();

        setupRefresh(bgaRefreshLayout, position, adapter);

        recyclerView.addOnItemTouchListener(new SimpleClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Here position is the tapped row, not the page. The flag passed on is 4 for a
                // flag-1 item whose isComplete is known and not 1; otherwise it is the item's own
                // flag. For example, flag 1 with isComplete 0 gives 4, and flag 1 with isComplete
                // null stays 1. The title is the creation date from DateTime.getTimesAgoShort with
                // slashes removed, followed by 作业.
                Intent intent = StudentIntents.homeworkListIntent(
                        context,
                        adapter.getItem(position).getWorkId(),
                        adapter.getItem(position).getBookId(),
                        adapter.getItem(position).getFlag() == 1 && adapter.getItem(position).getIsComplete() != null && adapter.getItem(position).getIsComplete() != 1 ? 4 : adapter.getItem(position).getFlag(),
                        adapter.getItem(position),
                        DateTime.getTimesAgoShort(new BaseDate(adapter.getItem(position).getCreateDate())).replace("/", "") + "作业");
                context.startActivity(intent);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter1, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_correct:
                        openWorkAnalysis(adapter.getItem(position));
                        break;
                    case R.id.hw_camera:
                        // Only flags 0, 1 and 2 act; any other flag leaves the tap unhandled.
                        switch (adapter.getItem(position).getFlag()) {
                            case 0: //进入照相纠错
                                presenter.openCamera(adapter.getItem(position));
                                break;
                            case 1: //打开纠错详情
                                // The report type is 1 when isComplete is 1 or, failing that,
                                // ratingStatus is 2, and 0 otherwise. A null in either field
                                // counts as no match.
                                if (adapter.getItem(position).getIsComplete() != null && adapter.getItem(position).getIsComplete() == 1) {
                                    openCorrectPage(adapter.getItem(position), 1, DateTime.getTimesAgoShort(new BaseDate(adapter.getItem(position).getCreateDate())).replace("/", "") + "作业");
                                } else {
                                    if (adapter.getItem(position).getRatingStatus() != null && adapter.getItem(position).getRatingStatus() == 2) {
                                        openCorrectPage(adapter.getItem(position), 1, DateTime.getTimesAgoShort(new BaseDate(adapter.getItem(position).getCreateDate())).replace("/", "") + "作业");
                                    } else {
                                        openCorrectPage(adapter.getItem(position), 0, DateTime.getTimesAgoShort(new BaseDate(adapter.getItem(position).getCreateDate())).replace("/", "") + "作业");
                                    }
                                }
                                break;
                            case 2: //解包
                                Intent intent = StudentIntents.unPackListIntent(context, adapter.getItem(position).getWorkId());
                                context.startActivity(intent);
                                break;
                        }
                        break;
                }

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter1, View view, int position) {

            }
        });
        // The page view itself is the key object, matching the identity test in isViewFromObject.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Arms the counter with the current page count, so the following getItemPosition calls
        // answer POSITION_NONE. The ViewPager then destroys and re-creates the pages it holds
        // instead of keeping views built from the old data.
        forcedRefreshCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Once the counter reaches zero, the base class answer applies again, which keeps pages
        // where they are.
        if (forcedRefreshCount > 0) {
            forcedRefreshCount--;
            return POSITION_NONE;
        } else
            return super.getItemPosition(object);
    }

    /**
     * 打开纠错报告
     */
    private void openCorrectPage(HWViewPListItemBean hWViewPListItemBean, int correctType, String title) {
        double rate = 0;

        if (hWViewPListItemBean.getCorrectRate() != null) {
            rate = hWViewPListItemBean.getCorrectRate();
        }

        // The rate text is empty when there is no rate; otherwise it is rounded with Math.rint,
        // which sends halves to the even neighbour (72.5 gives 72, 73.5 gives 74). A null name
        // becomes the text null through the concatenation.
        Intent intent = StudentIntents.hwReportIntent(
                context,
                hWViewPListItemBean.getWorkId(),
                hWViewPListItemBean.getCorrectRate() == null ? "" : ((int) Math.rint(rate)) + "",
                title,
                hWViewPListItemBean.getName() + "",
                correctType, hWViewPListItemBean.getSubject());
        context.startActivity(intent);
    }

    /**
     * 打开作业分析
     */
    private void openWorkAnalysis(HWViewPListItemBean hWViewPListItemBean) {
        Intent intent = StudentIntents.selfCorrectAnswerCardIntent(context, hWViewPListItemBean.getWorkId());
        context.startActivity(intent);
    }

    /**
     * 加载空页面
     */
    private View createEmptyView() {
        View emptyView = LinearLayout.inflate(context, R.layout.home_work_empty, null);
        return emptyView;
    }


    private void setupRefresh(final BGARefreshLayout refreshLayout, final int position, final HomeworkViewPagerAdapter adapter) {
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout2) {
                Log.i("debug", "刷新");
                // applyLoadedItems matches loaded groups against this selected time, so it is set
                // before the reload is requested.
                presenter.setSelectedTime(timeGroups.get(position).getCreateDate());
                presenter.reloadRange(timeGroups.get(position).getCreateDate(), refreshLayout, adapter);
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout2) {
                Log.i("debug", "加载");
                // Load-more is not used: it ends at once, and its footer view is hidden below.
                refreshLayout2.endLoadingMore();
                return false;
            }
        });

        RefreshHeadView refreshViewHolder = new RefreshHeadView(context, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setIsShowLoadingMoreView(false);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is removed. Its row adapter and listeners go with it, and returning to
        // this position builds them again.
        container.removeView((View) object);
    }


    @Override
    public int getCount() {
        return timeGroups.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * 完成刷新
     */
    public void applyLoadedItems(List<HWViewPListItemAndTimeBean> items, BGARefreshLayout refreshLayout, HomeworkViewPagerAdapter adapter) {
        // A non-null refresh layout means a single page is being refreshed; null means the whole
        // group list is replaced.
        if (refreshLayout != null) {

            //请求的items中 select有的日期
            for (int i = 0; i < items.size(); i++) {
                HWViewPListItemAndTimeBean itemsTime = items.get(i);

                // Only loaded groups on the selected day are used. For each one, every page group
                // on that day gets the new list, and the passed row adapter is reset to it.
                if (DateUtils.isSameDate(new Date(itemsTime.getCreateDate()), new Date(presenter.getSelectedTime()))) {

                    for (int j = 0; j < timeGroups.size(); j++) {
                        HWViewPListItemAndTimeBean timesTime = timeGroups.get(j);

                        if (DateUtils.isSameDate(new Date(timesTime.getCreateDate()), new Date(presenter.getSelectedTime()))) {
                            timeGroups.get(j).setHwViewPListItemBeanList(items.get(i).getHwViewPListItemBeanList());
                            adapter.setNewData(items.get(i).getHwViewPListItemBeanList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            // Refreshing ends on this path even when no group matched.
            refreshing = false;
            refreshLayout.endRefreshing();
        } else {
            // Clears the shared list in place instead of replacing it, so anyone holding it
            // through getItems sees the new contents.
            timeGroups.removeAll(timeGroups);
            timeGroups.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据 加载更多
     */
    public void appendItems(List<HWViewPListItemAndTimeBean> items) {
        timeGroups.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 在开头添加数据
     */
    public void prependItems(List<HWViewPListItemAndTimeBean> items) {
        // Inserting at the front moves every existing page to a higher index. The forced
        // POSITION_NONE answers make the pager rebuild pages at their new positions.
        timeGroups.addAll(0, items);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list; any change made through it needs notifyDataSetChanged.
     */
    public List<HWViewPListItemAndTimeBean> getItems() {
        return timeGroups;
    }

    public HWViewPListItemAndTimeBean getItem(int position) {
        return timeGroups.get(position);
    }

}
