/*
 * Subject screen contract: a SubjectBean list, ClassTermSegmentBean segments, separate empty and
 * error states, and selecting a subject by index.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;
import net.alvinor.student.clean.data.javabean.SubjectBean;

public interface SubjectView extends BaseView {
    void showSubjects(List<SubjectBean> subjects);

    void showTermSegments(List<ClassTermSegmentBean> segments);

    void showEmptyState();
    void showErrorState();

    void setSubjectIndex(int index);
}
