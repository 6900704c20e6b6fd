package app

/** kotlin.jvm.functions.Function0 under another name. */
typealias NullaryFunction<R> = Function0<R>
