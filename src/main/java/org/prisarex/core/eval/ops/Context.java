package org.prisarex.core.eval.ops;

import java.util.HashMap;
import java.util.Map;
import org.prisarex.core.symbols.Cell;

/** The symbol table. */
public final class Context {
  private final Map<String, Cell> cells = new HashMap<>();

  /** Gives the one Cell for name. */
  public Cell intern(final String name) {
    // The same name always gives the same Cell, so cells compare by identity.
    return cells.computeIfAbsent(name, Cell::new);
  }
}
