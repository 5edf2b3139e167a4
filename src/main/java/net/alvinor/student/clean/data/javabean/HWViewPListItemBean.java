/*
 * Holds one list item as a plain data holder. Each field is read and written only through its own
 * getter and setter, and nothing links one field to another. Because it implements Serializable, a
 * whole item can be written with Java serialization, so every field type it holds must also be
 * serializable. toString prints only the fields from pages through excellentCount.
 */
package net.alvinor.student.clean.data.javabean;

import java.io.Serializable;

public class HWViewPListItemBean implements Serializable{
    /**
     * Boxed Integer fields like this one stay null until they are set. A caller that unboxes one
     * into an int must check for null first, or it gets a NullPointerException.
     */
    private Integer type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;

    }

    private String id;
    private Integer correctStyle;
    //学生作业状态
    private Integer workState;
    private Integer selfRating;
    private Integer ratingStatus;
    private String alias;
    /**
     * createDate is a primitive long, so an item that never had it set reads 0 rather than null.
     */
    private long createDate;
    private String pages;
    private String teacherId;
    /**
     * flag is a primitive int and defaults to 0, unlike the boxed Integer fields around it.
     */
    private int flag;
    private String name;
    private String workId;
    private String bookId;
    private String subject;
    private Integer isComplete;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getCorrectStyle() {
        return correctStyle;
    }

    public void setCorrectStyle(Integer correctStyle) {
        this.correctStyle = correctStyle;
    }

    public Integer getWorkState() {
        return workState;
    }

    public void setWorkState(Integer workState) {
        this.workState = workState;
    }

    public Integer getSelfRating() {
        return selfRating;
    }

    public void setSelfRating(Integer selfRating) {
        this.selfRating = selfRating;
    }

    public Integer getRatingStatus() {
        return ratingStatus;
    }

    public void setRatingStatus(Integer ratingStatus) {
        this.ratingStatus = ratingStatus;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Integer getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(Integer isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * correctRate is a boxed Double, so it returns null when nothing has set it.
     */
    public Double getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(Double correctRate) {
        this.correctRate = correctRate;
    }

    public Integer getExcellentCount() {
        return excellentCount;
    }

    public void setExcellentCount(Integer excellentCount) {
        this.excellentCount = excellentCount;
    }

    private Double correctRate ;
    private Integer excellentCount;

    @Override
    public String toString() {
        // Builds the text by concatenation, so null fields print as the word null. flag is wrapped
        // in quotes even though it is an int.
        return "HWViewPListItemBean{" +
                "pages='" + pages + '\'' +
                ", teacherId='" + teacherId + '\'' +
                ", flag='" + flag + '\'' +
                ", name='" + name + '\'' +
                ", workId='" + workId + '\'' +
                ", bookId='" + bookId + '\'' +
                ", subject='" + subject + '\'' +
                ", isComplete=" + isComplete +
                ", correctRate=" + correctRate +
                ", excellentCount=" + excellentCount +
                '}';
    }
}
