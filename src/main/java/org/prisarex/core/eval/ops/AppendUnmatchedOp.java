package org.prisarex.core.eval.ops;

import org.prisarex.core.Pair;
import org.prisarex.core.data.PairNode;
import org.prisarex.core.errors.TypeException;

class AppendUnmatchedOp extends Operation {
  final Dispatcher dispatcher;

  AppendUnmatchedOp(final Dispatcher dispatcher) {
    super();
    this.dispatcher = dispatcher;
  }

  @Override
  public final Pair evaluate(Pair items, Pair result) throws TypeException {
    // Prepends each element of the first list that the second list does not contain yet
    for (; !items.isNil; items = items.cdr) {
      Pair node;
      for (node = result; !node.isNil && !node.car.matches(items.car); node = node.cdr) {
      }
      // Items are added at the front, so kept items come out reversed and later duplicates are
      // dropped: (a b a) onto (c) gives (b a c).
      if (node.isNil)
        result = new PairNode(items.car, result);
    }
    return result;
  }
}
