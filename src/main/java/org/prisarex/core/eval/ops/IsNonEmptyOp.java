/*
 * Returns TRUE when the argument is NIL, and NIL for any other argument.
 */
package org.prisarex.core.eval.ops;

import org.prisarex.core.Atoms;
import org.prisarex.core.Globals;
import org.prisarex.core.Pair;

class IsNonEmptyOp extends Operation {
  final Context context;

  IsNonEmptyOp(final Context context) {
    super();
    this.context = context;
  }

  @Override
  public final Pair evaluate(final Pair arg) {
    return arg.isNil ? Globals.TRUE : Atoms.NIL;
  }
}
