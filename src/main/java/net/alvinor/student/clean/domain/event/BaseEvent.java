package net.alvinor.student.clean.domain.event;

/**
 * A message on the event bus addressed by name: the receiver whose name equals "to" handles the
 * action, with an optional content.
 */
public class BaseEvent<T> {

    public enum EventAction {
        UPADTE, REMOVE, FIND
    }

    private String to;
    private EventAction action;
    private T content;

    public BaseEvent(String to, EventAction action) {
        this.to = to;
        this.action = action;
    }

    public BaseEvent(String to, EventAction action, T content) {
        this.to = to;
        this.action = action;
        this.content = content;
    }

    public String getTo() {
        return to;
    }

    public EventAction getAction() {
        return action;
    }

    public T getContent() {
        return content;
    }
}
