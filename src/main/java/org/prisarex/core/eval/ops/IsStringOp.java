package org.prisarex.core.eval.ops;

import org.prisarex.core.Atoms;
import org.prisarex.core.Globals;
import org.prisarex.core.Pair;
import org.prisarex.core.data.ArrayValue;
import org.prisarex.core.data.StringValue;

class IsStringOp extends Operation {
  final Dispatcher dispatcher;

  IsStringOp(final Dispatcher dispatcher) {
    super();
    this.dispatcher = dispatcher;
  }

  @Override
  public final Pair evaluate(final Pair arg) {
    // Only StringValue and ArrayValue instances give TRUE; every other argument, including NIL,
    // gives NIL.
    if (arg instanceof StringValue || arg instanceof ArrayValue)
      return Globals.TRUE;
    else
      return Atoms.NIL;
  }
}
