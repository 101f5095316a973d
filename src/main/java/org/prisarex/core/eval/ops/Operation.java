package org.prisarex.core.eval.ops;

import org.prisarex.core.Pair;
import org.prisarex.core.errors.EvalException;

/** A builtin operation: it overrides the evaluate that takes its number of arguments. */
abstract class Operation {
  /**
   * Set by Dispatcher.register and used in the arity message.
   */
  String name;

  /**
   * Each default fails, so a call with a count the operation does not override reports a wrong
   * number of arguments.
   */
  public Pair evaluate() throws EvalException {
    return wrongArity();
  }

  public Pair evaluate(final Pair arg) throws EvalException {
    return wrongArity();
  }

  public Pair evaluate(final Pair first, final Pair second) throws EvalException {
    return wrongArity();
  }

  /** Fails with message. */
  Pair error(final String message) throws EvalException {
    // Declared to return Pair so that callers can write return error(...).
    throw new EvalException(message);
  }

  /** Fails for a call with a number of arguments that this operation does not take. */
  Pair wrongArity() throws EvalException {
    return error(name + ": wrong number of arguments");
  }
}
