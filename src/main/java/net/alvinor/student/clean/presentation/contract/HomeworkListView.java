/*
 * Paged list contract: page count, list items, empty view, and the end of refresh and of
 * load-more.
 */
package net.alvinor.student.clean.presentation.contract;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.HWViewPListItemAndTimeBean;
import net.alvinor.student.clean.presentation.ui.adapter.HomeworkViewPagerAdapter;

public interface HomeworkListView extends BaseView {
    void showPageNumber(int maxPage);

    /**
     * Unlike LegacyHomeworkListView, the presenter also hands over the task flag, the
     * BGARefreshLayout and the HomeworkViewPagerAdapter.
     */
    void showHomeworkList(ArrayList<HWViewPListItemAndTimeBean> tabTitleList, int taskFlag, BGARefreshLayout refreshLayout, HomeworkViewPagerAdapter adapter);

    void showEmptyView();

    void stopRefresh();

    void stopLoadMore();
}
