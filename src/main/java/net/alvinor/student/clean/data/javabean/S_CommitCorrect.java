package net.alvinor.student.clean.data.javabean;

/**
 * Answer of a self-corrected question's upload: status 0 means refused, with msg telling why.
 */
public class S_CommitCorrect {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
