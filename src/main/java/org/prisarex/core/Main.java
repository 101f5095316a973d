/*
 * Reads forms from standard input and prints each value. The reader and the dispatcher share one
 * Context, so the symbols it reads are the same Cells the operations are keyed by.
 */
package org.prisarex.core;

import java.io.IOException;
import java.io.InputStreamReader;
import org.prisarex.core.errors.EvalException;
import org.prisarex.core.eval.ops.Context;
import org.prisarex.core.eval.ops.Dispatcher;
import org.prisarex.core.io.streams.TextReader;
import org.prisarex.core.io.streams.TextWriter;

/** The read-eval-print loop: evaluates each form on standard input and prints its value. */
public final class Main {
  private Main() {
  }

  public static void main(final String[] args) throws IOException {
    final Context context = new Context();
    final Dispatcher dispatcher = new Dispatcher(context);
    final TextReader reader = new TextReader(new InputStreamReader(System.in), context);
    // The writer is fetched from slot 42 once, so replacing that slot before main runs redirects
    // all output.
    final TextWriter out = (TextWriter) Globals.slots[42].car;
    while (true)
      try {
        final Pair form = reader.read();
        if (form == null)
          return;
        out.write(dispatcher.evaluate(form) + "\n");
      } catch (final EvalException | ClassCastException e) {
        out.write("error: " + e.getMessage() + "\n");
      }
  }
}
