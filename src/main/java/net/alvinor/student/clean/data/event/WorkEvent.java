/*
 * Carries a type code and, depending on the constructor, a workId, a workState and a boxed
 * correctRate.
 */
package net.alvinor.student.clean.data.event;

public class WorkEvent {
    public int type;
    public String workId;
    public int workState;
    private Double correctRate;


    /**
     * workId stays null, workState stays 0 and correctRate stays null.
     */
    public WorkEvent(int type) {
        this.type = type;
    }

    /**
     * correctRate stays null here, so unboxing getCorrectRate() to a double would throw
     * NullPointerException.
     */
    public WorkEvent(int type,String workId) {
        this.type = type;
        this.workId = workId;

    }

    public WorkEvent(int type, String workId, int workState, Double correctRate) {
        this.type = type;
        this.workId = workId;
        this.workState = workState;
        this.correctRate = correctRate;
    }

    public int getWorkState() {
        return workState;
    }

    public String getWorkId() {
        return workId;
    }

    public Double getCorrectRate() {
        return correctRate;
    }

    public static final int UPDATA = 201;
    public static final int CLICK = 202;
    public static final int UPDATA_ITEM = 203;
}
