package core

/** kotlin.jvm.functions.Function1 under another name. */
typealias OneArgFunction<P1, R> = Function1<P1, R>
