/*
 * A serializable record for one studenId, class name and subject, holding an old number and a now
 * number side by side; nothing here compares them. Every field is boxed, so any of them, id
 * included, can be null.
 */
package net.alvinor.student.clean.data.javabean;

import java.io.Serializable;

public class WorkDaoBean implements Serializable {

    /**
     * The fixed serialVersionUID keeps stored instances readable after compatible field changes;
     * changing the value makes those stored instances fail to deserialize.
     */
    private static final long serialVersionUID = 1111;

    private Long id;
    private String studenId;
    private String className;
    private String subject;
    private Integer oldNumber;
    private Integer nowNumber;

    /**
     * The parameters follow field order and every field is set at once; the no-argument
     * constructor leaves all fields null for the setters to fill.
     */
    public WorkDaoBean(Long id, String studenId, String className, String subject, Integer oldNumber, Integer nowNumber) {
        this.id = id;
        this.studenId = studenId;
        this.className = className;
        this.subject = subject;
        this.oldNumber = oldNumber;
        this.nowNumber = nowNumber;
    }

    public WorkDaoBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStudenId() {
        return this.studenId;
    }

    public void setStudenId(String studenId) {
        this.studenId = studenId;
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Integer getOldNumber() {
        return this.oldNumber;
    }

    public void setOldNumber(Integer oldNumber) {
        this.oldNumber = oldNumber;
    }

    public Integer getNowNumber() {
        return this.nowNumber;
    }

    public void setNowNumber(Integer nowNumber) {
        this.nowNumber = nowNumber;
    }


}
