/*
 * Request for publishing a task-style homework: text and media, the allowed reply methods, the
 * target classes, a name, and reminder and deadline settings. The class does no parsing or
 * checking, and each value is read back exactly as it was stored.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "任务类作业发布请求", module = "任务类作业")
public class ZyWorkTaskReq extends AbstractReq {
    @VoProp(defValue = "",desc = "文字内容",optional = true)
    private String content;
    @VoProp(defValue = "",desc = "包含多个图片链接，逗号隔开")
    private String audios;
    @VoProp(defValue = "",desc = "包含多个音频链接，逗号隔开")
    private String imgs;
    /**
     * replyType is a comma-separated multi-select; by the annotation's codes, allowing text and
     * photo replies is sent as "1,2".
     */
    @VoProp(defValue = "",desc = "回复方式：1 文字回复 2 拍照回复 3 录音回复 多选格式 1,2,3")
    private String replyType;
    /**
     * classJson holds raw JSON array text that is not parsed here, so malformed JSON only fails
     * where it is read.
     */
    @VoProp(desc = "布置作业班级JSON:[{classId 班级ID 必选 className 班级名称 必选}…]",optional = true)
    private String classJson;
    @VoProp(desc = "作业名称",optional = true)
    private String workName;
    /**
     * isRemind is a boxed Integer, so it is null until set even though its annotation default is
     * "0". Unboxing it into an int while it is null throws a NullPointerException.
     */
    @VoProp(defValue = "0", desc = "是否开启提醒，0:否，1是",optional = true)
    private Integer isRemind;
    /**
     * remindTime and endTime are boxed Long timestamps that stay null when unset, unlike the
     * primitive long timestamps in the response types, which read 0.
     */
    @VoProp(desc = "提醒时间戳")
    private Long remindTime;
    @VoProp(desc = "截止时间戳",optional = true)
    private Long endTime;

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

    public String getReplyType() {
        return replyType;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    public String getClassJson() {
        return classJson;
    }

    public void setClassJson(String classJson) {
        this.classJson = classJson;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public Integer getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(Integer isRemind) {
        this.isRemind = isRemind;
    }

    public Long getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(Long remindTime) {
        this.remindTime = remindTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
}
