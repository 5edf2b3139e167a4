/*
 * Teacher-side request body for fetching the students of one class, identified by classesId on top
 * of the inherited base fields.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "获取当前班级下的学生的请求", module = "点评-教师端")
public class GetStudentByClassReq extends AbstractReq {


    @VoProp(defValue = "", desc = "班级id")
    private String classesId;

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }
}
