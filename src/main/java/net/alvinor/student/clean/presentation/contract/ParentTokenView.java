/*
 * Callbacks for an error and for a password with an int affirm value.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface ParentTokenView extends BaseView {
    void error();


    void parentToken(String password,int affirm);
}
