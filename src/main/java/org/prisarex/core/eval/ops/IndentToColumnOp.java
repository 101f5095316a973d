/*
 * Pads the writer held in global slot 42 with spaces up to the target column carried by a
 * ColumnToken argument.
 */
package org.prisarex.core.eval.ops;

import org.prisarex.core.Atoms;
import org.prisarex.core.Globals;
import org.prisarex.core.Pair;
import org.prisarex.core.errors.TypeException;
import org.prisarex.core.io.streams.TextWriter;
import org.prisarex.core.numbers.ColumnToken;

class IndentToColumnOp extends Operation {
  final Dispatcher dispatcher;

  IndentToColumnOp(final Dispatcher dispatcher) {
    super();
    this.dispatcher = dispatcher;
  }

  @Override
  public final Pair evaluate(final Pair arg) throws TypeException {
    final int target = ((ColumnToken) arg).column;
    final TextWriter writer = (TextWriter) Globals.slots[42].car;
    do {
      // At column 1 with target 4 this writes three spaces; a writer already at or past the target
      // gets none.
      if (writer.column >= target) break;
      writer.write(" ");
    } while (true);
    return Atoms.NIL;
  }
}
