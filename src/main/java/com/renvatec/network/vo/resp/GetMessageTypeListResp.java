/*
 * Response carrying message types for the student side as MessageTypeItem elements. The getter
 * returns the same list that was set, or null if none was.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "获取消息类型列表", module = "消息-学生端")
public class GetMessageTypeListResp extends AbstractResp {
    @VoProp(desc = "消息列表", subItemType = "MessageTypeItem")
    private List<MessageTypeItem> items;

    public List<MessageTypeItem> getItems() {
        return items;
    }

    public void setItems(List<MessageTypeItem> items) {
        this.items = items;
    }
}
