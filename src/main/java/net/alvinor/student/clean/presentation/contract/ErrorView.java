/*
 * View contract for showing an error message string and hiding it again.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

/**
 * 错误信息视图
 */
public interface ErrorView extends BaseView {
    void showError(String errMsg);

    void hideError();
}
