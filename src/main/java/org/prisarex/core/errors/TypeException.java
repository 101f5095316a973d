package org.prisarex.core.errors;

/** A value of the wrong type. */
public class TypeException extends EvalException {
  /**
   * A subclass, so code that catches EvalException handles it too.
   */
  public TypeException(final String message) {
    super(message);
  }
}
