package net.alvinor.student.clean.data.event;

public class ErrorEvent {
}
