/*
 * Replaces Globals.flagState with a value taken from the argument and returns the old state as an
 * IntValue.
 */
package org.prisarex.core.eval.ops;

import org.prisarex.core.Atoms;
import org.prisarex.core.Globals;
import org.prisarex.core.Pair;
import org.prisarex.core.errors.EvalException;
import org.prisarex.core.numbers.IntValue;

class SwapCurrentFlagOp extends Operation {
  final Dispatcher dispatcher;

  SwapCurrentFlagOp(final Dispatcher dispatcher) {
    super();
    this.dispatcher = dispatcher;
  }

  @Override
  public final Pair evaluate(final Pair arg) throws EvalException {
    // Stores the new state and returns the previous one
    final int previous = Globals.flagState;
    // An integer is stored as given, NIL stores 0 and anything else stores 3; with state 2 and a
    // NIL argument, the state becomes 0 and 2 is returned.
    if (arg instanceof IntValue)
      Globals.flagState = arg.intValue();
    else if (arg == Atoms.NIL)
      Globals.flagState = 0;
    else
      Globals.flagState = 3;
    return IntValue.of(previous);
  }
}
