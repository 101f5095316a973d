/*
 * Scans an association list for the first entry whose car the key matches, skipping NIL entries,
 * and returns that entry or NIL once the list runs out.
 */
package org.prisarex.core.eval.ops;

import org.prisarex.core.Atoms;
import org.prisarex.core.Pair;

class FindFirstMatchAltOp extends Operation {
  final Context context;

  FindFirstMatchAltOp(final Context context) {
    super();
    this.context = context;
  }

  @Override
  public final Pair evaluate(final Pair key, Pair list) {
    Pair entry;
    do {
      if (list.isNil)
        return Atoms.NIL;
      entry = list.car;
      list = list.cdr;
    } while (entry.isNil || !key.matches(entry.car));
    return entry;
  }
}
