package net.alvinor.base.exception;

/**
 * Error 包裹基类
 */
public interface ErrorBundle {

    /**
     * @return the exception
     */
    public Exception getException();

    /**
     * @return a human-readable message exception.
     */
    public String getErrorMessage();

}
