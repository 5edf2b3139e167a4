/*
 * Represents one message entry that mixes message fields (type, text and time) with details of the
 * homework it refers to, such as subject, teacher, work id, deadline and status flags. All of them
 * are plain fields with getters and setters and no validation.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "消息列表", module = "消息")
public class MessageItem {
    /**
     * action is a String holding numeric codes, so comparisons must use string values such as "11"
     * for new homework, not ints. Codes 41 and 42 are both submission reminders, and 51 and 52 are
     * both grading reminders.
     */
    @VoProp(desc = "消息类型(11:新作业;21:老师评语;31:报告分析;41:缺交提醒;42:催交提醒;51:批改提醒;52:提交批改提醒;61:订正提醒)")
    private String action;
    @VoProp(desc = "消息内容")
    private String content;
    @VoProp(desc = "消息创建时间")
    private String time;
    @VoProp(desc = "科目")
    private String subject;
    @VoProp(desc = "点评老师")
    private String teacher;
    @VoProp(desc = "辅导书")
    private String book;
    @VoProp(desc = "作业名称")
    private String work;
    @VoProp(desc = "作业Id")
    private String workId;
    /**
     * workType uses 0 for homework from an assistant book and 1 for task-type homework. Because it
     * is an int, an unset value reads as 0.
     */
    @VoProp(desc = "作业类型( 0 教辅书作业 1 任务类作业)")
    private int workType;
    @VoProp(desc = "待订正数")
    private int revisedCount;
    @VoProp(desc = "正确率")
    private int correctRate;
    /**
     * workFlag has three states rather than two: 0 not submitted (the default), 1 submitted, and 2
     * photographed but not yet submitted. A test for "submitted" therefore cannot simply check for
     * a non-zero value.
     */
    @VoProp(desc = "作业状态( 0没交(预设值)，1交了（提交了） , 2 已拍照完成（未提交))")
    private int workFlag;
    /**
     * workEndTime and workCreateTime, like time, are strings, so they must be parsed before any
     * ordering or deadline comparison.
     */
    @VoProp(desc = "作业截止时间")
    private String workEndTime;
    @VoProp(desc = "作业布置时间")
    private String workCreateTime;
    /**
     * paigaiFlag is 0 until the work is graded and 1 once it is graded, and an absent value reads
     * as 0.
     */
    @VoProp(desc = "批改状态(0:没批改 1：已批改)")
    private int paigaiFlag;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public int getRevisedCount() {
        return revisedCount;
    }

    public void setRevisedCount(int revisedCount) {
        this.revisedCount = revisedCount;
    }

    public int getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(int correctRate) {
        this.correctRate = correctRate;
    }

    public int getWorkFlag() {
        return workFlag;
    }

    public void setWorkFlag(int workFlag) {
        this.workFlag = workFlag;
    }

    public String getWorkEndTime() {
        return workEndTime;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    public String getWorkCreateTime() {
        return workCreateTime;
    }

    public void setWorkCreateTime(String workCreateTime) {
        this.workCreateTime = workCreateTime;
    }

    public int getPaigaiFlag() {
        return paigaiFlag;
    }

    public void setPaigaiFlag(int paigaiFlag) {
        this.paigaiFlag = paigaiFlag;
    }
}
