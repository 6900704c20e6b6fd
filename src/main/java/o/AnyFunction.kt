package o

/** kotlin.Function, the supertype of every function type, under another name. */
typealias AnyFunction<R> = kotlin.Function<R>
