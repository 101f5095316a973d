/*
 * Passes the cell argument and the value in global slot 12 to Builtins.assign, then returns NIL.
 */
package org.prisarex.core.eval.ops;

import org.prisarex.core.Atoms;
import org.prisarex.core.Globals;
import org.prisarex.core.Pair;
import org.prisarex.core.symbols.Cell;

class SetFlagFalseOp extends Operation {
  final Dispatcher dispatcher;

  SetFlagFalseOp(final Dispatcher dispatcher) {
    super();
    this.dispatcher = dispatcher;
  }

  @Override
  public final Pair evaluate(final Pair arg) {
    // Any argument that is not a Cell fails the cast.
    Builtins.assign((Cell) arg, Globals.slots[12]);
    return Atoms.NIL;
  }
}
