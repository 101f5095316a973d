package org.prisarex.core.io.streams;

import java.io.PrintStream;
import org.prisarex.core.Pair;

/** Writes text to a stream and keeps the column that the next character goes to. */
public final class TextWriter extends Pair {
  private final PrintStream out;
  public int column;

  public TextWriter(final PrintStream out) {
    this.out = out;
  }

  public void write(final String text) {
    out.print(text);
    // Flushed each time so output appears before the next form is read.
    out.flush();
    final int newline = text.lastIndexOf('\n');
    // Counts from the last newline: writing "ab\ncd" leaves column 2, and text without a newline
    // adds its length.
    column = newline < 0 ? column + text.length() : text.length() - newline - 1;
  }
}
