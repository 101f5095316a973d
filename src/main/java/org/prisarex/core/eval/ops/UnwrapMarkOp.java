/*
 * Replaces each listed cell's CachedValueWrapper with the value it wraps, reversing MarkTailOp;
 * cells holding other values stay as they are.
 */
package org.prisarex.core.eval.ops;

import org.prisarex.core.Atoms;
import org.prisarex.core.Pair;
import org.prisarex.core.eval.support.CachedValueWrapper;
import org.prisarex.core.symbols.Cell;

class UnwrapMarkOp extends Operation {
  final Dispatcher dispatcher;

  UnwrapMarkOp(final Dispatcher dispatcher) {
    super();
    this.dispatcher = dispatcher;
  }

  @Override
  public final Pair evaluate(Pair list) {
    // Restores the original value of every listed cell that is wrapped
    do {
      if (list.isNil) break;
      // Every car in the list must be a Cell, or the cast throws ClassCastException.
      final Cell cell = (Cell) list.car;
      if (cell.value instanceof CachedValueWrapper)
        cell.value = ((CachedValueWrapper) cell.value).wrapped;
      list = list.cdr;
    } while (true);
    return Atoms.NIL;
  }
}
