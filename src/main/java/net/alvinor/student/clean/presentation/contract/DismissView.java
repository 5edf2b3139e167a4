/*
 * View contract with one callback that asks the view to dismiss itself.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface DismissView extends BaseView {
    void dismiss();
}
