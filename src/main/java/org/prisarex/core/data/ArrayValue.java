package org.prisarex.core.data;

import java.util.Arrays;
import org.prisarex.core.Pair;

/** A string held as characters: what a "..." literal reads as. */
public final class ArrayValue extends Pair {
  /**
   * The array is kept as given, not copied.
   */
  public final char[] value;

  public ArrayValue(final char[] value) {
    this.value = value;
  }

  @Override
  public boolean matches(final Pair other) {
    // Compares the characters, so two literals with the same text match; a StringValue never does.
    return other instanceof ArrayValue && Arrays.equals(((ArrayValue) other).value, value);
  }

  @Override
  public String toString() {
    return "\"" + new String(value) + "\"";
  }
}
