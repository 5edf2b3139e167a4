/*
 * View callbacks for a paged homework list with pull-to-refresh, covering error, empty state,
 * ending the refresh, delivering items and changing the page.
 */
package net.alvinor.student.clean.presentation.contract;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.HWViewPListItemAndTimeBean;
import net.alvinor.student.clean.presentation.ui.adapter.HomeworkViewPagerAdapter;

public interface HomeworkRefreshView extends BaseView {
    void showError();

    void showEmpty();

    void hideRefresh();

    /**
     * Hands the view the loaded items for a page, together with the refresh layout and the list
     * adapter it should act on.
     */
    void showItems(ArrayList<HWViewPListItemAndTimeBean> data, int page, BGARefreshLayout mRefreshLayout, HomeworkViewPagerAdapter listAdapter);

    void showPage(int page);
}
