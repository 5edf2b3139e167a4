/*
 * View contract that receives AnswerBean lists, with an int flag in getQAnswer, question id lists
 * with an id, an ErrorBean per position, AgainAnswerBean lists through Clicked, and
 * ColleQueDetailBean.TopicBean lists through getFiveError.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.AgainAnswerBean;
import net.alvinor.student.clean.data.javabean.AnswerBean;
import net.alvinor.student.clean.data.javabean.ColleQueDetailBean;
import net.alvinor.student.clean.data.javabean.ErrorBean;

public interface IntelligenceView extends BaseView {
    void getIntelligence(List<AnswerBean> list);

    void getQId(List<String> q_list, int id);

    void doIng(int pos, ErrorBean bean);

    void getQAnswer(List<AnswerBean> list, int flag);

    void Clicked(int position, List<AgainAnswerBean> re_list);

    void getFiveError(List<ColleQueDetailBean.TopicBean> list);
}
