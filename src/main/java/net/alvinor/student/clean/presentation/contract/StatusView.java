/*
 * View callbacks for a message, the empty state, retry, and an integer status code.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface StatusView extends BaseView {
    void showMessage3(String message);
    void showEmpty();
    void showRetry();
    void showStatus(int status);
}
