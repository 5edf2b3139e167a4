/*
 * View contract with one callback that shows a message string.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface MessageView extends BaseView {
    void showMessage2(String message);
}
