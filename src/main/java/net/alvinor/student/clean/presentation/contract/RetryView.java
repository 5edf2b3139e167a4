/*
 * View contract with one callback for a retry action.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface RetryView extends BaseView {
    void retry();
}
