package org.prisarex.core.eval.ops;

/** The symbol table. */
public final class Context {
}
