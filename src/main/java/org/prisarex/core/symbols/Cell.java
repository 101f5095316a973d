package org.prisarex.core.symbols;

import org.prisarex.core.Atoms;
import org.prisarex.core.Pair;

/** A symbol and the value assigned to it. */
public final class Cell extends Pair {
  public final String name;
  /**
   * Until it is assigned, a symbol evaluates to NIL rather than failing.
   */
  public Pair value = Atoms.NIL;

  public Cell(final String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
