package app

/** kotlin.Function under another name. */
typealias AnyFunction<R> = kotlin.Function<R>
