package app

/** kotlin.jvm.functions.Function0 under another name. */
typealias Func0<R> = Function0<R>
