/*
 * Describes one page entry: its page index, status and error message, the current and previous
 * original image strings, a camera image string, and a work id and alias. The only constructor
 * takes all eight values in a fixed order, so every field is set at construction.
 */
package net.alvinor.student.clean.data.javabean;

public class PhoneInventoryBean {
    /**
     * pageNo is a boxed Integer, so it can be null, while status is a primitive int.
     */
    private Integer pageNo;//页数下标
    private String errMsg;
    private int status;
    private String orgImg;//原始图地址
    private String lastOrgImg;//上次上传原始图
    /**
     * The field is spelled CmaeraImg with a capital C. setCmaeraImg assigns it without this, which
     * works because its parameter differs in case.
     */
    private String CmaeraImg;
    private String workId;//作业id
    private String alias;//作业名称

    /**
     * Argument order matters: orgImg, lastOrgImg, cmaeraImg, workId and alias are all Strings.
     * Swapping any two still compiles and silently stores the wrong values.
     */
    public PhoneInventoryBean(Integer pageNo, String errMsg, int status, String orgImg , String lastOrgImg, String cmaeraImg, String workId, String alias) {
        this.pageNo = pageNo;
        this.errMsg = errMsg;
        this.status = status;
        this.orgImg = orgImg;
        this.lastOrgImg = lastOrgImg;
        this.CmaeraImg = cmaeraImg;
        this.workId = workId;
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrgImg() {
        return orgImg;
    }

    public void setOrgImg(String orgImg) {
        this.orgImg = orgImg;
    }

    public String getLastOrgImg() {
        return lastOrgImg;
    }

    public void setLastOrgImg(String lastOrgImg) {
        this.lastOrgImg = lastOrgImg;
    }

    public String getCmaeraImg() {
        return CmaeraImg;
    }

    public void setCmaeraImg(String cmaeraImg) {
        CmaeraImg = cmaeraImg;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
