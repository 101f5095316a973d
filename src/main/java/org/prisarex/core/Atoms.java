package org.prisarex.core;

/** The atoms that every program shares. */
public final class Atoms {
  /** The empty list and false: its car and cdr are itself. */
  public static final Pair NIL = new Pair() {
    @Override
    public String toString() {
      return "nil";
    }
  };

  static {
    NIL.isNil = true;
    // While NIL is being built, Atoms.NIL is still null, so its car and cdr start out null and
    // must be set here.
    NIL.car = NIL;
    NIL.cdr = NIL;
  }

  private Atoms() {
  }
}
