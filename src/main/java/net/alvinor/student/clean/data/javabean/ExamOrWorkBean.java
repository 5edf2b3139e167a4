/*
 * Extends ExamItem with a stye code and a correct rate, adding only accessors; correctRate is a
 * boxed Double, so it stays null until set.
 */
package net.alvinor.student.clean.data.javabean;

import com.renvatec.network.vo.resp.ExamItem;

public class ExamOrWorkBean extends ExamItem {
    private int stye;
    private Double correctRate;

    public int getStye() {
        return stye;
    }

    public void setStye(int stye) {
        this.stye = stye;
    }

    public Double getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(Double correctRate) {
        this.correctRate = correctRate;
    }
}
