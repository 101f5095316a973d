package org.prisarex.core.numbers;

import org.prisarex.core.Pair;

/** An integer; its number is the column it names. */
public final class IntValue extends ColumnToken {
  private IntValue(final int value) {
    super(value);
  }

  /** Gives a new integer, so that two integers are never the same object. */
  public static IntValue of(final int value) {
    // A new object each time, so == between integers is false; matches compares the numbers.
    return new IntValue(value);
  }

  @Override
  public int intValue() {
    // The number is kept in the column field.
    return column;
  }

  @Override
  public boolean matches(final Pair other) {
    return other instanceof IntValue && ((IntValue) other).column == column;
  }

  @Override
  public String toString() {
    return Integer.toString(column);
  }
}
