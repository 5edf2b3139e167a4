/*
 * Request body for adding a question to the wrong-question book. fromSource says where the
 * question came from and decides which other fields matter. The descriptions tie a photographed
 * answer image in answerresult to fromSource 1 and require the stem image for manual entries.
 * Tags, correction state, subject, grade and volume complete the record.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "错题本", module = "CtbQuestion")
public class CtbReq extends AbstractReq {
    /**
     * A primitive int, so an unset value reads as 0, which is the homework-mistake source in the
     * listed codes.
     */
    @VoProp(defValue = "题类型：0 作业错题, 1 学生端添加错题题类型 , 2 考试错题'")
    private int fromSource;

    @VoProp(defValue = "加入错题本时的考试id或作业id")
    private String fromId;
    @VoProp(defValue = "加入错题本时的考试名字或作业名字")
    private String fromName;
    @VoProp(defValue = "科目")
    private String subject;
    @VoProp(defValue = "年级")
    private String grade;
    /**
     * Volume code as a two-digit string, for example "02" for 下册.
     */
    @VoProp(defValue = "册别： 上册01，下册02  ，综合03，全一册04")
    private String cb;
    @VoProp(defValue = "题id")
    private String questionId;
    /**
     * Normally holds choice letters such as "A,B,C". When fromSource is 1 it carries the
     * photographed answer image instead, so its meaning depends on fromSource.
     */
    @VoProp(desc = "'学生的答案A,B,C' fromSource==1 放拍照答案图片")
    private String answerresult;

    @VoProp(defValue = "手动加入的图片地址题干（手动必填）")
    private String stem;
    /**
     * Coordinates of the answer, carried as a JSON string.
     */
    @VoProp(desc = "答题坐标xyjson")
    private String xyjson;

    // 上传多个标签，用逗号分隔
    @VoProp(defValue = "标签集合字串 格式：错题,粗心,未掌握,作答不规范,经典好题''")
    private String remarks;
    /**
     * A primitive int, so a new request starts at 0, the not-yet-corrected state. The codes rise
     * from 0 to 3 through corrected, consolidated and advanced.
     */
    @VoProp(defValue = "是否已经订正0 未订正 ，1已订正，2已巩固， 3 已进阶")
    private int revised;

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCb() {
        return cb;
    }

    public void setCb(String cb) {
        this.cb = cb;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getRevised() {
        return revised;
    }

    public void setRevised(int revised) {
        this.revised = revised;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getFromSource() {
        return fromSource;
    }

    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getXyjson() {
        return xyjson;
    }

    public void setXyjson(String xyjson) {
        this.xyjson = xyjson;
    }

    public String getAnswerresult() {
        return answerresult;
    }

    public void setAnswerresult(String answerresult) {
        this.answerresult = answerresult;
    }
}
