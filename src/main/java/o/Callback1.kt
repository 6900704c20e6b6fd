package o

/** kotlin.jvm.functions.Function1 under another name. */
typealias Callback1<P1, R> = Function1<P1, R>
