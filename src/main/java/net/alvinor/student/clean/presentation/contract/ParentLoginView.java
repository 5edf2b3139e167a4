/*
 * Parent login callbacks: a reminder message and seven page jumps, of which only toBindChild
 * carries data, a password string.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface ParentLoginView extends BaseView {
    void updateRemind(String message);

    void toSettingPasswordPage();

    void toUserRegisterAct();

    void toMainPage();

    void toForgotPasswordPage();

    void toParentLoginAct();

    void toBindParent();

    void toBindChild(String password);
}
