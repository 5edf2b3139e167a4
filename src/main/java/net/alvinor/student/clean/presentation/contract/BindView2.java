/*
 * View callbacks for a reminder text, an int msg-code value, two dialogs, and four page jumps that
 * carry no data.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface BindView2 extends BaseView {
    void updateRemind(String message);

    void updateMsgCode(int num);

    void showMissPhoneMsgDialog();

    void showNotRegisteredDialog();

    void toSettingPasswordPage();

    void toUserRegisterAct();

    void toBindChild();

    void toMainPage();
}
