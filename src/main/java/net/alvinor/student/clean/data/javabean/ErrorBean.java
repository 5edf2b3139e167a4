package net.alvinor.student.clean.data.javabean;

/**
 * A question answered wrongly during a practice: its question type (1 single choice, 2 multiple
 * choice, 3 fill-in, 4 short answer, 5 true/false) and its stem as HTML.
 */
public class ErrorBean {

    private int type;
    private String content;

    public ErrorBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
