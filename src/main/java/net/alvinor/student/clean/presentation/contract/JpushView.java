/*
 * jpushUpdate takes four Strings and then an int status, so argument order matters.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface JpushView extends BaseView {
    void updateAveMaxScoreTxt();

    void jpushUpdate(String msgType, String challengeType, String Id, String gradeType, int status);
}
