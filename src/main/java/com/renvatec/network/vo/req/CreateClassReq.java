/*
 * Request body for creating or changing a class: school, opening year, name, class number, grade
 * and head teacher. modifyType chooses between adding and editing, and every field is set through
 * its setter before the request is sent.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "创建班级请求", module = "班级")
public class CreateClassReq extends AbstractReq {

    @VoProp(defValue = "", desc = "学校ID")
    private String schoolId;
    /**
     * A boxed Short so it can stay null when left out, in line with its optional flag. Short holds
     * values only up to 32767.
     */
    @VoProp(defValue = "", desc = "开班时间", optional = true)
    private Short startyear;
    @VoProp(defValue = "", desc = "班级名称")
    private String name;
    @VoProp(defValue = "", desc = "班号")
    private String code;
    /**
     * A two-digit string, so first grade is "01" and the last is "12". Because the field is a
     * String, not a number, the leading zero is kept.
     */
    @VoProp(defValue = "", desc = "年级：01-12 对应 一年级到高三")
    private String grade;
    @VoProp(defValue = "", desc = "教师id")
    private String headTeacherId;
    /**
     * An int that is 0 when never set, which is outside the 1 (add) and 2 (modify) the description
     * lists, so set it explicitly to one of those.
     */
    @VoProp(defValue = "", desc = "操作类型(1增加;2修改)")
    private int modifyType;


    public int getModifyType() {
        return modifyType;
    }

    public void setModifyType(int modifyType) {
        this.modifyType = modifyType;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public Short getStartyear() {
        return startyear;
    }

    public void setStartyear(Short startyear) {
        this.startyear = startyear;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getHeadTeacherId() {
        return headTeacherId;
    }

    public void setHeadTeacherId(String headTeacherId) {
        this.headTeacherId = headTeacherId;
    }
}
