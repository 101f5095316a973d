/*
 * The value of a #"..." literal, compiled once. It matches a string value of either type only if
 * the pattern covers the whole text, and it matches nothing else.
 */
package org.prisarex.core.numbers;

import java.util.regex.Pattern;
import org.prisarex.core.Pair;
import org.prisarex.core.data.ArrayValue;
import org.prisarex.core.data.StringValue;

/** Matches a string whose whole text matches a regular expression. */
public final class RegexMatcher extends Pair {
  private final Pattern pattern;

  public RegexMatcher(final String pattern) {
    this.pattern = Pattern.compile(pattern);
  }

  @Override
  public boolean matches(final Pair other) {
    if (other instanceof StringValue)
      return pattern.matcher(((StringValue) other).value).matches();
    if (other instanceof ArrayValue)
      return pattern.matcher(new String(((ArrayValue) other).value)).matches();
    return false;
  }

  @Override
  public String toString() {
    // Prints in the literal form the reader parses.
    return "#\"" + pattern.pattern() + "\"";
  }
}
