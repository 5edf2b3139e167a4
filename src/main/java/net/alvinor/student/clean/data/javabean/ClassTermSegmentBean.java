/*
 * Holds one class's term record as a mutable value object. Each private field has a matching
 * getter and setter that store and return it unchanged, with no checks or conversion, so callers
 * decide what every value means and whether it is valid.
 */
package net.alvinor.student.clean.data.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit serialVersionUID, so the Java runtime computes one from the class shape;
 * adding, removing or retyping fields changes it and can stop earlier serialized instances from
 * being read.
 */
public class ClassTermSegmentBean implements Serializable {

    private String classId;
    private int classTerm;
    /**
     * Nothing here checks that startTime is before endTime; an unset time stays 0.
     */
    private long endTime;
    private int grade;
    private String gradeName;
    private long startTime;
    private int startyear;
    private String subject;
    private String xd;
    /**
     * The list is stored and returned by reference, so later changes to the caller's list show up
     * in this bean. It stays null until it is set. Serializing the bean fails with
     * NotSerializableException if the list's actual class is not Serializable.
     */
    private List<String> termList;

    public String getClassId() {
        return classId;
    }

    public int getClassTerm() {
        return classTerm;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getGrade() {
        return grade;
    }

    public String getGradeName() {
        return gradeName;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStartyear() {
        return startyear;
    }

    public String getSubject() {
        return subject;
    }

    public List<String> getTermList() {
        return termList;
    }

    public String getXd() {
        return xd;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassTerm(int classTerm) {
        this.classTerm = classTerm;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStartyear(int startyear) {
        this.startyear = startyear;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTermList(List<String> termList) {
        this.termList = termList;
    }

    public void setXd(String xd) {
        this.xd = xd;
    }
}
