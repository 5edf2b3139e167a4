/*
 * Carries just a type code, one of the three constants 1001 to 1003 declared below.
 */
package net.alvinor.student.clean.data.event;

public class PublicEvent {
    public int type;

    public PublicEvent(int type) {
        this.type = type;
    }

    public static final int INTELLIGENCE_AGAIN = 1001;
    public static final int UPDATA_BOOK = 1002;
    public static final int BIND_PARENT = 1003;
}
