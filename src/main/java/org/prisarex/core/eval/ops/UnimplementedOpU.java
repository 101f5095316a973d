/*
 * Every evaluation passes error() this operation's name plus " not yet implemented" and returns
 * what error() gives back.
 */
package org.prisarex.core.eval.ops;

import org.prisarex.core.Pair;
import org.prisarex.core.errors.EvalException;

class UnimplementedOpU extends Operation {
  final Context context;

  UnimplementedOpU(final Context context) {
    super();
    this.context = context;
  }

  @Override
  public final Pair evaluate(final Pair arg) throws EvalException {
    return error(this.name + " not yet implemented");
  }
}
