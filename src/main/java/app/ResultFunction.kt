package app

/** kotlin.Function, the supertype of every function type, under another name. */
typealias ResultFunction<R> = kotlin.Function<R>
