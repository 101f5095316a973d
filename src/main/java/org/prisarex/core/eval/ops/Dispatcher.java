package org.prisarex.core.eval.ops;

/** Names the operations and calls them. */
public final class Dispatcher {
}
