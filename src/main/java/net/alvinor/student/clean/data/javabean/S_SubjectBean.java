package net.alvinor.student.clean.data.javabean;

public class S_SubjectBean {
}
