package o

/** kotlin.jvm.functions.Function1 under another name. */
typealias Func1<P1, R> = Function1<P1, R>
