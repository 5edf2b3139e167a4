/*
 * Tab callbacks: a title with a resetTab int, tab selection, and a fourth loading pair.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface TabView extends BaseView {
    void showTabTitle(String tabTitle, int resetTab);

    void setTab(int tabIndex);

    void showLoading4();

    void hideLoading4();
}
