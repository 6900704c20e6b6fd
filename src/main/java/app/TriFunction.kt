package app

/** kotlin.jvm.functions.Function3 under another name. */
typealias TriFunction<P1, P2, P3, R> = Function3<P1, P2, P3, R>
