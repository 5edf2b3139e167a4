/*
 * Event object whose type field carries a push-notification code such as NEW_PUSH.
 */
package net.alvinor.base.clean.data.event;

public class JPushEvent {

    public static final int NEW_PUSH = 601;//收到新的Push通知

    public int type;

    public JPushEvent(int type) {

        this.type = type;
    }
}
