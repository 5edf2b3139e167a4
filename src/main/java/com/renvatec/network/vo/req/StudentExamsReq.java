/*
 * Request for a student's exam list, filtered by subject and paged by pageNum; its type annotation
 * leaves desc empty and states the purpose in module.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "", module = "学生考试列表-请求")
public class StudentExamsReq extends AbstractReq {
    @VoProp(desc = "科目")
    private String subject;
    @VoProp(desc = "页码")
    private int pageNum;

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
