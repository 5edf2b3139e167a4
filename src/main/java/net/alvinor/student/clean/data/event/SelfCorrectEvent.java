/*
 * Carries a type code and optionally a qId; the one-argument constructor leaves qId null, so
 * getqId returns null.
 */
package net.alvinor.student.clean.data.event;

public class SelfCorrectEvent {
    public int type;

    public String qId;

    public SelfCorrectEvent(int type, String qId) {
        this.type = type;
        this.qId = qId;
    }

    public SelfCorrectEvent(int type) {
        this.type = type;
    }

    public String getqId() {
        return qId;
    }

    public static final int EXPANSION = 701;
    public static final int UNEXPANSION = 702;
    public static final int NEXT = 703;
}
