/*
 * Single callback that shows a message string.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface ToastView extends BaseView {

    void show(String message);

}
