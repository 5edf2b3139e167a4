/*
 * Describes one student under a class as three String values: id, stuno and firstName. It does not
 * extend AbstractResp, and each field is null until its setter is called.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

/**
 * 获取当前班级下的学生的子项
 */
@VoAnnotation(desc = "获取当前班级下的学生的子项", module = "点评-教师端")
public class StudentByClassItem {
    @VoProp(desc = "学生id")
    private String id;
    @VoProp(desc = "学号")
    private String stuno;
    @VoProp(desc = "学生名称")
    private String firstName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStuno() {
        return stuno;
    }

    public void setStuno(String stuno) {
        this.stuno = stuno;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * The parameter is named first_name, but the value goes into firstName, which getFirstName
     * returns.
     */
    public void setFirstName(String first_name) {
        this.firstName = first_name;
    }

}
