package net.alvinor.base.clean.data.pojo;

/**
 * Envelope of every backend answer: rtnCode 0 means the request was handled, msg is the
 * server's message and bizData the payload.
 */
public class HttpResult<T> {
    private int rtnCode;
    private String msg;
    private T bizData;

    public int getRtnCode() {
        return rtnCode;
    }

    public String getMsg() {
        return msg;
    }

    public T getBizData() {
        return bizData;
    }
}
