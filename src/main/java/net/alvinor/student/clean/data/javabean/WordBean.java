/*
 * Holds one work record: ids for book, teacher and work, a name and alias, a subject, page
 * strings, a correct rate, counts, integer flags and a creation time. Each getter hands back its
 * field as stored and each setter overwrites it, so the object carries data without enforcing any
 * rule between fields.
 */
package net.alvinor.student.clean.data.javabean;

public class WordBean {

    private String alias;
    private String bookId;
    /**
     * Boxed, so an absent rate stays null instead of reading as 0.0; callers that unbox it must
     * check for null first.
     */
    private Double correctRate;
    /**
     * A primitive long, so an unset value reads as 0 rather than null.
     */
    private long createDate;
    private int excellentCount;
    private int flag;
    private int isComplete;
    private String name;
    /**
     * Both page fields are Strings, so any page numbers they hold reach callers as text, not
     * parsed values.
     */
    private String pages;
    private String stupicPages;
    private String subject;
    private String teacherId;
    private String workId;

    public String getAlias() {
        return alias;
    }

    public String getBookId() {
        return bookId;
    }

    public Double getCorrectRate() {
        return correctRate;
    }

    public long getCreateDate() {
        return createDate;
    }

    public int getExcellentCount() {
        return excellentCount;
    }

    public int getFlag() {
        return flag;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public String getName() {
        return name;
    }

    public String getPages() {
        return pages;
    }

    public String getStupicPages() {
        return stupicPages;
    }

    public String getSubject() {
        return subject;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setCorrectRate(Double correctRate) {
        this.correctRate = correctRate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setExcellentCount(int excellentCount) {
        this.excellentCount = excellentCount;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setStupicPages(String stupicPages) {
        this.stupicPages = stupicPages;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
