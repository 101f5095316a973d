package org.prisarex.core.eval.ops;

import org.prisarex.core.Pair;
import org.prisarex.core.symbols.Cell;

/** Helpers that operations share. */
final class Builtins {
  private Builtins() {
  }

  /** Sets the value of cell. */
  static void assign(final Cell cell, final Pair value) {
    // There is no check: any value, NIL included, can be assigned.
    cell.value = value;
  }
}
