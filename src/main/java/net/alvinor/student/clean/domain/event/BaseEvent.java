package net.alvinor.student.clean.domain.event;

public class BaseEvent<T> {
    public enum EventAction {UPADTE, REMOVE, FIND}
}
