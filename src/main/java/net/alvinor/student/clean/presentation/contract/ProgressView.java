/*
 * View contract to show and hide a progress indicator, with no value passed.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface ProgressView extends BaseView {
    void showProgress();
    void hideProgress();
}
