/*
 * View callbacks for a reminder message and for enter.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface EnterView extends BaseView {
    void updateRemind(String message);

    void enter();
}
