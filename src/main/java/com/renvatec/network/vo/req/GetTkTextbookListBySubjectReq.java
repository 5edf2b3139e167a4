/*
 * Request body for listing textbooks for a subject, with an optional grade added to the query.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

/**
 * 描述：选择科目和年级获取对应的教材列表的请求
 */
@VoAnnotation(desc = "选择科目对应的教材列表", module = "智能提分-学生端")
public class GetTkTextbookListBySubjectReq extends AbstractReq {

    @VoProp(desc = "科目")
    private String subject;

    /**
     * A two-digit grade code such as "03", or "10" for 高一. It is marked optional, so it may be
     * left null.
     */
    @VoProp(desc = "年级(一~九年级分别是01~09? 高一~高三是10,11,12)", optional = true)
    private String grade;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
