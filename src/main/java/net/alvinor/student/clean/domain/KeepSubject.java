/*
 * Mutable holder pairing a student ID with a list of subject beans; the constructor and setters
 * store the given references directly, without copying or null checks.
 */
package net.alvinor.student.clean.domain;

import java.util.List;

import net.alvinor.student.clean.data.javabean.SubjectBean;

/**
 * 保存学科的实体类
 */

public class KeepSubject {

    private String studentId;
    private List<SubjectBean> subjectBeans;

    public KeepSubject(String studentId, List<SubjectBean> subjectBeans) {
        this.studentId = studentId;
        this.subjectBeans = subjectBeans;
    }

    public String getStudentId() {
        return studentId;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<SubjectBean> getSubjectBeans() {
        return subjectBeans;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setSubjectBeans(List<SubjectBean> subjectBeans) {
        this.subjectBeans = subjectBeans;
    }

}
