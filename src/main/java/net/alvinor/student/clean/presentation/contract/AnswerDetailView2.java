/*
 * Contract for an answer-detail screen that a presenter drives: it refreshes a pop-up window and a
 * view pager, shows a dialog, and reflects collection and note changes for an AnswerDetialBean.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.AnswerDetialBean;

public interface AnswerDetailView2 extends BaseView {
    void showPopWindow();

    void upDatePopWindow();

    void updateViewPager();

    void showDialog(AnswerDetialBean answerDetail);

    void updateCollectionQuesNoteView(AnswerDetialBean answerDetail);

    void removeCollectionNoteSuccess(AnswerDetialBean answerDetail);
    void setColleIcStatus(AnswerDetialBean answerDetial);
}
