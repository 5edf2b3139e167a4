/*
 * Request body for fetching a student's message list, carrying a message type and a fetch time on
 * top of the inherited base fields.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

/**
 * 描述：获取消息列表的请求
 */
@VoAnnotation(desc = "获取消息列表", module = "消息-学生端")
public class GetMessageListReq extends AbstractReq {

    /**
     * The numeric codes 1 to 6 are sent as a String, for example "2" for teacher comments.
     */
    @VoProp(desc = "消息类型(1:新作业;2:老师评语;3:报告分析;4:作业提醒;5:批改提醒;6:订正提醒)")
    private String action;
    /**
     * Kept as a String with no parsing here, so the caller sets its format.
     */
    @VoProp(desc = "获取数据时间")
    private String startTime;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
