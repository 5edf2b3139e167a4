/*
 * Carries a result made of a status code, the integer flags isRight and isSignup, a message and an
 * expiry count in seconds. Fields stay 0 or null until set; each getter returns its field as
 * stored and each setter replaces it without checks.
 */
package net.alvinor.student.clean.data.javabean;

public class VcodeisRightBean {

    private int code;
    private int isRight;
    private int isSignup;
    private String msg;
    private int expire_second;

    public int getCode() {
        return code;
    }

    public int getExpire_second() {
        return expire_second;
    }

    public int getIsRight() {
        return isRight;
    }

    public int getIsSignup() {
        return isSignup;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setExpire_second(int expire_second) {
        this.expire_second = expire_second;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public void setIsSignup(int isSignup) {
        this.isSignup = isSignup;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
