/*
 * View contract that pushes tree and chapter lists and opens toErrorAgainActivity for one
 * question.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.TopicTypeBean;
import net.alvinor.student.clean.data.javabean.TreeX;

public interface ErrorBookView extends BaseView {
    /**
     * The eight arguments are positional, with three Strings in a row; both boxed Integers can be
     * null.
     */
    void toErrorAgainActivity(long paperId, long q_id, String question, String degree, String name, Integer type, Integer stage, int index);

    void loadFinsh();

    void upTreeData(List<TreeX> list);

    void upchaptersData(List<TopicTypeBean> list);

    void update();
}
