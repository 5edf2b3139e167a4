/*
 * View callbacks for a tip text, an int time value, and next.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface NextStepView extends BaseView {
    void updateRemind(String tip);

    void updateMsgCode(int time);

    void next();
}
