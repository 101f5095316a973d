package org.prisarex.core.eval.support;

import org.prisarex.core.Pair;
import org.prisarex.core.symbols.Cell;

/** A cell's value, wrapped by mark-tail until unwrap-mark restores it. */
public final class CachedValueWrapper extends Pair {
  /**
   * Used here only to print the name.
   */
  private final Cell cell;
  public final Pair wrapped;

  public CachedValueWrapper(final Cell cell, final Pair wrapped) {
    this.cell = cell;
    this.wrapped = wrapped;
  }

  @Override
  public String toString() {
    // Prints as #<name value>, for example #<x t> while x holds t.
    return "#<" + cell.name + " " + wrapped + ">";
  }
}
