/*
 * View contract that receives a JPushBean list through updateMsgList.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.JPushBean;

public interface JPushListView extends BaseView {
    void updateMsgList(List<JPushBean> mJPushList);
}
