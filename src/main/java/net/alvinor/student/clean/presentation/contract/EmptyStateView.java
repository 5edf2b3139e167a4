/*
 * View contract with one callback for switching to the empty state.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface EmptyStateView extends BaseView {
    /**
     * 状态为空时转换视图
     */
    void showEmpty();
}
