/*
 * Request body for listing message types. Besides the inherited base fields it carries only a
 * fetch time, as a String.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

/**
 * 描述：获取消息类型列表的请求
 */
@VoAnnotation(desc = "获取消息类型列表", module = "消息-学生端")
public class GetMessageTypeListReq extends AbstractReq {

    @VoProp(desc = "获取数据时间")
    private String startTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
