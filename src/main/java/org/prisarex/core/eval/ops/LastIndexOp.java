/*
 * Gives the index of the last element of a string or array, and NIL for any other argument.
 */
package org.prisarex.core.eval.ops;

import org.prisarex.core.Atoms;
import org.prisarex.core.Pair;
import org.prisarex.core.data.ArrayValue;
import org.prisarex.core.data.StringValue;
import org.prisarex.core.numbers.IntValue;

class LastIndexOp extends Operation {
  final Dispatcher dispatcher;

  LastIndexOp(final Dispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final Pair evaluate(final Pair arg) {
    int length;
    if (arg instanceof StringValue)
      length = ((StringValue) arg).value.length();
    else if (arg instanceof ArrayValue)
      length = ((ArrayValue) arg).value.length;
    else
      return Atoms.NIL;
    // A five-character string gives 4; an empty one gives -1.
    return IntValue.of(length - 1);
  }
}
