/*
 * Deprecated single-callback contract; RefreshView2 has the same shape through refresh.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

@Deprecated
public interface LegacyRefreshView extends BaseView {
    void refreshData();
}
