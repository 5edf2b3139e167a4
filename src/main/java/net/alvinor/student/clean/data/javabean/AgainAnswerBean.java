/*
 * Wraps either a list of answer options or an isTake flag, depending on which constructor runs;
 * the other value keeps its default.
 */
package net.alvinor.student.clean.data.javabean;

import java.util.List;

public class AgainAnswerBean {

    private List<AnswerBean.QuestionAnswerListBean> data;
    private boolean isTake;



    public AgainAnswerBean(List<AnswerBean.QuestionAnswerListBean> data){
        this.data = data;
    }

    /**
     * data stays null here, so getData returns null for beans built this way.
     */
    public AgainAnswerBean(boolean isTake){
        this.isTake = isTake;
    }

    public boolean isTake() {
        return isTake;
    }

    public void setTake(boolean take) {
        isTake = take;
    }

    public List<AnswerBean.QuestionAnswerListBean> getData() {
        return data;
    }

    public void setData(List<AnswerBean.QuestionAnswerListBean> data) {
        this.data = data;
    }


}
