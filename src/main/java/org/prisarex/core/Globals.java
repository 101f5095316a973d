package org.prisarex.core;

import org.prisarex.core.data.PairNode;
import org.prisarex.core.io.streams.TextWriter;

/** The state that the operations share. */
public final class Globals {
  /** True: any value but NIL is true, this one prints as t. */
  public static final Pair TRUE = new Pair() {
    @Override
    public String toString() {
      return "t";
    }
  };

  /** Read by current-flag. */
  public static boolean flagSet;

  /** Kept by swap-current-flag. */
  public static int flagState;

  /** Values that operations read by number: 12 is NIL, 13 is TRUE, 42 holds the output writer. */
  public static final Pair[] slots = new Pair[43];

  static {
    // Only slots 12, 13 and 42 are filled; every other slot stays null.
    slots[12] = Atoms.NIL;
    slots[13] = TRUE;
    // The writer is the car of a one-item list, and Main and the tests reach it through car.
    slots[42] = new PairNode(new TextWriter(System.out), Atoms.NIL);
  }

  private Globals() {
  }
}
