/*
 * View callback that draws one answer detail bean into an ImageView that the caller supplies.
 */
package net.alvinor.student.clean.presentation.contract;

import android.widget.ImageView;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.AnswerDetialBean;

public interface AnswerImageView extends BaseView {
    void showAnswerImage(ImageView iv, AnswerDetialBean bean);
}
