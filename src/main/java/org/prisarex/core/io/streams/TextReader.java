package org.prisarex.core.io.streams;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.PatternSyntaxException;
import org.prisarex.core.Atoms;
import org.prisarex.core.Globals;
import org.prisarex.core.Pair;
import org.prisarex.core.data.ArrayValue;
import org.prisarex.core.data.PairNode;
import org.prisarex.core.errors.EvalException;
import org.prisarex.core.eval.ops.Context;
import org.prisarex.core.numbers.IntValue;
import org.prisarex.core.numbers.RegexMatcher;

/** Reads forms from text. */
public final class TextReader {
  private final PushbackReader in;
  private final Context context;

  public TextReader(final Reader in, final Context context) {
    // One character of pushback lets a token end on a parenthesis or quote without losing that
    // character.
    this.in = new PushbackReader(in);
    this.context = context;
  }

  /** Gives the next form, or null at the end of the input. */
  public Pair read() throws IOException, EvalException {
    final int c = skipSpace();
    // End of input between forms gives null; end of input inside a form is an error.
    return c < 0 ? null : read(c);
  }

  /** Reads the form that starts with c. */
  private Pair read(final int c) throws IOException, EvalException {
    // Reached when a list, a quote or a string runs out, as with "(a" at the end.
    if (c < 0)
      throw new EvalException("unexpected end of input");
    if (c == ')')
      throw new EvalException("unexpected )");
    if (c == '(') {
      final List<Pair> items = new ArrayList<>();
      // skipSpace gives -1 at the end, which read(c) turns into an error, so an unclosed list
      // cannot loop forever.
      for (int next = skipSpace(); next != ')'; next = skipSpace())
        items.add(read(next));
      Pair list = Atoms.NIL;
      // Built back to front so the list keeps the order it was read in; () reads as NIL.
      for (int i = items.size() - 1; i >= 0; i--)
        list = new PairNode(items.get(i), list);
      return list;
    }
    if (c == '\'')
      return new PairNode(context.intern("quote"), new PairNode(read(skipSpace()), Atoms.NIL));
    if (c == '"')
      return new ArrayValue(readString().toCharArray());
    if (c == '#') {
      // # followed by a quote starts a regular expression; otherwise the character is put back and
      // # begins a token.
      final int next = in.read();
      if (next == '"')
        try {
          return new RegexMatcher(readString());
        } catch (final PatternSyntaxException e) {
          // A bad pattern fails while reading, before the form is evaluated.
          throw new EvalException(e.getDescription());
        }
      if (next >= 0)
        in.unread(next);
    }
    final String token = readToken(c);
    // nil and t are checked first, so they never become cells.
    if (token.equals("nil"))
      return Atoms.NIL;
    if (token.equals("t"))
      return Globals.TRUE;
    try {
      // -3 reads as an integer; a lone - or a number out of int range reads as a symbol.
      return IntValue.of(Integer.parseInt(token));
    } catch (final NumberFormatException e) {
      return context.intern(token);
    }
  }

  /** Reads the text up to the closing quote. */
  private String readString() throws IOException, EvalException {
    final StringBuilder text = new StringBuilder();
    for (int c = in.read(); c != '"'; c = in.read()) {
      if (c < 0)
        throw new EvalException("unexpected end of input");
      text.append((char) c);
    }
    return text.toString();
  }

  /** Reads the token that starts with c, up to a space, a parenthesis or a quote. */
  private String readToken(int c) throws IOException {
    final StringBuilder token = new StringBuilder();
    // A token stops before white space, a parenthesis or a double quote, and the stopping
    // character is put back.
    for (; c >= 0 && !Character.isWhitespace(c) && "()\"".indexOf(c) < 0; c = in.read())
      token.append((char) c);
    if (c >= 0)
      in.unread(c);
    return token.toString();
  }

  /** Gives the first character that is no white space, or -1 at the end of the input. */
  private int skipSpace() throws IOException {
    int c = in.read();
    while (c >= 0 && Character.isWhitespace(c))
      c = in.read();
    return c;
  }
}
