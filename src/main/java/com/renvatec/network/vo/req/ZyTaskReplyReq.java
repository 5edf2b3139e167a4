/*
 * Request for replying to a task-style homework, carrying the task id plus reply text and media
 * link strings. Every field is a String with plain accessors.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "任务类作业回复请求", module = "任务类作业回复")
public class ZyTaskReplyReq extends AbstractReq {

    @VoProp(desc = "作业ID",optional = true)
    private String workId;

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    /**
     * The annotations give "" as the default, but the Java fields start as null, so any defaulting
     * to an empty string happens only where the annotation is read.
     */
    @VoProp(defValue = "",desc = "文字内容",optional = true)
    private String content;
    /**
     * audios and imgs each pack several links into one comma-separated String, and splitting them
     * is left to whoever consumes the request.
     */
    @VoProp(defValue = "",desc = "包含多个图片链接，逗号隔开")
    private String audios;
    @VoProp(defValue = "",desc = "包含多个音频链接，逗号隔开")
    private String imgs;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAudios() {
        return audios;
    }

    public void setAudios(String audios) {
        this.audios = audios;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
