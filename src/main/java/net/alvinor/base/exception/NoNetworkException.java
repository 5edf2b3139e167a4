/*
 * Unchecked exception that only passes its message on to RuntimeException.
 */
package net.alvinor.base.exception;

public class NoNetworkException extends RuntimeException {

  public NoNetworkException(String info)
  {
      super(info);
  }

}
