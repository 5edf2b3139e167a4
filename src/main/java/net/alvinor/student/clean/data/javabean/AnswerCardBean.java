/*
 * Holds one answer card's page number, parent ordering value, title and list of answer detail
 * beans, each exposed through plain getters and setters with no checks.
 */
package net.alvinor.student.clean.data.javabean;

import java.util.List;

public class AnswerCardBean {

    private int pageNo;
    private int parentOrderBy;
    private String title;
    private List<AnswerDetialBean> qList;

    public int getPageNo() {
        return pageNo;
    }

    public int getParentOrderBy() {
        return parentOrderBy;
    }

    public List<AnswerDetialBean> getQbeans() {
        return qList;
    }

    public String getTitle() {
        return title;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setParentOrderBy(int parentOrderBy) {
        this.parentOrderBy = parentOrderBy;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show through
     * getQbeans.
     */
    public void setQbeans(List<AnswerDetialBean> qbeans) {
        this.qList = qbeans;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
