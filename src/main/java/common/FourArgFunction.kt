package common

/** kotlin.jvm.functions.Function4 under another name. */
typealias FourArgFunction<P1, P2, P3, P4, R> = Function4<P1, P2, P3, P4, R>
