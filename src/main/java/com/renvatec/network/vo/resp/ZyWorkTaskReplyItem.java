/*
 * Describes one student's reply to a task-type homework: the reply id, student name, content,
 * audio and image links, like and praise data, and creation time. It extends AbstractResp and only
 * stores values through getters and setters. Its Strings start as null, and its int count and
 * flags start at 0. audios and imgs use the same comma-joined form as ZyWorkTaskItem.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

/**
 * 任务类作业信息
 * */
@VoAnnotation(desc = "任务类作业信息", module = "作业")
public class ZyWorkTaskReplyItem extends AbstractResp {
    @VoProp(desc = "学生作业回复id")
   private String workReplyId;
    @VoProp(desc = "学生名称")
   private String studentName;
    @VoProp(desc = "作业题目内容")
   private String content;
    @VoProp(desc = "包含多个音频链接，逗号隔开")
   private String audios;
    @VoProp(desc = "包含多个图片链接，逗号隔开")
   private String imgs;
    /**
     * likeCount is stored separately, and nothing here ties it to isLike. Changing one leaves the
     * other as it was.
     */
    @VoProp(desc = "点赞数")
   private int likeCount;
    /**
     * isLike and isGood are 0/1 flags held as int, and any other int passed to their setters is
     * stored unchanged.
     */
    @VoProp(desc = "是否点赞(0:否;1:是)")
   private int isLike;
    @VoProp(desc = "是否被表扬(0:否;1:是)")
   private int isGood;
    /**
     * createDate is a String, so its format is whatever setCreateDate receives; nothing here
     * parses or checks it.
     */
    @VoProp(desc = "创建时间")
   private String createDate;

    public String getWorkReplyId() {
        return workReplyId;
    }

    public void setWorkReplyId(String workReplyId) {
        this.workReplyId = workReplyId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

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

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsGood() {
        return isGood;
    }

    public void setIsGood(int isGood) {
        this.isGood = isGood;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
