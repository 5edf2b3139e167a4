/*
 * View callback that delivers a list of JPushBean entries for display.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.JPushBean;

public interface PushView extends BaseView{
    void showPushes(List<JPushBean> pushes);
}
