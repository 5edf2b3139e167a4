/*
 * Contract for a collection screen: it receives a list of collected topics with a boolean flag,
 * and the list of subjects.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.ColleQueDetailBean;
import net.alvinor.student.clean.data.javabean.S_SubjectBean;

public interface CollectionView extends BaseView {
    void getData(List<ColleQueDetailBean.TopicBean> topic, boolean b);
    void getSubject(List<S_SubjectBean> subjectList);
}
