/*
 * A string value backed by a Java String, compared by its text.
 */
package org.prisarex.core.data;

import org.prisarex.core.Pair;

/** A string held as a Java string. */
public final class StringValue extends Pair {
  public final String value;

  public StringValue(final String value) {
    this.value = value;
  }

  @Override
  public boolean matches(final Pair other) {
    // Equal text matches across distinct objects, but an ArrayValue with the same characters does
    // not.
    return other instanceof StringValue && ((StringValue) other).value.equals(value);
  }

  @Override
  public String toString() {
    return "\"" + value + "\"";
  }
}
