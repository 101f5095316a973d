/*
 * Feeds text to Main.main through a replaced standard input and output writer, then compares what
 * it prints. Several forms may sit in one string without separators because a token ends at a
 * parenthesis. Globals are static and shared across tests, so tests that depend on them set them
 * first.
 */
package org.prisarex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import org.junit.Test;
import org.prisarex.core.data.PairNode;
import org.prisarex.core.data.StringValue;
import org.prisarex.core.errors.EvalException;
import org.prisarex.core.eval.ops.Context;
import org.prisarex.core.eval.ops.Dispatcher;
import org.prisarex.core.io.streams.TextWriter;

public class MainTest {
  /** Runs the loop on input and gives what it printed. */
  private static String run(final String input) throws IOException {
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // A fresh writer starts at column 0, which the indent-to-column results depend on.
    Globals.slots[42] = new PairNode(new TextWriter(new PrintStream(bytes)), Atoms.NIL);
    // Set before main, which wraps System.in once at its start.
    System.setIn(new ByteArrayInputStream(input.getBytes()));
    Main.main(new String[0]);
    return bytes.toString();
  }

  @Test
  public void loopPrintsEachValueAndGoesOnAfterAFailure() throws IOException {
    assertEquals("t\nerror: no-such-op is not an operation\n2\n",
        run("(is-string \"abc\")\n(no-such-op 1)\n(last-index \"abc\")\n"));
  }

  @Test
  public void findFirstMatchSkipsNilEntriesAndGivesTheFirstWholeEntry() throws IOException {
    assertEquals("(b 2)\nnil\n", run("(find-first-match 'b '(nil (a 1) (b 2) (b 3)))"
        + "(find-first-match 'c '((a 1)))"));
  }

  @Test
  public void findFirstMatchAltComparesIntegersByValue() throws IOException {
    assertEquals("(2 two)\nnil\n", run("(find-first-match-alt 2 '(nil (1 one) (2 two)))"
        + "(find-first-match-alt 3 '((1 one)))"));
  }

  @Test
  public void findMatchingComparesMatchersByValueAndOtherKeysByIdentity() throws IOException {
    // Integers read separately are distinct objects, as IntValue.of always allocates. #"b" fails
    // on "bcd" because the whole text must match.
    assertEquals("nil\n(\"bcd\" 2)\nnil\n(b 2)\n", run("(find-matching 2 '((1 a) (2 b)))"
        + "(find-matching #\"b.*\" '(nil (\"abc\" 1) (\"bcd\" 2)))"
        + "(find-matching #\"b\" '((\"bcd\" 2)))"
        + "(find-matching 'b '((a 1) (b 2)))"));
  }

  @Test
  public void appendUnmatchedPrependsWhatTheResultLacks() throws IOException {
    // A non-list second argument ends as an improper tail, printed with a dot.
    assertEquals("(b a c)\n(a . 5)\n", run("(append-unmatched '(a b a) '(c))"
        + "(append-unmatched '(a) 5)"));
  }

  @Test
  public void currentFlagIsTrueUnlessTheFlagIsSet() throws IOException {
    assertEquals("t\n", run("(current-flag)"));
    Globals.flagSet = true;
    try {
      assertEquals("nil\n", run("(current-flag)"));
    } finally {
      // Reset so later tests see the flag clear.
      Globals.flagSet = false;
    }
  }

  @Test
  public void swapCurrentFlagStoresTheNewStateAndGivesTheOld() throws IOException {
    // flagState survives earlier runs, so it is zeroed for the first swap to give 0.
    Globals.flagState = 0;
    assertEquals("0\n5\n3\n", run("(swap-current-flag 5) (swap-current-flag 'x) "
        + "(swap-current-flag nil)"));
  }

  @Test
  public void indentToColumnWritesSpacesUpToTheColumn() throws IOException {
    // After the first result line the column is back to 0, since write counts from the last
    // newline, so the second call writes no spaces.
    assertEquals("      nil\nnil\n", run("(indent-to-column 6) (indent-to-column 0)"));
  }

  @Test
  public void isNonEmptyIsTrueForNilAlone() throws IOException {
    assertEquals("t\nnil\n", run("(is-non-empty nil) (is-non-empty 1)"));
  }

  @Test
  public void isStringIsTrueForStringsAlone() throws IOException, EvalException {
    assertEquals("t\nnil\n", run("(is-string \"abc\") (is-string 'abc)"));
    final Context context = new Context();
    // The reader makes ArrayValue strings, so a StringValue form is built by hand.
    assertEquals(Globals.TRUE, new Dispatcher(context).evaluate(new PairNode(
        context.intern("is-string"), new PairNode(new StringValue("abc"), Atoms.NIL))));
  }

  @Test
  public void lastIndexGivesTheLengthLessOne() throws IOException {
    assertEquals("2\n-1\nnil\n", run("(last-index \"abc\") (last-index \"\") (last-index 'a)"));
  }

  @Test
  public void setFlagTrueAndFalseAssignTheSymbol() throws IOException {
    // Only the prefix is checked, because the rest is the runtime's ClassCastException message,
    // printed by Main.
    assertTrue(run("(set-flag-true 'x) x (set-flag-false 'x) x (set-flag-true nil)")
        .startsWith("nil\nt\nnil\nnil\nerror: class "));
  }

  @Test
  public void markTailWrapsOnceAndUnwrapMarkRestores() throws IOException {
    assertEquals("nil\nnil\nnil\n#<x t>\nnil\nt\nnil\nt\n", run("(set-flag-true 'x) "
        + "(mark-tail '(x)) (mark-tail '(x)) x (unwrap-mark '(x)) x (unwrap-mark '(x)) x"));
  }

  @Test
  public void unknownFileSourceGivesItsList() throws IOException {
    assertEquals("(\"Unknown file\" -1)\n", run("(unknown-file-source)"));
  }

  @Test
  public void everyUnimplementedOperationFailsUnderItsName() throws IOException {
    for (final String suffix : "jd jf jg ji jj jk jl jm jq js jt ju jw p q r s t u v w x y z"
        .split(" "))
      assertEquals("error: unimplemented-op-" + suffix + " not yet implemented\n",
          run("(unimplemented-op-" + suffix + " 1)"));
  }

  @Test
  public void evaluationRules() throws IOException {
    // The unassigned symbol y evaluates to NIL.
    assertEquals("nil\nt\n-3\n(a \"b\" #\"c\")\nnil\n", run("nil t -3 '(a \"b\" #\"c\") y"));
    // Zero and three arguments both reach wrongArity, and (1 2) fails because its head is no
    // operation symbol.
    assertEquals("error: last-index: wrong number of arguments\n"
        + "error: last-index: wrong number of arguments\nerror: 1 is not an operation\n",
        run("(last-index) (last-index 1 2 3) (1 2)"));
  }

  @Test
  public void malformedTextFailsAndReadingGoesOn() throws IOException {
    // After the stray ) fails, reading resumes at 1, and (a then runs out inside the list.
    assertEquals("error: unexpected )\n1\nerror: unexpected end of input\n", run(") 1 (a"));
    // An unclosed string fails the same way.
    assertEquals("error: unexpected end of input\n", run("\"abc"));
  }
}
