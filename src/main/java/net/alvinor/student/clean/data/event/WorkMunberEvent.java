/*
 * Carries only a type code; WORK_NUMBER shares the value 101 with PhoneEvent.UPDATA_FAIL.
 */
package net.alvinor.student.clean.data.event;

public class WorkMunberEvent {

    public int type;

    public WorkMunberEvent(int type) {
        this.type = type;
    }

    public static final int WORK_NUMBER = 101;

}
