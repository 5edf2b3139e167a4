/*
 * An event holding an int error type, set at construction.
 */
package net.alvinor.student.clean.data.event;

public class ErrorEvent {

    public int type;

    public ErrorEvent(int type) {
        this.type = type;
    }
}
