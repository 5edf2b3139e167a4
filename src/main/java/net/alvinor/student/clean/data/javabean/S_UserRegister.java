package net.alvinor.student.clean.data.javabean;

/**
 * Answer of the parent sign-up: code 0 on success with the new parent and student user names,
 * otherwise msg tells why.
 */
public class S_UserRegister {

    private int code;
    private String msg;
    private String username;
    private String studentUsername;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUsername() {
        return username;
    }

    public String getStudentUsername() {
        return studentUsername;
    }
}
