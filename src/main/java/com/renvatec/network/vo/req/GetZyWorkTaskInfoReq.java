/*
 * Request to view the information of one homework task, identified by the workId set before
 * sending.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "查看任务作业信息请求", module = "作业")
public class GetZyWorkTaskInfoReq extends AbstractReq {
    @VoProp(desc = "作业ID")
    private String workId;

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
