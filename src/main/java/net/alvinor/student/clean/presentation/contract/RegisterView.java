/*
 * Register callbacks: a reminder text, an int msg-code value, a result with user name and pas,
 * toBingChild, and a login dialog.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface RegisterView extends BaseView {
    void updateRemind(String message);

    void updateMsgCode(int num);

    void toReginsterResult(String userName, String pas);

    void toBingChild();

    void showLoginDialog();
}
