/*
 * Single callback, named S_SelfCorrect, that hands the view one S_SelfCorrectBean.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.S_SelfCorrectBean;

public interface SelfCorrectView extends BaseView {
    void S_SelfCorrect(S_SelfCorrectBean bean);
}
