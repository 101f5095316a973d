/*
 * Returns the first non-NIL entry of an association list whose car the key matches, or NIL once
 * the list runs out.
 */
package org.prisarex.core.eval.ops;

import org.prisarex.core.Atoms;
import org.prisarex.core.Pair;

class FindFirstMatchOp extends Operation {
  final Context context;

  FindFirstMatchOp(final Context context) {
    super();
    this.context = context;
  }

  @Override
  public final Pair evaluate(final Pair key, Pair list) {
    // The outer loop body runs only once, since every path through it returns.
    while (true) {
      while (!list.isNil) {
        final Pair entry = list.car;
        list = list.cdr;
        if (!entry.isNil)
          if (key.matches(entry.car))
            return entry;
      }
      return Atoms.NIL;
    }
  }
}
