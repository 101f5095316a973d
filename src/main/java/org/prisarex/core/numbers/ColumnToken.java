package org.prisarex.core.numbers;

import org.prisarex.core.Pair;

/** A value that names a column, as indent-to-column takes it. */
public class ColumnToken extends Pair {
  public final int column;

  /**
   * Protected, so values are made through subclasses such as IntValue.
   */
  protected ColumnToken(final int column) {
    this.column = column;
  }
}
