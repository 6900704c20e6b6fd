package app

/** kotlin.jvm.functions.Function1 under another name. */
typealias SingleArgFunction<P1, R> = Function1<P1, R>
