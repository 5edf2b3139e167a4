/*
 * Per-subject summary: a subject name plus three int counts for wrong questions, zero-mastery
 * knowledge points and assignments, each reading 0 when never set.
 */
package net.alvinor.student.clean.data.javabean;

public class SubjectBean {

    /**
     * subject is the only reference field and stays null until set.
     */
    private String subject;
    /**
     * bi : 答错的题目
     */
    private int errorQCount;
    /**
     * bi : 知识点掌握度为0.00的知识点数量
     */
    private int knpCount;
    /**
     * bi : 作业数量
     */
    private int workCount;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getErrorQCount() {
        return errorQCount;
    }

    public void setErrorQCount(int errorQCount) {
        this.errorQCount = errorQCount;
    }

    public int getKnpCount() {
        return knpCount;
    }

    public void setKnpCount(int knpCount) {
        this.knpCount = knpCount;
    }

    public int getWorkCount() {
        return workCount;
    }

    public void setWorkCount(int workCount) {
        this.workCount = workCount;
    }
}
