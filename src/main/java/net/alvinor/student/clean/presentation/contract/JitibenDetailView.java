/*
 * View callback that delivers a list of JitibenQDetailListBean entries for display.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.JitibenQDetailListBean;

public interface JitibenDetailView extends BaseView {
    void showDetails(List<JitibenQDetailListBean> detailList);
}
