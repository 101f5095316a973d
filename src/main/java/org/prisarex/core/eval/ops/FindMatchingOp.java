/*
 * Looks up an association list entry by its car and returns the first hit, or NIL if none is
 * found.
 */
package org.prisarex.core.eval.ops;

import org.prisarex.core.Atoms;
import org.prisarex.core.Pair;
import org.prisarex.core.numbers.RegexMatcher;

class FindMatchingOp extends Operation {
  final Context context;

  FindMatchingOp(final Context context) {
    super();
    this.context = context;
  }

  @Override
  public final Pair evaluate(final Pair key, Pair list) {
    // Matcher keys compare by value, all other keys by identity
    while (!list.isNil) {
      final Pair node = list;
      list = node.cdr;
      if (node.car.isNil)
        continue;
      final Pair entry = node.car;
      // A matcher key whose pattern test fails still gets the identity check below.
      if (key instanceof RegexMatcher && key.matches(entry.car))
        return node.car;
      if (key == entry.car)
        return node.car;
    }
    return Atoms.NIL;
  }
}
