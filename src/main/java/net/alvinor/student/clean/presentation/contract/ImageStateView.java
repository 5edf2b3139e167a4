/*
 * View callbacks that show a loading indicator and then deliver a list of student image states.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.StudentImageStateBean;

public interface ImageStateView extends BaseView {
    void showLoading6();

    void showImageStates(List<StudentImageStateBean> data);
}
