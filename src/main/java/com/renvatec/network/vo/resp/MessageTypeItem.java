/*
 * One message category in the student's message summary: its action code, unread count, and the
 * content and time of its newest message. count is the only field with a setter, so the unread
 * number can be changed locally without a new response.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "消息类型", module = "消息-学生端")
public class MessageTypeItem {
    /**
     * The action code is sent as text: per desc, "1" is new homework through "6" correction
     * reminder.
     */
    @VoProp(desc = "消息类型(1:新作业;2:老师评语;3:报告分析;4:作业提醒;5:批改提醒;6:订正提醒)")
    private String action;
    @VoProp(desc = "未读数")
    private int count;
    @VoProp(desc = "最新消息内容")
    private String content;
    /**
     * Milliseconds as text.
     */
    @VoProp(desc = "最新消息时间")
    private String time;

    public String getAction() {
        return action;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
