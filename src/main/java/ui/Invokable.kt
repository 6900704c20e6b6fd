package ui

/** kotlin.jvm.functions.Function0 under another name. */
typealias Invokable<R> = Function0<R>
