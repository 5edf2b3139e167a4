/*
 * View contract with empty and loading states, a flat HWViewPListItemBean list, grouped
 * S_NewHomeWorkMultiple items that come with a page number, and a tab index setter.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.data.javabean.S_NewHomeWorkMultiple;

public interface HomeworkView extends BaseView {

    void showEmptyState();

    void showLoadingState();

    void hideLoadingState();

    void showHomeworkItems(List<HWViewPListItemBean> tabTitleList);

    void showHomeworkGroups(List<S_NewHomeWorkMultiple> items,int page);

    void setTabIndex(int tabIndex);
}
