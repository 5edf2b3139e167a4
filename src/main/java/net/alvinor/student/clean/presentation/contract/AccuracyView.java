/*
 * View contract that receives a list of HWViewPListItemBean items through showHomeworkItems and
 * one AccuracyBean through showAccuracy.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.AccuracyBean;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;

public interface AccuracyView extends BaseView {

    void showHomeworkItems(List<HWViewPListItemBean> tabTitleList);

    void showAccuracy(AccuracyBean accuracyBean);
}
