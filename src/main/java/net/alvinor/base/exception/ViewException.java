/*
 * Unchecked exception with either a fixed default message or a caller-supplied one.
 */
package net.alvinor.base.exception;

public class ViewException extends RuntimeException {

    public ViewException()
    {
        super("View错误");
    }

    public ViewException(String info)
    {
        super(info);
    }

}
