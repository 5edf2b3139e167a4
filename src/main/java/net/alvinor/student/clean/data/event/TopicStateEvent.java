/*
 * Carries a type code, a private id and a public int state, all set by its only constructor.
 */
package net.alvinor.student.clean.data.event;

public class TopicStateEvent {
    public int type;

    private String id;
    public int state;

    public TopicStateEvent(int type, String id, int state) {
        this.type = type;
        this.id = id;
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }



    /**
     * 1101 and 1102 are the type codes this class declares.
     */
    public static final int UPDATA = 1101;
    public static final int REMOVE = 1102;
}
