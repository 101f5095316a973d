/*
 * Maps each operation's symbol to its instance and evaluates forms. A symbol gives its assigned
 * value, a non-list gives itself, and (quote x) gives x unevaluated. Any other list evaluates its
 * arguments left to right and calls the operation's overload for that count. Operations are keyed
 * by interned Cell, so forms must be read with this same Context.
 */
package org.prisarex.core.eval.ops;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.prisarex.core.Pair;
import org.prisarex.core.data.PairNode;
import org.prisarex.core.errors.EvalException;
import org.prisarex.core.symbols.Cell;

/** Names the operations and evaluates forms. */
public final class Dispatcher {
  private final Context context;
  private final Cell quote;
  private final Map<Cell, Operation> operations = new HashMap<>();

  public Dispatcher(final Context context) {
    this.context = context;
    quote = context.intern("quote");
    register(new AppendUnmatchedOp(this));
    register(new CurrentFlagOp(context));
    register(new FindFirstMatchAltOp(context));
    register(new FindFirstMatchOp(context));
    register(new FindMatchingOp(context));
    register(new IndentToColumnOp(this));
    register(new IsNonEmptyOp(context));
    register(new IsStringOp(this));
    register(new LastIndexOp(this));
    register(new MarkTailOp(this));
    register(new SetFlagFalseOp(this));
    register(new SetFlagTrueOp(this));
    register(new SwapCurrentFlagOp(this));
    register(new UnimplementedOpJd(this));
    register(new UnimplementedOpJf(this));
    register(new UnimplementedOpJg(this));
    register(new UnimplementedOpJi(this));
    register(new UnimplementedOpJj(this));
    register(new UnimplementedOpJk(this));
    register(new UnimplementedOpJl(this));
    register(new UnimplementedOpJm(this));
    register(new UnimplementedOpJq(this));
    register(new UnimplementedOpJs(this));
    register(new UnimplementedOpJt(this));
    register(new UnimplementedOpJu(this));
    register(new UnimplementedOpJw(this));
    register(new UnimplementedOpP(context));
    register(new UnimplementedOpQ(context));
    register(new UnimplementedOpR(context));
    register(new UnimplementedOpS(context));
    register(new UnimplementedOpT(context));
    register(new UnimplementedOpU(context));
    register(new UnimplementedOpV(context));
    register(new UnimplementedOpW(context));
    register(new UnimplementedOpX(context));
    register(new UnimplementedOpY(context));
    register(new UnimplementedOpZ(context));
    register(new UnknownFileSourceOp(this));
    register(new UnwrapMarkOp(this));
  }

  /** Keeps operation under its class name less Op, in lower case, hyphens before inner capitals. */
  private void register(final Operation operation) {
    // Example: FindFirstMatchAltOp loses Op and gains hyphens as Find-First-Match-Alt, then
    // becomes find-first-match-alt. UnimplementedOpJd has no trailing Op, so it becomes
    // unimplemented-op-jd. The lookbehind keeps a hyphen off the first letter.
    operation.name = operation.getClass().getSimpleName().replaceFirst("Op$", "")
        .replaceAll("(?<=.)(?=[A-Z])", "-").toLowerCase();
    // The name is kept on the operation because wrongArity puts it in its message.
    operations.put(context.intern(operation.name), operation);
  }

  /** Gives the value of form. */
  public Pair evaluate(final Pair form) throws EvalException {
    // An unassigned symbol gives NIL, its Cell's initial value.
    if (form instanceof Cell)
      return ((Cell) form).value;
    if (!(form instanceof PairNode))
      return form;
    if (form.car == quote)
      return form.cdr.car;
    // A head that is no registered Cell, such as the integer in (1 2), finds nothing.
    final Operation operation = operations.get(form.car);
    if (operation == null)
      throw new EvalException(form.car + " is not an operation");
    final List<Pair> args = new ArrayList<>();
    // Arguments are evaluated even when their count will fail, and an improper tail ends the walk
    // unevaluated.
    for (Pair rest = form.cdr; rest instanceof PairNode; rest = rest.cdr)
      args.add(evaluate(rest.car));
    // Three or more arguments always fail; fewer fall to Operation's defaults unless overridden.
    return switch (args.size()) {
      case 0 -> operation.evaluate();
      case 1 -> operation.evaluate(args.get(0));
      case 2 -> operation.evaluate(args.get(0), args.get(1));
      default -> operation.wrongArity();
    };
  }
}
