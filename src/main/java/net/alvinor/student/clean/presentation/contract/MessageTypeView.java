/*
 * View contract that shows a MessageTypeItem list or, through showEmptyState, an empty state.
 */
package net.alvinor.student.clean.presentation.contract;

import com.renvatec.network.vo.resp.MessageTypeItem;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;

public interface MessageTypeView extends BaseView {
    void showMessageTypes(List<MessageTypeItem> types);
    void showEmptyState();
}
