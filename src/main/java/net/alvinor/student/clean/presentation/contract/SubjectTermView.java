/*
 * View callbacks that deliver a subject list and a list of class term segments, and hide a loading
 * indicator.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;
import net.alvinor.student.clean.data.javabean.SubjectBean;

public interface SubjectTermView extends BaseView {

    void showSubjects(List<SubjectBean> subjects);

    void hideLoading2();

    void showTermSegments(List<ClassTermSegmentBean> segments);

}
