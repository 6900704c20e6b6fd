package ui

/** kotlin.jvm.functions.Function1 under another name. */
typealias UnaryFunction<P1, R> = Function1<P1, R>
