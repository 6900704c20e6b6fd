package o

/** kotlin.jvm.functions.Function0 under another name. */
typealias Callback0<R> = Function0<R>
