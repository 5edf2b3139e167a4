/*
 * A pair of show and hide loading callbacks for a view.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface LoadingView extends BaseView {
    void showLoading2();

    void hideLoading2();
}
