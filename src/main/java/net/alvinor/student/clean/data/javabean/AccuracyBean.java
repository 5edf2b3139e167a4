/*
 * Plain data holder for a work count, an average correct rate, a noSubmit count and a list of date
 * and correct-rate pairs; each field is read and written through its getter and setter.
 */
package net.alvinor.student.clean.data.javabean;

import java.util.List;

public class AccuracyBean {

    private int workCount;
    private float correctRateAvg;

    public int getWorkCount() {
        return workCount;
    }

    public void setWorkCount(int workCount) {
        this.workCount = workCount;
    }

    public float getCorrectRateAvg() {
        return correctRateAvg;
    }

    public void setCorrectRateAvg(float correctRateAvg) {
        this.correctRateAvg = correctRateAvg;
    }

    public int getNoSubmit() {
        return noSubmit;
    }

    public void setNoSubmit(int noSubmit) {
        this.noSubmit = noSubmit;
    }

    public List<WorkListBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkListBean> workList) {
        this.workList = workList;
    }

    /**
     * These fields are declared after the accessors that use them; Java allows members in any
     * order, so the placement has no effect.
     */
    private int noSubmit;
    /**
     * workList stays null until setWorkList is called, so getWorkList can return null.
     */
    private List<WorkListBean> workList;

    public static class WorkListBean {

        private long date;
        private float correctRate;

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public float getCorrectRate() {
            return correctRate;
        }

        public void setCorrectRate(float correctRate) {
            this.correctRate = correctRate;
        }
    }
}
