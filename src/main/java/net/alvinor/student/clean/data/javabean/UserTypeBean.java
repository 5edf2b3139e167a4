package net.alvinor.student.clean.data.javabean;

/**
 * Answer of isBindParent: code 0 means the phone number has no bound child; msg explains it.
 */
public class UserTypeBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
