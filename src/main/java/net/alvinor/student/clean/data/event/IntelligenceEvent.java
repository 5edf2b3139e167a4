/*
 * Pairs a type code with an optional id and star level.
 */
package net.alvinor.student.clean.data.event;

public class IntelligenceEvent {

    public int type;
    public String id;
    private int starLevel;

    public static final int UPDATA = 601;
    public static final int DOING_AGAIN = 602;

    public IntelligenceEvent(int type, String id, int starLevel) {
        this.type = type;
        this.id = id;
        this.starLevel = starLevel;
    }

    /**
     * Sets only type, so getId returns null and getStarLevel returns 0.
     */
    public IntelligenceEvent(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getStarLevel() {
        return starLevel;
    }
}
