/*
 * Wraps each listed cell's current value in a CachedValueWrapper that also holds the cell;
 * UnwrapMarkOp undoes this.
 */
package org.prisarex.core.eval.ops;

import org.prisarex.core.Atoms;
import org.prisarex.core.Pair;
import org.prisarex.core.eval.support.CachedValueWrapper;
import org.prisarex.core.symbols.Cell;

class MarkTailOp extends Operation {
  final Dispatcher dispatcher;

  MarkTailOp(final Dispatcher dispatcher) {
    super();
    this.dispatcher = dispatcher;
  }

  @Override
  public final Pair evaluate(Pair list) {
    // Wraps the value of every listed cell that is not wrapped yet
    do {
      if (list.isNil) break;
      final Cell cell = (Cell) list.car;
      // Skipping cells that are already wrapped keeps repeated calls from nesting wrappers, so one
      // unwrap restores the value.
      if (!(cell.value instanceof CachedValueWrapper))
        cell.value = new CachedValueWrapper(cell, cell.value);
      list = list.cdr;
    } while (true);
    return Atoms.NIL;
  }
}
