package org.prisarex.core.data;

import org.prisarex.core.Pair;

/** A list node. */
public final class PairNode extends Pair {
  public PairNode(final Pair car, final Pair cdr) {
    this.car = car;
    this.cdr = cdr;
  }

  /** Prints as (a b c), an improper tail as (a . b). */
  @Override
  public String toString() {
    final StringBuilder text = new StringBuilder("(").append(car);
    Pair rest = cdr;
    // Walks while the tail is a node; (a b c) visits b and c here.
    for (; rest instanceof PairNode; rest = rest.cdr)
      text.append(' ').append(rest.car);
    // NIL ends a proper list; any other tail is printed after a dot, as in (a . 5).
    if (!rest.isNil)
      text.append(" . ").append(rest);
    return text.append(')').toString();
  }
}
