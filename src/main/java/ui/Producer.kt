package ui

/** kotlin.jvm.functions.Function0 under another name. */
typealias Producer<R> = Function0<R>
