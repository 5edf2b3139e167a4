/*
 * One callback that hands the view an ImageView together with an AnswerDetialBean.
 */
package net.alvinor.student.clean.presentation.contract;

import android.widget.ImageView;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.AnswerDetialBean;

public interface AnswerDetailView  extends BaseView {
    void showAnswerDetail(ImageView questionDetailSource, AnswerDetialBean answerDetial);
}
