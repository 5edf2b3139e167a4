/*
 * View callbacks for answer screens, which receive an answer list, follow-up answers, topic beans,
 * or an error with a numeric code.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.AgainAnswerBean;
import net.alvinor.student.clean.data.javabean.AnswerBean;
import net.alvinor.student.clean.data.javabean.ColleQueDetailBean;
import net.alvinor.student.clean.data.javabean.ErrorBean;

public interface AnswerView extends BaseView {
    void showAnswers(List<AnswerBean> list);

    /**
     * Pairs the follow-up answer list with the int id of the question it was delivered for.
     */
    void showAgainAnswers(int questionId, List<AgainAnswerBean> list);

    void showTopics(List<ColleQueDetailBean.TopicBean> topicList);

    void showError(int code, ErrorBean err);
}
