/*
 * Deprecated form of HomeworkListView with the same five callbacks, except that showHomeworkList
 * receives only the item list, without task flag, refresh layout or adapter.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.ArrayList;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.HWViewPListItemAndTimeBean;

@Deprecated
public interface LegacyHomeworkListView extends BaseView {
    void showPageNumber(int maxPage);

    void showHomeworkList(ArrayList<HWViewPListItemAndTimeBean> tabTitleList);

    void showEmptyView();

    void stopRefresh();

    void stopLoadMore();
}
