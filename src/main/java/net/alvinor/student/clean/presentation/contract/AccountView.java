/*
 * Screen callbacks on top of BaseView: a reminder text, a finish dialog, the user name, and the
 * two bind steps.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface AccountView extends BaseView {
    void updateRemind(String string);

    void showFinishDialog();

    void updateUserName(String name);

    void toBindChild();

    void toBindParent();
}
