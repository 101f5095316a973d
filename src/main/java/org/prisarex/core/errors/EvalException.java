package org.prisarex.core.errors;

/** A form that cannot be read or evaluated. */
public class EvalException extends Exception {
  /**
   * The message is what the loop prints after "error: ".
   */
  public EvalException(final String message) {
    super(message);
  }
}
