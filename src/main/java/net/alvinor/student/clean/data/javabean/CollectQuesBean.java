/*
 * Holds per-student question-collection counts for one grade, class term and subject, as a
 * Serializable bean with a full constructor, an empty one and accessors. equals and hashCode key
 * it on studentId, grade, classTerm and subject only, leaving out id and the four counts. So two
 * records for the same student and course compare equal whatever their counts are.
 */
package net.alvinor.student.clean.data.javabean;

import java.io.Serializable;

public class CollectQuesBean implements Serializable {
    /**
     * Declared explicitly, so Java serialization uses this value instead of one computed from the
     * class's shape.
     */
    private static final long serialVersionUID = 1L;
    private Long id;

    private String studentId;

    private Integer grade;

    private Integer classTerm;

    private String subject;

    private Integer lookCount;

    private Integer totalCount;

    private Integer errorCount;

    private Integer revisedCount;

    public CollectQuesBean(Long id, String studentId, Integer grade, Integer classTerm, String subject, Integer lookCount, Integer totalCount, Integer errorCount, Integer revisedCount) {
        this.id = id;
        this.studentId = studentId;
        this.grade = grade;
        this.classTerm = classTerm;
        this.subject = subject;
        this.lookCount = lookCount;
        this.totalCount = totalCount;
        this.errorCount = errorCount;
        this.revisedCount = revisedCount;
    }
    public CollectQuesBean() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        CollectQuesBean collectQuesBean = (CollectQuesBean) obj;
      // The Integers are compared through intValue, so grade 3 held in two distinct Integer
      // objects still matches. A null grade or classTerm on either bean, or a null studentId or
      // subject on this one, throws NullPointerException.
      if( this.studentId.equals(collectQuesBean.getStudentId()) && this.grade.intValue() == collectQuesBean.getGrade().intValue() && this.classTerm.intValue() == collectQuesBean.getClassTerm().intValue() && this.subject.equals(collectQuesBean.getSubject())){
          return true;
      }else {
          return false;
      }
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, and the Integer fields add their int value directly. Example:
        // studentId hash h, grade 3, classTerm 1 and subject hash s give 31*(31*(31*h+3)+1)+s, and
        // int overflow wraps.
        int result = studentId != null ? studentId.hashCode() : 0;
        result = 31 * result + (grade != null ? grade.intValue() : 0);
        result = 31 * result + (classTerm != null ? classTerm.intValue() : 0);
        result = 31 * result + (subject != null ? subject.hashCode() : 0);
        return result;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public Integer getClassTerm() {
        return classTerm;
    }

    public void setClassTerm(Integer classTerm) {
        this.classTerm = classTerm;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(Integer errorCount) {
        this.errorCount = errorCount;
    }

    public Integer getRevisedCount() {
        return revisedCount;
    }

    public void setRevisedCount(Integer revisedCount) {
        this.revisedCount = revisedCount;
    }

    public Integer getLookCount() {
        return lookCount;
    }

    public void setLookCount(Integer lookCount) {
        this.lookCount = lookCount;
    }
}
