/*
 * Reports the global flag as a boolean atom: NIL when Globals.flagSet is true, TRUE when it is
 * false.
 */
package org.prisarex.core.eval.ops;

import org.prisarex.core.Atoms;
import org.prisarex.core.Globals;
import org.prisarex.core.Pair;

class CurrentFlagOp extends Operation {
  final Context context;

  CurrentFlagOp(final Context context) {
    super();
    this.context = context;
  }

  @Override
  public final Pair evaluate() {
    if (Globals.flagSet)
      return Atoms.NIL;
    else
      return Globals.TRUE;
  }
}
