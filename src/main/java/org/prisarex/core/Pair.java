package org.prisarex.core;

import org.prisarex.core.errors.TypeException;

/** A value of the language: a list node, an atom or NIL. */
public abstract class Pair {
  /**
   * Set only for NIL, where a list walk and printing stop.
   */
  public boolean isNil;
  // A value that is no list node has NIL for car and cdr, so that a list walk ends on it
  public Pair car = Atoms.NIL;
  public Pair cdr = Atoms.NIL;

  /** Tells whether this value stands for other: by identity unless a type says otherwise. */
  public boolean matches(final Pair other) {
    // Types that compare by content override this; symbols and list nodes compare by identity.
    return this == other;
  }

  /** Gives the number of an integer; any other value fails. */
  public int intValue() throws TypeException {
    // IntValue overrides this with its number.
    throw new TypeException(this + " is not an integer");
  }
}
