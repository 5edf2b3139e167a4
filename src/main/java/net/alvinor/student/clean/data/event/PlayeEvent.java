/*
 * Carries a type code and a position value named posion.
 */
package net.alvinor.student.clean.data.event;

public class PlayeEvent {
    public int type;
    public int posion;

    public int getPosion() {
        return posion;
    }

    public PlayeEvent(int type,int posion) {
        this.type = type;
        this.posion = posion;
    }
    /**
     * Only type is given here; posion keeps its default of 0.
     */
    public PlayeEvent(int type) {
        this.type = type;
        this.posion = posion;
    }

    public static final int CHANSE = 901;
    public static final int ISREVISED = 902;
    public static final int STOP = 903;
}
