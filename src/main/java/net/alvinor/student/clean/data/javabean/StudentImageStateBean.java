/*
 * Holds per-page state for a student's work: ids, a page number, an int status, an error message,
 * an orgImg string and an alias. It is built either empty and filled through setters, or all at
 * once through the seven-argument constructor. It is not Serializable.
 */
package net.alvinor.student.clean.data.javabean;

public class StudentImageStateBean  {

    private String studentId;
    private String errMsg;
    private String orgImg;
    private String workId;
    /**
     * Boxed, so a page number can be null, unlike status, which reads 0 when unset.
     */
    private Integer pageNo;
    private int status;
    private String alias;

    public StudentImageStateBean() {
    }

    /**
     * Arguments follow this order, not the field order; orgImg and workId are adjacent Strings, so
     * swapping them still compiles.
     */
    public StudentImageStateBean(String studentId, Integer pageNo, String errMsg, int status, String orgImg, String workId, String alias) {
        this.studentId = studentId;
        this.pageNo = pageNo;
        this.errMsg = errMsg;
        this.status = status;
        this.orgImg = orgImg;
        this.workId = workId;
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }


    public String getErrMsg() {
        return errMsg;
    }

    public String getOrgImg() {
        return orgImg;
    }


    public Integer getPageNo() {
        return pageNo;
    }

    public int getStatus() {
        return status;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }


    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setOrgImg(String orgImg) {
        this.orgImg = orgImg;
    }


    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
