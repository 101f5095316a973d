/*
 * Builds a new two-element list on each call: the string "Unknown file" followed by the integer
 * -1.
 */
package org.prisarex.core.eval.ops;

import org.prisarex.core.Atoms;
import org.prisarex.core.Pair;
import org.prisarex.core.data.PairNode;
import org.prisarex.core.data.StringValue;
import org.prisarex.core.errors.TypeException;
import org.prisarex.core.numbers.IntValue;

class UnknownFileSourceOp extends Operation {
  final Dispatcher dispatcher;

  UnknownFileSourceOp(final Dispatcher dispatcher) {
    super();
    this.dispatcher = dispatcher;
  }

  @Override
  public final Pair evaluate() throws TypeException {
    // No inputs are read, so every call yields a list with the same contents but a distinct
    // object.
    return new PairNode(new StringValue("Unknown file"),
        new PairNode(IntValue.of(-1), Atoms.NIL));
  }
}
