/*
 * Request to like one reply to a homework task, identified by both the task id and the reply id.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "点赞作业回复", module = "作业")
public class ZanZyWorkTaskReplyReq extends AbstractReq {
    /**
     * Both ids are plain Strings with no optional flag and no validation, and they stay null until
     * set.
     */
    @VoProp(desc = "作业ID")
    private String workId;
   @VoProp(desc = "作业回复ID")
    private String workReplyId;

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getWorkReplyId() {
        return workReplyId;
    }

    public void setWorkReplyId(String workReplyId) {
        this.workReplyId = workReplyId;
    }
}
