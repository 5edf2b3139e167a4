/*
 * Student-side message list response: AbstractResp's code and msg, plus the messages as
 * MessageItem entries in items.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "获取消息列表", module = "消息-学生端")
public class GetMessageListResp extends AbstractResp {
    @VoProp(desc = "消息列表", subItemType = "MessageItem")
    private List<MessageItem> items;

    public List<MessageItem> getItems() {
        return items;
    }
}
