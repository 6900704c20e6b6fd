package app

/** kotlin.jvm.functions.Function0 under another name. */
typealias Destination<R> = Function0<R>
