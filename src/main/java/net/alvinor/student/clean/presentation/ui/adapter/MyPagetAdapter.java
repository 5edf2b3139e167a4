/*
 * Pages homework by day: each element of items carries a creation date and that day's homework
 * list, shown in a RecyclerView inside a pull-to-refresh layout. Pulling down stores the page's
 * date in the presenter and asks it to reload that range with the page's refresh layout and list
 * adapter; updateItems, given those two, writes the matching day back into both. Row taps open the
 * homework list, and child-view taps dispatch on the item's flag. The items list and the
 * presenter's selected time are the state shared across pages.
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
import net.alvinor.student.StudentIntents;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.HWViewPListItemAndTimeBean;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.presentation.presenter.CalendarPresenter;
import net.alvinor.student.clean.presentation.ui.fragments.S_HomeWorkFragment;
import net.alvinor.student.clean.presentation.ui.widgets.RefreshHeadView;

/**
 * Each page is built from one element of items. Every page gets its own RecyclerView,
 * HomeworkViewPagerAdapter and BGARefreshLayout.
 */
public class MyPagetAdapter extends PagerAdapter {
    /**
     * This holds the caller's list by reference, so addItems, updateItems and prependItems change
     * the caller's list too.
     */
    private List<HWViewPListItemAndTimeBean> items;
    private Context context;
    private S_HomeWorkFragment fragment;
    private List<HWViewPListItemBean> placeholders = new ArrayList<>();
    private boolean refreshing = false;
    private CalendarPresenter presenter;
    private int currentPage = 0;

    /**
     * The context is read from the fragment once, here; if the fragment is not attached yet,
     * getContext returns null and every later inflation and startActivity uses that null.
     */
    public MyPagetAdapter(S_HomeWorkFragment fragment, List<HWViewPListItemAndTimeBean> items, CalendarPresenter presenter) {
        this.items = items;
        this.context = fragment.getContext();
        this.fragment = fragment;
        this.presenter = presenter;

        for (int i = 0; i < 6; i++) {
            placeholders.add(new HWViewPListItemBean());
        }
    }

    /**
     * The delegate captures this page's position and adapter. Refresh sets the presenter's
     * selected time before reloadRange because updateItems matches incoming days against
     * getSelectedTime. Load-more is ended at once and its view is hidden, so only the pull-down
     * refresh does any work.
     */
    private void bindRefresh(final BGARefreshLayout refreshLayout, final int position, final HomeworkViewPagerAdapter adapter) {
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
                Log.i("debug", "刷新");
                presenter.setSelectedTime(items.get(position).getCreateDate());
                presenter.reloadRange(items.get(position).getCreateDate(), refreshLayout, adapter);
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                Log.i("debug", "加载");

                refreshLayout.endLoadingMore();

                return false;
            }
        });
        refreshLayout.setRefreshViewHolder(new RefreshHeadView(context, true));
        refreshLayout.setIsShowLoadingMoreView(false);
    }

    /**
     * The correct rate is passed as a whole-number string via Math.rint, which rounds halves to
     * even: 86.5 becomes "86" and 87.5 becomes "88". A null rate becomes an empty string.
     */
    private void openWork(HWViewPListItemBean bean, int isComplete, String tittle) {
        Intent intent = StudentIntents.hwReportIntent(context, bean.getWorkId(),
                bean.getCorrectRate() == null ? "" : (int) Math.rint(bean.getCorrectRate()) + "", tittle, bean.getName() + "", isComplete, bean.getSubject());
        context.startActivity(intent);
    }

    public List<HWViewPListItemAndTimeBean> getItems() {
        return items;
    }

    public HWViewPListItemAndTimeBean getItem(int position) {
        return items.get(position);
    }

    public void addItems(List<HWViewPListItemAndTimeBean> newItems) {
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Two modes. With a refresh layout, only days in newItems on the presenter's selected date are
     * used: each stored day with that date gets the new list, and the given page adapter is reset
     * to it. If newItems covers days 3, 4 and 5 and day 4 is selected, only day 4 changes. Without
     * a refresh layout, the whole list is replaced.
     */
    public void updateItems(List<HWViewPListItemAndTimeBean> newItems, BGARefreshLayout refreshLayout, HomeworkViewPagerAdapter adapter) {
        if (refreshLayout != null) {
            //刷新状态
            for (int o = 0; o < newItems.size(); o++) {
                HWViewPListItemAndTimeBean bean = newItems.get(o);
                if (!DateUtils.isSameDate(new Date(bean.getCreateDate()), new Date(presenter.getSelectedTime())))
                    continue;//服务器获取的不是当天的不更新
                //获取对应当天的内容重新绑定数据
                for (int i = 0; i < this.items.size(); i++) {
                    HWViewPListItemAndTimeBean tem = this.items.get(i);
                    if (DateUtils.isSameDate(new Date(tem.getCreateDate()), new Date(presenter.getSelectedTime()))) {
                        //更新时间戳相同的条目
                        this.items.get(i).setHwViewPListItemBeanList(newItems.get(o).getHwViewPListItemBeanList());
                        adapter.setNewData(newItems.get(o).getHwViewPListItemBeanList());
                        adapter.notifyDataSetChanged();
                    }
                }
            }


            refreshing = false;
            // This runs after the loop whether or not any day matched, so the refresh spinner
            // stops either way.
            refreshLayout.endRefreshing();
        } else {
            // Calling removeAll on the list itself empties it in place, which keeps the same list
            // object the caller holds.
            this.items.removeAll(this.items);
            this.items.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    public void prependItems(List<HWViewPListItemAndTimeBean> newItems) {
        // Shifts every existing index by newItems.size(). getItemPosition returns
        // POSITION_NONE, so pages already built are rebuilt for their new positions.
        this.items.addAll(0, newItems);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * With POSITION_NONE, every notifyDataSetChanged destroys and rebuilds each live page,
     * creating new page adapters and refresh delegates bound to fresh positions.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated root view itself
        // as the page object, which destroyItem also casts back to a View.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without a parent and added to the container at the end; its
        // RecyclerView adapter is built from this day's homework list.
        View view = LinearLayout.inflate(context, R.layout.item_homework_list, null);
        RecyclerView rcvHomeWork = (RecyclerView) view.findViewById(R.id.rcv_home_work);
        BGARefreshLayout refreshLayout = (BGARefreshLayout) view.findViewById(R.id.bga_refresh);
        rcvHomeWork.setLayoutManager(new LinearLayoutManager(context));
        final HomeworkViewPagerAdapter adapter = new HomeworkViewPagerAdapter(context, items.get(position).getHwViewPListItemBeanList());

        rcvHomeWork.setAdapter(adapter);
        // The empty view shows when the day has no homework.
        adapter.setEmptyView(createEmptyView());
        adapter.notifyDataSetChanged();

        bindRefresh(refreshLayout, position, adapter);

        //条目点击事件
        rcvHomeWork.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Flag 1 with a non-null isComplete other than 1 is sent as 4; otherwise the flag
                // passes unchanged. For example, flag 1 with isComplete 0 gives 4, and flag 1 with
                // isComplete null gives 1. The title is DateTime.getTimesAgoShort of the creation
                // date with slashes removed, followed by 作业 (homework).
                Intent intent = StudentIntents.homeworkListIntent(context, adapter.getItem(position).getWorkId(),
                        adapter.getItem(position).getBookId(), adapter.getItem(position).getFlag() == 1
                                && (adapter.getItem(position).getIsComplete() != null && adapter.getItem(position).getIsComplete() != 1) ? 4
                                : adapter.getItem(position).getFlag(), adapter.getItem(position),
                        DateTime.getTimesAgoShort(new BaseDate(adapter.getItem(position).getCreateDate())).replace("/", "")
                                + "作业");
                context.startActivity(intent);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter1, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // Flag 0 opens the camera through the presenter, flag 1 opens the report with
                // isComplete 1 or otherwise 0 (null counts as 0), and flag 2 opens the unpack
                // list; any other flag does nothing.
                switch (adapter.getItem(position).getFlag()) {
                    case 0:
                        //去答题
                        presenter.openCamera(adapter.getItem(position));
                        break;
                    case 1:
                        //查看报告
                        if (adapter.getItem(position).getIsComplete() != null && adapter.getItem(position).getIsComplete() == 1) {
                            openWork(adapter.getItem(position), 1, DateTime.getTimesAgoShort(new BaseDate(adapter.getItem(position).getCreateDate())).replace("/", "") + "作业");
                        } else
                            openWork(adapter.getItem(position), 0, DateTime.getTimesAgoShort(new BaseDate(adapter.getItem(position).getCreateDate())).replace("/", "") + "作业");
                        break;
                    case 2:
                        Intent intent = StudentIntents.unPackListIntent(context, adapter.getItem(position).getWorkId());
                        context.startActivity(intent);
                        break;
                }

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter1, View view, int position) {

            }
        });

        container.addView(view);
        return view;
    }

    //创建空视图
    private View createEmptyView() {
        // A new empty view is inflated for each page, because one view cannot have several parents
        // at once.
        return LinearLayout.inflate(context, R.layout.home_work_empty, null);
    }
}
