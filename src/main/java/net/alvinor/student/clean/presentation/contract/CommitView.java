/*
 * Callbacks for a submit action: success, failure, and an image result with a message.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface CommitView extends BaseView {
    void commit();

    void error();

    void commitImg(String msg, String result);
}
