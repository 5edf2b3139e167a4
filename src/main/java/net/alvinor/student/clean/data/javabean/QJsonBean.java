/*
 * Carries a qId and a workId as request data, on top of whatever BaseBean adds; both are plain
 * strings with no checks.
 */
package net.alvinor.student.clean.data.javabean;

import net.alvinor.base.clean.presentation.javabean.BaseBean;

/**
 * 请求获取圈选数据json
 **/
public class QJsonBean extends BaseBean {

    private String qId;
    private String workId;

    public String getQId() {
        return qId;
    }

    public void setQId(String qId) {
        this.qId = qId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
