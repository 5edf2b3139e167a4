/*
 * Receives S_MsgMultiple items together with a clear flag; error is a separate callback that takes
 * no data.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.S_MsgMultiple;

public interface MessageListView extends BaseView {

    void getData(List<S_MsgMultiple> items,boolean clear);

    void error();
}
